/*
 * Reports that a cancel cannot be done: editMoveToState gets the Cancel process, the
 * FailureImpossible step and enabled false.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun OrderHistoryDetailsViewModel.onEditSetRemovedImpossible(
) {

    editMoveToState(
        enabled = false,
        process = EditProcess.Cancel,
        step = EditStep.FailureImpossible,
    )
}
