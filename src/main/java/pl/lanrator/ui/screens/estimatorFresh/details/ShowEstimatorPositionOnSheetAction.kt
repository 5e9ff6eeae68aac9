/*
 * Wraps a click on one estimator position as a no-argument function that opens the estimator sheet
 * for that position's ware.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.estimatorFresh.EstimatorFreshPosition
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * Implements () -> Unit so that an instance can be passed wherever a plain callback is expected.
 * The State handles are forwarded unread, so the sheet call gets them as they are when it runs.
 */
internal class ShowEstimatorPositionOnSheetAction(
    private val estimatorProduct: EstimarPositionWithPhoto,
    private val viewModel: EstimatorFreshDetailsViewModel,
    private val scope: CoroutineScope,
    private val showEstimatorFreshBottomSheet: BottomSheetState,
    private val estimatorFreshPosition: State<EstimatorFreshPosition?>,
    private val detailsState: State<EstimatorFreshDetailsState>,
)
    :
    () -> Unit
{
    override fun invoke() {
        // Unlike ShowProductInformationAction, this action turns the ware id into text with
        // toString instead of defaulting it to empty.
        showOnEstimatorFreshBottomSheet(
            viewModel,
            scope,
            showEstimatorFreshBottomSheet,
            estimatorFreshPosition,
            detailsState,
            estimatorProduct.position.wareId.toString()
        )
    }
}
