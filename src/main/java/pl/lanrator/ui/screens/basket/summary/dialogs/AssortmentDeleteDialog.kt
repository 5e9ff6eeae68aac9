/*
 * Shows the basket's remove-all alert in assortment mode, passing visibility and both callbacks
 * through unchanged and mapping count and amount onto the alert's product total and price.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.basket.components.alerts.BasketRemoveAllProductsFromBasketAlert

@Composable
fun AssortmentDeleteDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    count: Int,
    amount: Double,
    title: String? = null
) {
    // A null title is passed on unchanged as the assortment type.
    BasketRemoveAllProductsFromBasketAlert(
        isVisible = visible,
        onDismiss = onDismiss,
        onDelete = onDelete,
        allProducts = count,
        priceProducts = amount,
        isAssortment = true,
        assortmentType = title
    )
}
