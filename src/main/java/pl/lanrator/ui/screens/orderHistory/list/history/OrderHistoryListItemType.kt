/*
 * Maps a list index to a lazy-list content type by applying contentType to the item at that index;
 * an out-of-range index throws.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

class OrderHistoryListItemType(
    private val contentType: Function1<OrderData, Any?>,
    private val items: List<OrderData>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return this.contentType.invoke(this.items.get(index))
    }
}
