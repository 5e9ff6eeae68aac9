package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

/**
 * Saves the edited order: checks the minimum logistics rule, then cancels the removed lines and
 * reloads the order from the database.
 */
internal suspend fun OrderHistoryDetailsViewModel.saveEditedOrder(
) {

    // Without a loaded header there is nothing to save, so no state change is made.
    val header = _state.value.header ?: return
    val process = EditProcess.Save
    // Offline starts the dialog straight in Failure and the steps below are skipped.
    val step = if (connectivityService.isOnline.value) EditStep.InProgress else EditStep.Failure
    editMoveToState(step = step, process = process)
    if (step == EditStep.Failure) return

    val logOrderResult = orderHistoryService.checkMinLog(
        header,
        onFailure = { onEditSaveOrderCancel(it) },
        onDeliveryDocument = { onEditSaveOrderImpossible() }
    )

    // Stop when the check failed or the order is flagged as a delivery document
    val logOrder = logOrderResult.getOrNull()
    // A null result means checkMinLog already reported through its failure callbacks, so no
    // further state is set here.
    if (logOrder == null || logOrder.isDeliveryDocument == true) {
        return
    }

    val removed = _edit.value.removed
    val result = orderHistoryService.cancelOrder(header, removed)
    // Checked after cancelOrder, so a missing idx skips only the reload.
    // Reloads before reporting so the shown order matches what was saved.
    header.idx?.let { fetchDataDb(it) }
    result.fold(
        { editMoveToState(enabled = false, step = EditStep.Success, process = process) },
        { editMoveToState(enabled = false, step = EditStep.Failure, process = process, failure = it.throwable) },
        { editMoveToState(enabled = false, step = EditStep.FailureImpossible, process = process) }
    )
}
