/*
 * Wraps the shared basket promotion alert with the pzb-only not-fulfilled title and description;
 * show defaults to false and onDismiss to a no-op.
 */
package pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled

import androidx.compose.runtime.Composable
import pl.lanrator.R

@Composable
fun ActivatedPzbNotFulfilledBasketAlert(
    show: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    BasketPromotionNotFulfilledAlert(
        show = show,
        onDismiss = { onDismiss() },
        titleRes = R.string.basket_pzb_not_fulfilled_title,
        descriptionRes = R.string.basket_pzb_not_fulfilled_description
    )
}
