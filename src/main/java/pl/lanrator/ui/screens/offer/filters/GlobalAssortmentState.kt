/*
 * Rebuilds a list filter state from the assortment stored globally in the filters service. It sets
 * that assortment as the selection and builds display tags through the state's list behavior.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.globalAssortment
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal fun loadGlobalAssortmentState(
    filters: OfferOfflineFilters,
    states: Filters.States,
    state: FilterListState<String>?,
): FilterListState<String>? {
    val assortments = filters.filtersService.globalAssortment

    // A null state gives null back. If the state has no list behavior, the tags are empty.
    return state?.copy(
        selection = assortments,
        tags = with(filters) { state.behavior<FilterListBehavior<String>>() }?.createTags(assortments) ?: emptyList()
    )
}
