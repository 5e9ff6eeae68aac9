/*
 * Rebuilds a category tree filter state from the category selection stored globally in the filters
 * service. Tags are built through the state's tree behavior.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.globalCategory
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal fun loadGlobalTreeState(
    filters: OfferOfflineFilters,
    states: Filters.States,
    state: FilterTreeListState<CategoriesWithName>?,
): FilterTreeListState<CategoriesWithName>? {
    val categories = filters.filtersService.globalCategory

    // Tag creation gets the incoming, unchanged state as well as the categories. If the state has
    // no tree behavior, the tags are empty.
    return state?.copy(
        selection = categories,
        tags = with(filters) { state.behavior<FilterTreeListBehavior<CategoriesWithName>>() }?.createTags(categories, state) ?: emptyList()
    )
}
