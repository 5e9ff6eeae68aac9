package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

// No explicit key, so items are keyed by their position
class OrderHistoryListKey : Function1<OrderData, Any?> {
    /**
     * Returning null makes each row keyed by its position.
     */
    override fun invoke(it: OrderData): Any? {
        return null
    }
}
