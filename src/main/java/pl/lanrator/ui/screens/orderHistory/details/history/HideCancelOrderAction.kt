package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update
import pl.lanrator.data.order.history.OrderHeader

/**
 * A null header does nothing and leaves the edit state as it is.
 */
internal suspend fun OrderHistoryDetailsViewModel.onHideCancelOrder(orderHeader: OrderHeader?) {
    if (orderHeader != null) {
        _state.update {
            it.copy(isOrderBlocked = true)
        }
        // isOrderBlocked stays true while the unblock call runs, then the edit state is cleared.
        orderHistoryService.blockOrder(orderHeader, shouldBeBlocked = false)
        _state.update {
            it.copy(isOrderBlocked = false)
        }
        editMoveToState(state = null, stateData = null)
    }
}
