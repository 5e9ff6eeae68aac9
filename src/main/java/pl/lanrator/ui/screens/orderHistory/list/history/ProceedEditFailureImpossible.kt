/*
 * Moves the Edit process, which is fixed here rather than passed in, to FailureImpossible.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun proceedEditFailureImpossible(model: OrderHistoryListViewModel) {
    model.editMoveTo(EditStep.FailureImpossible, EditProcess.Edit)
}
