/*
 * Moves the edit flow to the WarningLogisticalMinimum step under the MinLog process;
 * EditSetRemovedAction runs it from checkMinLog's incomplete-warning callback.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal class EditSetRemovedMinLogWarning(
    private val viewModel: OrderHistoryDetailsViewModel
) {
    suspend operator fun invoke() {
        viewModel.editMoveToState(
            step = EditStep.WarningLogisticalMinimum,
            process = EditProcess.MinLog,
        )
    }
}
