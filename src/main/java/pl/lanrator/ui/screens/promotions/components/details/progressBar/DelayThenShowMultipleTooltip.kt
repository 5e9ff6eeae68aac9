/*
 * Runs the same clear, 20 ms suspension and write sequence, but keys the entry set to true by
 * actualLastCheckboxState, so it must run inside a coroutine.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.delay

internal suspend fun delayThenShowMultipleTooltip(
    showMultipleProgressTooltip: SnapshotStateMap<Int, Boolean>,
    actualLastCheckboxState: MutableIntState,
) {
    showMultipleProgressTooltip.clearMapTooltip()
    delay(20)
    showMultipleProgressTooltip[actualLastCheckboxState.intValue] = true
}
