/*
 * Rebuilds the status filter list: each fetched label becomes a FilterListItem, the items go
 * through the state's dataMarkEnabled, and the result is then sorted by name.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class StatusFilterListUpdate(private val data: List<String>) :
    suspend (Filters.States, FilterListState<String>) -> FilterListState<String> {
    override suspend fun invoke(states: Filters.States, state: FilterListState<String>): FilterListState<String> {
        return state.dataMarkEnabled(data.map(::FilterListItem))
            .let { it.copy(data = it.data.sortedWith(FilterItemNameComparator())) }
    }
}
