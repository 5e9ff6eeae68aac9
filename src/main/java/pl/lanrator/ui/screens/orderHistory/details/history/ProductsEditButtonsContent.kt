/*
 * Renders the order's product edit buttons inside an animated-visibility scope, and turns each
 * button action into a call to the view model's editMoveToState. The four callbacks go to
 * OrderHistoryButtonsActions by position, so their order must match its parameters. Connectivity
 * and approval are read inside the callbacks when a button is pressed, while header, edit state
 * and approval mode are read during composition.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryButtonsActions
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryButtons

internal class ProductsEditButtonsContent(
    private val state: OrderHistoryDetailsViewModel.State,
    private val hasInternetState: State<Boolean>,
    private val approveState: State<OrderApproveState>,
    private val viewModel: OrderHistoryDetailsViewModel,
    private val screen: OrderDetailsScreen,
    private val editState: State<OrderHistoryDetailsViewModel.EditState>,
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Without internet the edit flow goes straight to the Failure step.
        OrderHistoryButtons(
            actions = OrderHistoryButtonsActions(
                {
                    val editStep = if (hasInternetState.value) EditStep.Confirm else EditStep.Failure

                    // Approval mode turns saving into an amount change: online with approval
                    // enabled gives Confirm with ModifyAmount, and offline without approval gives
                    // Failure with Save.
                    if (approveState.value.enabled) {
                        viewModel.editMoveToState(step = editStep, process = EditProcess.ModifyAmount)
                    } else {
                        viewModel.editMoveToState(step = editStep, process = EditProcess.Save)
                    }
                },
                { confirmDiscardChanges(viewModel) },
                { header: OrderHeader -> enterEditMode(viewModel, header) },
                { _: OrderHeader ->
                    val editStep = if (hasInternetState.value) EditStep.Confirm else EditStep.Failure

                    // Cancelling follows the same connectivity rule, and the header passed by the
                    // button is ignored.
                    viewModel.editMoveToState(step = editStep, process = EditProcess.Cancel)
                },
            ),
            header = state.header,
            state = editState.value,
            approvalMode = approveState.value.enabled,
            orderFromPhStranger = screen.orderFromPhStranger,
        )
    }

    private companion object {
        private fun enterEditMode(viewModel: OrderHistoryDetailsViewModel, header: OrderHeader) {
            // The header argument is unused here, so only true and null reach the view model.
            viewModel.editMoveToState(true, null)
        }

        private fun confirmDiscardChanges(viewModel: OrderHistoryDetailsViewModel) {
            // No process is named here, unlike on the confirm and cancel paths.
            viewModel.editMoveToState(step = EditStep.ChangesNotSaved)
        }
    }
}
