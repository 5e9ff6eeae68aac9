/*
 * Builds the show-only list from a flag: true gives a single EDITABLE token item, false an empty
 * list. dataMarkEnabled then applies that list to the current state.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

suspend fun OrderFilters.ShowOnly.showOnlyStateUpdate(sn: Filters.States, state: FilterListState<OrderFilters.Token>, _data: Boolean): FilterListState<OrderFilters.Token> {
    val _names = if (_data) listOf(FilterListItem(OrderFilters.Token.EDITABLE)) else listOf()

    return state.dataMarkEnabled(_names)
}
