/*
 * Expands the estimator bottom sheet only for a selected position with a non-empty productId whose
 * header status is collecting declarations or declaration corrections.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.runtime.State
import pl.lanrator.data.estimatorFresh.EstimatorFreshPosition
import pl.lanrator.data.estimatorFresh.StatusTypes
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun expandEstimatorFreshBottomSheet(
    showEstimatorFreshBottomSheet: BottomSheetState,
    estimatorFreshPosition: State<EstimatorFreshPosition?>,
    state: State<EstimatorFreshDetailsState>
) {
    if (estimatorFreshPosition.value?.productId.isNullOrEmpty()) {
        return
    }

    // A null header matches neither status, so nothing is expanded.
    if (state.value.header?.status == StatusTypes.COLLECTING_DECLARATIONS ||
        state.value.header?.status == StatusTypes.DECLARATION_CORRECTIONS
    ) {
        showEstimatorFreshBottomSheet.expand()
    }
}
