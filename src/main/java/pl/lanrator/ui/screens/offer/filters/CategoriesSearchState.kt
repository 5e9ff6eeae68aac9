/*
 * Produces a copy of a category tree filter state whose selection and tags both follow the given
 * list of selected categories.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/**
 * A null state gives null; if the state has no tree behavior of the matching type, tags become an
 * empty list rather than null.
 */
internal fun OfferOfflineFilters.categoriesSearchState(
    states: Filters.States,
    state: FilterTreeListState<CategoriesWithName>?,
    selectedCategories: List<CategoriesWithName>,
): FilterTreeListState<CategoriesWithName>? =
    state?.copy(
        selection = selectedCategories,
        tags = state.behavior<FilterTreeListBehavior<CategoriesWithName>>()
            ?.createTags(selection = selectedCategories, state = state)
            .orEmpty(),
    )
