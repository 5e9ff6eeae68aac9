package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

/**
 * Row content of the order history list: each order is drawn by [OrderHistoryListItemContent] at its
 * position in items.
 */
internal fun historyItemContent(
    items: List<OrderData>,
    navigator: HurtNavigator,
    historyViewModel: OrderHistoryListViewModel,
    connected: State<Boolean>,
    isSalesRep: State<Boolean>,
    requestedNavigation: MutableState<Boolean>,
): @Composable LazyItemScope.(OrderData) -> Unit {
    val content = OrderHistoryListItemContent(items, navigator, historyViewModel, connected, isSalesRep, requestedNavigation)
    return { order -> content(this, items.indexOf(order)) }
}
