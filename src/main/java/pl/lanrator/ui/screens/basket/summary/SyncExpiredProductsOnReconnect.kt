/*
 * Runs one expired product sync for each reconnection. It keeps a shared flag that records whether
 * the connection dropped since the last sync.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun syncExpiredProductsOnReconnect(
    viewModel: SummaryViewModel,
    isInternetAvailable: State<Boolean>,
    disconnected: MutableState<Boolean>
) {
    when {
        // Remember the connection loss so the next reconnect triggers a sync
        !isInternetAvailable.value -> {
            disconnected.value = true
        }

        // Clearing the flag after the sync stops it from repeating while the connection stays up.
        disconnected.value && isInternetAvailable.value -> {
            viewModel.syncExpiredProducts()
            disconnected.value = false
        }
    }
}
