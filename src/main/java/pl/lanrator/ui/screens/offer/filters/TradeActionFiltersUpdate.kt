/*
 * Rebuilds the trade action list filter from the "tradeAction" search response and regenerates its
 * tags from the merged selection. The merge matches the brand and capacity updates: dropped
 * selections stay as disabled items. Data and selection are computed into locals first, so the
 * tags can be built from the new selection.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class TradeActionFiltersUpdate (
    private val response: OfferContractorWithFilters,
    private val filters: OfferOnlineFilters
) : suspend (Filters.States, FilterListState<Data>?) -> FilterListState<Data>? {
    override suspend fun invoke(states: Filters.States, state: FilterListState<Data>?): FilterListState<Data>? {
        val selection = state?.selection.orEmpty()
        val endpointItems = response.filterResponse?.searchResponse?.find { it.name == "tradeAction" }
            ?.values.orEmpty()
        val newItems = endpointItems
            .map { data ->
                FilterListItem(
                    item = data,
                    enabled = data.disabled == false
                )
            } + selection
            .filterNot { selectedItem ->
                endpointItems.map { it.name }.contains(selectedItem.name)
            }
            .map {
                FilterListItem(
                    item = it,
                    enabled = false
                )
            }
        // Endpoint-selected items lead, and earlier selections follow unless equal to one of them.
        // For example, endpoint selected [A] and prior [A, B] give [A, B] when both A entries are
        // equal.
        val newSelection = endpointItems.filter { it.selected == true } + selection.filterNot {
            endpointItems.filter { it.selected == true }.contains(it)
        }

        return state?.copy(
            data = newItems,
            selection = newSelection,
            tags = with(filters) { state.behavior<FilterListBehavior<Data>>() }
                ?.createTags(newSelection)
                ?: emptyList()
        )
    }
}
