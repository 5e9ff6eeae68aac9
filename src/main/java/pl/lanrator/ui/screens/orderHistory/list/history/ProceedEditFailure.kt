/*
 * Moves the Edit process, which is fixed here rather than passed in, to Failure.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal suspend fun proceedEditFailure(model: OrderHistoryListViewModel, e: Throwable) {
    model.editMoveTo(EditStep.Failure, EditProcess.Edit)
}
