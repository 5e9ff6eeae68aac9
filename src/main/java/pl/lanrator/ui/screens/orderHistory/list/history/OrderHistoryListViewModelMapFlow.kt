/*
 * Wraps an upstream flow of order lists so that each list passes through
 * OrderHistoryListViewModelMapCollector. Every collection then receives the lists with hall names
 * filled in through the view model's hall lookup.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

class OrderHistoryListViewModelMapFlow(private val upstream: Flow<List<OrderData>>, private val viewModel: OrderHistoryListViewModel) : Flow<List<OrderData>> {
    override suspend fun collect(collector: FlowCollector<List<OrderData>>) =
        upstream.collect(OrderHistoryListViewModelMapCollector<List<OrderData>>(collector, viewModel))
}
