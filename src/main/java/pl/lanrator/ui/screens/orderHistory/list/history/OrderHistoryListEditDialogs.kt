/*
 * Shows the order-edit and order-cancel dialogs for the history list, driven by the view model's
 * editState. The process picks which group of dialogs is composed, and each dialog's first
 * argument is true only for one EditStep. Dialog callbacks send the flow back through editMoveTo
 * or onHideCancelOrder.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelConfirmationDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelErrorDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelingLoadingDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingErrorDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingImposibleLockedDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingInformationDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingNotPossibleDialog
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsScreen

@Composable
fun OrderHistoryListEditDialogs(viewModel: OrderHistoryListViewModel) {
    // collectAsState recomposes this function on each editState emission, so every step comparison
    // below is checked again.
    val state by viewModel.editState.collectAsState()
    val navigator = LocalHurtNavigator.current

    // Only one branch is composed, and any process other than Cancel or Edit composes no dialogs.
    if (state.process == EditProcess.Cancel) {
        // At the Confirm step, accepting moves to Confirmed while staying in Cancel, and
        // dismissing calls onHideCancelOrder.
        OrderCancelDialog(
            state.step == EditStep.Confirm,
            state.showIncomplete,
            { viewModel.editMoveTo(EditStep.Confirmed, EditProcess.Cancel) },
            { viewModel.onHideCancelOrder() }
        )
        OrderCancelingLoadingDialog(state.step == EditStep.InProgress)
        // Result dialogs close with editMoveTo(null, null), which clears both the step and the
        // process.
        OrderCancelConfirmationDialog(state.step == EditStep.Success, { viewModel.editMoveTo(null, null) })
        OrderCancelErrorDialog(state.step == EditStep.Failure, { viewModel.editMoveTo(null, null) })
        OrderEditingNotPossibleDialog(state.step == EditStep.FailureImpossible, { viewModel.editMoveTo(null, null) })
        OrderEditingImposibleLockedDialog(state.step == EditStep.FailureLockedEdit, { viewModel.editMoveTo(null, null) })
    } else if (state.process == EditProcess.Edit) {
        OrderEditingImposibleLockedDialog(state.step == EditStep.FailureLockedEdit, { viewModel.editMoveTo(null, null) })
        // The state is cleared before the push; with no header, the details screen gets an empty
        // idx.
        OrderEditingInformationDialog(state.step == EditStep.Information, {
            viewModel.editMoveTo(null, null)
            // Open the order details screen in edit mode
            navigator.push(OrderHistoryDetailsScreen(state.header?.idx ?: "", editMode = true))
        })
        // Both callbacks do the same thing, so either way out of this dialog resets the edit
        // state.
        OrderEditingNotPossibleDialog(state.step == EditStep.FailureImpossible, { viewModel.editMoveTo(null, null) }, { viewModel.editMoveTo(null, null) })
        OrderEditingErrorDialog(state.step == EditStep.Failure, { viewModel.editMoveTo(null, null) })
    }
}
