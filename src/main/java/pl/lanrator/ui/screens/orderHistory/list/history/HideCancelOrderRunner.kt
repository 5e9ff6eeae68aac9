/*
 * Releases the order lock with the loading flag shown around the call, then clears the edit step
 * and process; a null header does nothing.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import kotlinx.coroutines.flow.update
import pl.lanrator.data.order.history.OrderHeader

internal class HideCancelOrderRunner(
    private val header: OrderHeader?,
    private val model: OrderHistoryListViewModel,
) {
    suspend fun run() {
        if (header == null) {
            return
        }

        model._state.update { it.copy(isLoading = true) }
        model.orderHistoryService.blockOrder(header, false)
        model._state.update { it.copy(isLoading = false) }
        model.editMoveTo(null, null)
    }
}
