/*
 * Wraps the shared basket promotion alert with the package-deactivated title and description; it
 * is hidden by default, and show and onDismiss are passed straight through.
 */
package pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled

import androidx.compose.runtime.Composable
import pl.lanrator.R

@Composable
fun ActivatedPackageNotFulfilledBasketAlert(
    show: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    BasketPromotionNotFulfilledAlert(
        show = show,
        onDismiss = { onDismiss() },
        titleRes = R.string.basket_package_deactivated_title,
        descriptionRes = R.string.basket_package_deactivated_description
    )
}
