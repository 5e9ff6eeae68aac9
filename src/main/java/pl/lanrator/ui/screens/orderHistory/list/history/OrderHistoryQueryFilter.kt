/*
 * Keeps the search query only on the history and saved tabs; any other tab gets an empty query.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

internal class OrderHistoryQueryFilter {
    fun filter(state: OrderHistoryListState, searchQuery: String): String = when (state.selectedTabData) {
        OrderHistoryTabData.HISTORY, OrderHistoryTabData.SAVED -> searchQuery
        else -> ""
    }
}
