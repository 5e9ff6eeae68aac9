/*
 * Calls handleRefresh for each value the given state flow emits, suspending while the collecting
 * coroutine runs.
 */
package pl.lanrator.ui.screens.promotions.packet

import kotlinx.coroutines.flow.StateFlow

internal suspend fun PromotionPacketViewModel.collectForOffline(flow: StateFlow<*>) {
    flow.collect {
        handleRefresh()
    }
}
