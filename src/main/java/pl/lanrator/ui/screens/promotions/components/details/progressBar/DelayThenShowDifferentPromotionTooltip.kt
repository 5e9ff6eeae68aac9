/*
 * Calls clearMapTooltip on the shared tooltip map, suspends for 20 ms, then sets to true the entry
 * keyed by the current value of the different-promotion checkbox state.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.delay

internal suspend fun delayThenShowDifferentPromotionTooltip(
    showMultipleProgressTooltip: SnapshotStateMap<Int, Boolean>,
    differentPromotionLastCheckboxState: MutableIntState,
) {
    showMultipleProgressTooltip.clearMapTooltip()
    delay(20)
    showMultipleProgressTooltip[differentPromotionLastCheckboxState.intValue] =
        true
}
