/*
 * Cancels the order named by one header: it marks the cancel process in progress, asks the history
 * service to cancel with locking on, refreshes the order filter, and then sets the end step from
 * the result.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

/**
 * Anuluje zamówienie wskazane nagłówkiem, odświeża filtr zamówień i ustawia
 * krok procesu anulowania zgodnie z wynikiem.
 */
class CancelOrderAction(
        private val model: OrderHistoryListViewModel,
        private val header: OrderHeader
) {
    suspend fun run() {
        model.editMoveTo(EditStep.InProgress, EditProcess.Cancel)
        val result = model.orderHistoryService.cancelOrder(header, withLock = true)
        // The refresh runs before any end step is set, whatever the cancel result.
        model.orderFilter.refresh()
        // Each of the four outcome branches moves the cancel process to its own end step.
        result.fold(
                { model.editMoveTo(EditStep.Success, EditProcess.Cancel) },
                { model.editMoveTo(EditStep.Failure, EditProcess.Cancel) },
                { model.editMoveTo(EditStep.FailureImpossible, EditProcess.Cancel) },
                { model.editMoveTo(EditStep.FailureLockedEdit, EditProcess.Cancel) })
    }
}
