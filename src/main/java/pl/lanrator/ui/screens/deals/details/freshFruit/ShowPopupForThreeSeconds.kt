/*
 * Sets the popup flag, suspends for three seconds, then clears it.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showPopupForThreeSeconds(showPopup: MutableState<Boolean>) {
    showPopup.value = true
    delay(3000L)
    showPopup.value = false
}
