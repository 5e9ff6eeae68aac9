/*
 * Mirrors the confirm action but calls reject: it sends the current header id, or an empty list
 * when none exists, and maps the result to a Success or Failure approve step. The details are then
 * refreshed.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.domain.services.OrderHistoryService

internal class ApproveRejectOrder(private val viewModel: OrderHistoryDetailsViewModel) {

    suspend operator fun invoke() {
        viewModel.orderHistoryService
            .reject(listOfNotNull(viewModel.state.value.header?.headerId))
            .fold(
                { onRejectSuccess(viewModel, it) },
                { onRejectFailure(viewModel, it) }
            )
        // Refresh happens whether the reject succeeded or failed, so the screen shows the server's
        // current state; a missing header or idx skips it.
        viewModel._state.value.header?.idx?.let { viewModel.fetchData(idx = it, editMode = true) }
    }

    private companion object {

        fun onRejectSuccess(viewModel: OrderHistoryDetailsViewModel, success: OrderHistoryService.OrderResult.Success) {
            viewModel.approveMoveToState(step = OrderApproveStep.Success)
        }

        fun onRejectFailure(viewModel: OrderHistoryDetailsViewModel, failure: OrderHistoryService.OrderResult.Failure) {
            viewModel.approveMoveToState(step = OrderApproveStep.Failure)
        }

    }
}
