/*
 * Renders BasketRemoveProductFromBasketAlert with fixed literals and no-op callbacks; its trailing
 * booleans false, false, true are what set it apart from ProductAlertPreviewFirst and Second.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.runtime.Composable

@Composable
fun ProductAlertPreviewDefault() {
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
        true
    )
}
