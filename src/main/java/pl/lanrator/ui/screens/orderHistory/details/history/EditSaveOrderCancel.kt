/*
 * Passed to checkMinLog as onFailure by saveEditedOrder. It reports the Cancel process, not Save,
 * in the Failure step with the cause.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun OrderHistoryDetailsViewModel.onEditSaveOrderCancel(
    cause: Throwable
) {
    editMoveToState(
        enabled = false,
        process = EditProcess.Cancel,
        step = EditStep.Failure,
        failure = cause
    )
}
