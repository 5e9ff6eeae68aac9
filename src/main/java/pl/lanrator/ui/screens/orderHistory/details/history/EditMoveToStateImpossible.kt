/*
 * Reports that the MinLog process cannot proceed: editMoveToState gets the FailureImpossible step,
 * enabled false, and no failure cause.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun OrderHistoryDetailsViewModel.onEditMoveToStateImpossible(
) {

    editMoveToState(
        enabled = false,
        process = EditProcess.MinLog,
        step = EditStep.FailureImpossible,
    )
}
