/*
 * Sets the error-dialog flag from the current connectivity and server-connection state.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

internal suspend fun updateErrorDialog(
    openErrorDialog: MutableState<Boolean>,
    lostConnectionWithServer: StateFlow<Boolean>,
    hasInternet: State<Boolean>,
) {
    // True if the device is offline or the server link is lost; false only when both are fine.
    openErrorDialog.value = !hasInternet.value || lostConnectionWithServer.value
}
