/*
 * Moves whichever edit process is passed, not only editing, to the Failure step.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun proceedAsFailure(model: OrderHistoryListViewModel, process: EditProcess, e: Throwable) {
    model.editMoveTo(EditStep.Failure, process)
}
