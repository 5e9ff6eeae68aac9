/*
 * Collapses the given bottom sheet state from inside a coroutine.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal suspend fun collapseEstimatorFreshBottomSheet(state: BottomSheetState) {
    state.collapse()
}
