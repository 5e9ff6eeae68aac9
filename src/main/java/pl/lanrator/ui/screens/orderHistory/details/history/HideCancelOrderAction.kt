/*
 * Calls blockOrder with false for the header while the loader shows, then clears the edit step and
 * process; a null header does nothing.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update
import pl.lanrator.data.order.history.OrderHeader

internal suspend fun OrderHistoryDetailsViewModel.hideCancelOrder(orderHeader: OrderHeader?) {
    if (orderHeader != null) {
        _state.update {
            it.copy(showLoader = true)
        }
        orderHistoryService.blockOrder(orderHeader, false)
        _state.update {
            it.copy(showLoader = false)
        }
        editMoveToState(step = null, process = null)
    }
}
