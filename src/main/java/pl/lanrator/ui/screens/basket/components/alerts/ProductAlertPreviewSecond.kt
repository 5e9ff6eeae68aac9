/*
 * Uses the same fixed arguments as ProductAlertPreviewDefault except the trailing booleans, which
 * are all false here.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.runtime.Composable

@Composable
fun ProductAlertPreviewSecond() {
    BasketRemoveProductFromBasketAlert(
        true,
        {},
        {},
        "WINO FALANGHINA IRPINIA BIALE PWYTR 750ML",
        20.5,
        "szt.",
        558.0,
        false,
        false,
        false
    )
}
