/*
 * Rebuilds the brand list filter from the endpoint's "brandTradis2" search response and merges it
 * with the user's current selection. Returned items keep their own disabled flag. Previously
 * selected items the endpoint dropped stay listed but disabled. The new selection joins
 * endpoint-selected values with the prior ones.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class BrandTradisFiltersUpdate (
    private val response: OfferContractorWithFilters
) : suspend (Filters.States, FilterListState<Data>?) -> FilterListState<Data>? {
    override suspend fun invoke(states: Filters.States, state: FilterListState<Data>?): FilterListState<Data>? {
        val selection = state?.selection.orEmpty()
        // A missing filter or search response leaves this list empty, so every prior selection
        // becomes a disabled item.
        val endpointItems = response.filterResponse?.searchResponse?.find { it.name == "brandTradis2" }
            ?.values.orEmpty()
        // A null state yields null; this update never creates the filter.
        return state?.copy(
            // Selected entries no longer returned by the endpoint are kept as disabled items
            data = endpointItems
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
                },
            selection = endpointItems.filter { it.selected == true } + selection.filterNot {
                endpointItems.filter { it.selected == true }.contains(it)
            }
        )
    }
}
