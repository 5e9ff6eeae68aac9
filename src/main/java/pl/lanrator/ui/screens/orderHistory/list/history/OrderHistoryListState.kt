/*
 * Holds the state of the order history list screen: tabs, the selected tab, loading and refresh
 * flags, and order counts, plus a way to read a tab's attached data.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.ui.components.tabs.Tab

data class OrderHistoryListState(
    val tabs: List<Tab> = emptyList(),
    val selectedTabIndex: Int = 0,
    val selectedTabData: OrderHistoryTabData? = OrderHistoryTabData.HISTORY,
    val isLoading: Boolean = false,
    val refreshing: Boolean = false,
    val hasAnyOrderHistory: Boolean = false,
    val hasAnyOrderToAccept: Boolean = false,
    val ordersToAccept: Long = 0,
    val hasAnyOrderSaved: Boolean = false,
    val hasAnyMineOrders: Boolean = false,
) {
    fun safeCallSelectedTabData(index: Int): OrderHistoryTabData? {
        // Gives null when the index is outside tabs or when that tab's additionalData is not an
        // OrderHistoryTabData, so a bad index or a foreign data type never throws.
        return (tabs.getOrNull(index)?.additionalData as? OrderHistoryTabData)
    }
}
