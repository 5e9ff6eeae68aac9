package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.estimatorFresh.EstimatorFreshPosition
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * Loads the form position of the product and then opens the estimation sheet for it.
 */
internal fun showOnEstimatorFreshBottomSheet(
    viewModel: EstimatorFreshDetailsViewModel,
    scope: CoroutineScope,
    showEstimatorFreshBottomSheet: BottomSheetState,
    estimatorFreshPosition: State<EstimatorFreshPosition?>,
    detailsState: State<EstimatorFreshDetailsState>,
    positionId: String,
) {
    viewModel.getEstimatorFormPosition(positionId) {
        scope.launch {
            expandEstimatorFreshBottomSheet(showEstimatorFreshBottomSheet, estimatorFreshPosition, detailsState)
        }
    }
}
