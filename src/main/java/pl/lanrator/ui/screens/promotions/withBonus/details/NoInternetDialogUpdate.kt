/*
 * Derives the no-internet dialog flag from the error-dialog flag and connection state.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

internal suspend fun updateNoInternetDialog(
    showNoInternetDialog: MutableState<Boolean>,
    openErrorDialog: MutableState<Boolean>,
    lostConnectionWithServer: StateFlow<Boolean>,
    hasInternet: State<Boolean>,
) {
    // Needs the error dialog already open plus a live connection problem; an open dialog with
    // internet back and the server reachable gives false.
    showNoInternetDialog.value =
        openErrorDialog.value && (!hasInternet.value || lostConnectionWithServer.value)
}
