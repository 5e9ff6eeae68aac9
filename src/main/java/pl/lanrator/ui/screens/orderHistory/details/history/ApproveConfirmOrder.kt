/*
 * Sends an approve request for the order header currently in state, then moves the approval dialog
 * to a Success or Failure step depending on the service result. If the header or its id is null,
 * an empty id list is sent. The details are always reloaded afterwards.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.domain.services.OrderHistoryService

internal class ApproveConfirmOrder(private val viewModel: OrderHistoryDetailsViewModel) {

    suspend operator fun invoke() {
        viewModel.orderHistoryService
            .approve(listOfNotNull(viewModel.state.value.header?.headerId))
            .fold(
                { onConfirmSuccess(viewModel, it) },
                { onConfirmFailure(viewModel, it) },
            )
        // Reload runs after both outcomes, in edit mode; it is skipped only when the header or its
        // idx is null.
        viewModel._state.value.header?.idx?.let { viewModel.fetchData(idx = it, editMode = true) }
    }

    companion object {

        fun onConfirmSuccess(viewModel: OrderHistoryDetailsViewModel, success: OrderHistoryService.OrderResult.Success) {
            viewModel.approveMoveToState(step = OrderApproveStep.Success)
        }

        fun onConfirmFailure(viewModel: OrderHistoryDetailsViewModel, failure: OrderHistoryService.OrderResult.Failure) {
            viewModel.approveMoveToState(step = OrderApproveStep.Failure)
        }

    }
}
