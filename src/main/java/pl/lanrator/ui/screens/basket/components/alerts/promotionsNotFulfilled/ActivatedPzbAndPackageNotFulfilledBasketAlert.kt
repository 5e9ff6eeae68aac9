/*
 * Wraps the shared basket promotion alert with the pzb-and-package not-fulfilled title and
 * description; it is hidden by default, and show and onDismiss are forwarded unchanged.
 */
package pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled

import androidx.compose.runtime.Composable
import pl.lanrator.R

@Composable
fun ActivatedPzbAndPackageNotFulfilledBasketAlert(
    show: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    BasketPromotionNotFulfilledAlert(
        show = show,
        onDismiss = { onDismiss() },
        titleRes = R.string.basket_pzb_package_not_fulfilled_title,
        descriptionRes = R.string.basket_pzb_package_not_fulfilled_description
    )
}
