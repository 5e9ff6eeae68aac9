/*
 * Carries out one move of the order edit or cancel flow on the view model. A cancel at Confirm or
 * an edit at Confirmed must first pass a minimum-log check and take the order lock, with the
 * loading flag set around the service calls. If any gate fails, the run returns before the edit
 * state is touched. Otherwise the step, header, process and showIncomplete are written to the edit
 * state. A confirmed cancel then cancels the order, and a confirmed edit moves on to Information.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import kotlinx.coroutines.flow.update
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal class EditMoveToRunner(
    private val process: EditProcess?,
    private val step: EditStep?,
    private val header: OrderHeader?,
    private val model: OrderHistoryListViewModel,
) {
    suspend fun run() {
        val showIncomplete: Boolean
        // For a cancel, the check runs before the lock, and its callbacks lead into the
        // cancel-failure handling. A failed check or a delivery document ends the run here.
        if (process == EditProcess.Cancel && step == EditStep.Confirm && header != null) {
            model._state.update { it.copy(isLoading = true) }
            val check = model.orderHistoryService.checkMinLog(header, onFailure = { proceedAsFailure(model, process, it) }, onDeliveryDocument = { proceedAsFailureImpossible(model, process) })
            // Only a successful check that reports true gives true; a null result flag counts as
            // false.
            showIncomplete = if (check.isSuccess) check.getOrThrow().showIncomplete == true else false
            val success = check.isSuccess && check.getOrThrow().isDeliveryDocument != true
            model._state.update { it.copy(isLoading = false) }
            if (!success) return

            model._state.update { it.copy(isLoading = true) }
            val blocked = model.orderHistoryService.blockOrder(header, true)
            model._state.update { it.copy(isLoading = false) }
            // A refused lock switches to the edit process at FailureLockedEdit instead of
            // continuing the cancel.
            if (!blocked) {
                model.editMoveTo(EditStep.FailureLockedEdit, process = EditProcess.Edit)
                return
            }
        } else if (process == EditProcess.Edit && step == EditStep.Confirmed && header != null) {
            // For an edit, an order already marked lockEdit fails without calling the service.
            // Otherwise the lock is taken before the check, the reverse of the cancel branch.
            if (header.lockEdit == true) {
                model.editMoveTo(EditStep.FailureLockedEdit, process = EditProcess.Edit)
                return
            }
            model._state.update { it.copy(isLoading = true) }
            val blocked = model.orderHistoryService.blockOrder(header, true)
            model._state.update { it.copy(isLoading = false) }
            if (!blocked) {
                model.editMoveTo(EditStep.FailureLockedEdit, EditProcess.Edit)
                return
            }
            val check = model.orderHistoryService.checkMinLog(header, onFailure = { proceedEditFailure(model, it) }, onDeliveryDocument = { proceedEditFailureImpossible(model) })
            showIncomplete = false
            val success = check.isSuccess && check.getOrThrow().isDeliveryDocument != true
            model._state.update { it.copy(isLoading = false) }
            if (!success) return
        } else {
            // Any other combination, including a null header, skips the gates and writes the state
            // directly.
            showIncomplete = false
        }

        model._editState.update { editState ->
            editState.copy(
                step = step,
                header = header,
                process = if (step != null) process else null,
                showIncomplete = showIncomplete,
            )
        }

        if (process == EditProcess.Cancel && step == EditStep.Confirmed) {
            // The header is read back from the state just written; if it is null, nothing is
            // cancelled.
            model.cancelOrder(model._editState.value.header ?: return)
        } else if (process == EditProcess.Edit && step == EditStep.Confirmed) {
            model.editMoveTo(EditStep.Information, EditProcess.Edit)
        }
    }
}
