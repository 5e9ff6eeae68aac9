/*
 * Resets the shared coupons-alert flag to false, so the alert counts as not yet displayed.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.runtime.MutableState

internal class CouponsListAlertReset(
    private val copunsAlertWasDisplayed: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        copunsAlertWasDisplayed.value = false
    }
}
