/*
 * Rebuilds the trade action list state from a search response. It keeps previously selected
 * entries and takes the response's own selected flags into account. It returns a copy with new
 * data, selection and tags, or null when there is no state.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

fun OfferOnlineFilters.applyTradeActionSelection(states: Filters.States,
                              state: FilterListState<Data>?,
                              response: OfferContractorWithFilters)
        : FilterListState<Data>? {

    val useSelection = state?.selection ?: emptyList()

    // Looks up the "tradeAction" entry; if it or any parent is absent, the value list is empty.
    val useValues = response.filterResponse?.searchResponse?.find {
        it.name == "tradeAction"
    }?.values ?: emptyList()

    // Selected entries no longer present in the response stay listed, but disabled
    val values = useValues.map { FilterListItem(it, enabled = it.disabled == false) } +
            useSelection
                    .filter { s -> s.name !in useValues.map { it.name } }
                    .map { FilterListItem(it, enabled = false) }

    // Response entries marked selected come first, followed by prior selections not already equal
    // to one of them.
    val selection = useValues.filter { b -> b.selected == true }.let { selected ->
        selected + useSelection.filter { it !in selected }
    }

    // Tags are empty when no FilterListBehavior is obtained from the state.
    return state?.copy(
            data            = values,
            selection       = selection,
            tags            = state?.behavior<FilterListBehavior<Data>>()
                    ?.createTags(selection) ?: emptyList()
    )
}
