/*
 * Rebuilds a search filter state from the search phrase stored globally in the filters service.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.globalSearchPhrase
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal fun loadGlobalSearchState(
    filters: OfferOfflineFilters,
    states: Filters.States,
    state: FilterExtraState<String>?,
): FilterExtraState<String>? {
    val searchPhrase = filters.filtersService.globalSearchPhrase

    // An empty phrase gives no selection, so "" becomes [] and "milk" becomes ["milk"]. The
    // existing tags are kept.
    return state?.copy(selection = listOf(searchPhrase).filter { it.isNotEmpty() })
}
