package pl.lanrator.ui.screens.orderHistory.list.approval

import pl.lanrator.domain.services.OrderApproveState

/** Forwards the chosen approval state to the view model, dropping the returned job. */
internal class ApproveMoveToState(
    private val viewModel: OrderApprovalListViewModel
) : Function1<OrderApproveState, Unit> {
    override fun invoke(it: OrderApproveState) {
        // The view model's result is not returned, which keeps this callable a plain Unit
        // callback.
        viewModel.approveMoveToState(it)
    }
}
