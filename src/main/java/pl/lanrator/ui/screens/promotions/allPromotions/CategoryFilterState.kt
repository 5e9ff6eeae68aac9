/*
 * Rebuilds the category tree filter state from the category selection stored in filtersService,
 * replacing its selection and regenerating the tags through the state's own behavior.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.categoryPromotions
import pl.lanrator.data.promotions.Category
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.categoryPromotions
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

fun AllPromotionsOnlineFilters.categoryFilterState(
    states: Filters.States,
    state: FilterTreeListState<Category>?
): FilterTreeListState<Category>? {
    val list = filtersService.categoryPromotions
    // A null incoming state returns null, and tags fall back to an empty list when the behavior is
    // not a FilterTreeListBehavior or createTags yields null.
    return state?.copy(
        selection = list,
        tags = state.behavior<FilterTreeListBehavior<Category>>()?.createTags(
            list,
            state
        ) ?: emptyList()
    )
}
