package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Closes every progress bar tooltip marked open in the map.
 */
internal fun SnapshotStateMap<Int, Boolean>.clearMapTooltip() {
    clear()
}
