package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.getGlobalAssortment
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListState

/**
 * Restores the stored global assortment as the selection and rebuilds its tags from it.
 */
private fun loadGlobalAssortmentState(
    filters: OfferOfflineFilters,
    states: Filters.States,
    state: FilterListState<String>?,
): FilterListState<String>? {
    val assortments = getGlobalAssortment(filters.filtersService)

    return state?.copy(
        selection = assortments,
        tags = (filters.behavior(state) as FilterListBehavior?)?.createTags(assortments) ?: emptyList()
    )
}
