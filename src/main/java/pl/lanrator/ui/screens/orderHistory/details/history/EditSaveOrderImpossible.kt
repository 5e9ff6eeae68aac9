/*
 * Passed to checkMinLog as onDeliveryDocument by saveEditedOrder. It reports the Cancel process in
 * the FailureImpossible step, without a cause.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun OrderHistoryDetailsViewModel.onEditSaveOrderImpossible(
) {

    editMoveToState(
        enabled = false,
        process = EditProcess.Cancel,
        step = EditStep.FailureImpossible,
    )
}
