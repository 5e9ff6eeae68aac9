package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/**
 * Replaces the category tree filter's selection with the given categories and rebuilds its tags
 * through the tree behavior that the filters object resolves for this state. Without such a
 * behavior the tags become empty. A null state stays null, and the incoming filter states are not
 * read.
 */
internal class SearchTreeSelectionUpdate (
    private val selectedCategories: List<OfferCategories>,
    private val filters: OfferOnlineFilters,
) : suspend (Filters.States, FilterTreeListState<OfferCategories>?) -> FilterTreeListState<OfferCategories>? {
    override suspend fun invoke(states: Filters.States, state: FilterTreeListState<OfferCategories>?): FilterTreeListState<OfferCategories>? {
        return state?.copy(
            selection = selectedCategories,
            tags = with(filters) { state.behavior<FilterTreeListBehavior<OfferCategories>>() }
                ?.createTags(selectedCategories, state)
                ?: emptyList()
        )
    }
}
