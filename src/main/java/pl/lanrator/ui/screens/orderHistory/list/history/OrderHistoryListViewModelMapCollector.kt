/*
 * For each emitted order list, looks up halls by the distinct non-null branch ids in one query. It
 * then re-emits copies with hallName set from the matching hall's name.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

class OrderHistoryListViewModelMapCollector<T>(private val collector: FlowCollector<List<OrderData>>, private val viewModel: OrderHistoryListViewModel) :
    FlowCollector<List<OrderData>> {
    override suspend fun emit(value: List<OrderData>) = run {
        val branchIds = value.mapNotNull { it.branch }.distinct()
        // An unknown id, a null branch or a null query result leaves hallName null.
        val branchesMap = viewModel.hallDao.getByIds(branchIds)?.filterNotNull()?.associateBy { it.id }
        collector.emit(value.map { orderData -> orderData.copy(hallName = orderData.branch?.let { branchesMap?.get(it)?.name }) })
    }
}
