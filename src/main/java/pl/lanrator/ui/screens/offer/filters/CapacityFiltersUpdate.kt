/*
 * Rebuilds the capacity list filter from the endpoint's "capacity" search response and merges it
 * with the current selection, keeping previously selected values the endpoint no longer returns as
 * disabled items.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class CapacityFiltersUpdate (
    private val response: OfferContractorWithFilters
) : suspend (Filters.States, FilterListState<Data>?) -> FilterListState<Data>? {
    override suspend fun invoke(states: Filters.States, state: FilterListState<Data>?): FilterListState<Data>? {
        val selection = state?.selection.orEmpty()
        // Every capacity value from the endpoint is treated as selected
        val endpointItems = response.filterResponse
            ?.searchResponse
            ?.firstOrNull { it.name == "capacity" }
            ?.values?.map { it.copy(selected = true) }
            .orEmpty()

        // Because every endpoint value is marked selected, the selection starts with all of them.
        // Example: endpoint returns A and B, prior selection is B and C. Data is then A, B and a
        // disabled C. Selection is A, B and C, plus the prior B only when it differs from the
        // selected copy of B.
        return state?.copy(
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
                // Comparison uses the item's equality, not its name, unlike the name check for the
                // data list above.
                endpointItems.filter { it.selected == true }.contains(it)
            }
        )
    }
}
