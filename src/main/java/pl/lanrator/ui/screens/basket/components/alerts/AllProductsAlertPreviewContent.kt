/*
 * Renders BasketRemoveAllProductsFromBasketAlert with fixed literal arguments and two no-op
 * lambdas, so it needs no basket state.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun AllProductsAlertPreviewContent() {
    // Resolved during composition, so it follows the current locale.
    val assortmentTypeName = stringResource(R.string.order_summary_assortment_standard)
    BasketRemoveAllProductsFromBasketAlert(
        true,
        {},
        {},
        40,
        999999.99,
        true,
        assortmentTypeName
    )
}
