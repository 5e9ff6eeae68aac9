/*
 * Moves whichever edit process is passed, not only editing, to the FailureImpossible step.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun proceedAsFailureImpossible(model: OrderHistoryListViewModel, process: EditProcess) {
    model.editMoveTo(EditStep.FailureImpossible, process)
}
