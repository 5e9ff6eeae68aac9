/*
 * Wraps each loaded sales channel in a list item and passes the items to the state's
 * dataMarkEnabled. It returns a copy of that result with its items sorted by channel name, and
 * items with equal names keep their earlier order.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class SalesChannelStateUpdater(
    private val data: List<InvoicesSalesChannel>,
) {
    suspend operator fun invoke(
        filterStates: Filters.States,
        state: FilterListState<InvoicesSalesChannel>,
    ) = state.dataMarkEnabled(data.map { FilterListItem(it) }).let {
        it.copy(
            data = it.data.sortedWith(SalesChannelFilterItemComparator<Any>()),
        )
    }
}
