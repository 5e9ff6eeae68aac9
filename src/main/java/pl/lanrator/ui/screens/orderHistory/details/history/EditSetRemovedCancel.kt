/*
 * Reports a failed cancel to editMoveToState as the Cancel process in the Failure step, passing
 * the cause and enabled false.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun OrderHistoryDetailsViewModel.onEditSetRemovedCancel(
    cause: Throwable
) {
    editMoveToState(
        enabled = false,
        process = EditProcess.Cancel,
        step = EditStep.Failure,
        failure = cause
    )
}
