/*
 * Records the positions count once: listSize is set only while it is still 0 and the list is
 * non-empty, so later size changes are ignored.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun UpdateListSize(
    listSize: MutableState<Int>,
    state: State<EstimatorFreshDetailsState>,
) {
    if (listSize.value == 0 && state.value.positions.isNotEmpty()) {
        listSize.value = state.value.positions.size
    }
}
