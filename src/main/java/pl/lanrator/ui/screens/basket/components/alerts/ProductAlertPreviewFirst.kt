/*
 * Uses the same fixed arguments as ProductAlertPreviewDefault except the trailing booleans, which
 * are true, false, false here.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.runtime.Composable

@Composable
fun ProductAlertPreviewFirst() {
    BasketRemoveProductFromBasketAlert(
        true,
        {},
        {},
        "WINO FALANGHINA IRPINIA BIALE PWYTR 750ML",
        20.5,
        "szt.",
        558.0,
        true,
        false,
        false
    )
}
