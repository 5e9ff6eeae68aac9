/*
 * Replaces the category filter's selection with the online categories stored globally in
 * filtersService. It then rebuilds the tags through the state's tree-list behavior.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.globalCategoryOnline
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal class GlobalCategoriesStateMapper(private val filters: OfferOnlineFilters) {

    /**
     * Returns null for a null state. The tags fall back to an empty list when the state has no
     * behavior of that type, but the selection is still replaced.
     */
    operator fun invoke(states: Filters.States, state: FilterTreeListState<OfferCategories>?): FilterTreeListState<OfferCategories>? {
        val globals = filters.filtersService.globalCategoryOnline
        return state?.let {
            val behavior = with(filters) { it.behavior<FilterTreeListBehavior<OfferCategories>>() }
            it.copy(
                selection = globals,
                tags = behavior?.createTags(globals, it) ?: emptyList()
            )
        }
    }
}
