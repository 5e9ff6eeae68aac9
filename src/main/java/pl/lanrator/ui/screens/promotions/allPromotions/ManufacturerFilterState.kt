/*
 * Rebuilds the manufacturer searchable-list filter state from the manufacturer selection stored in
 * filtersService, replacing the selection and regenerating its tags through the state's own
 * behavior.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.manufacturerPromotions
import pl.lanrator.data.promotions.Value
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.manufacturerPromotions
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

fun AllPromotionsOnlineFilters.manufacturerFilterState(
    states: Filters.States,
    state: FilterSearchableListState<Value>?
): FilterSearchableListState<Value>? {
    val list = filtersService.manufacturerPromotions
    // A null state returns null, and tags become empty when the behavior is not a
    // FilterSearchableListBehavior or createTags yields null.
    return state?.copy(
        selection = list,
        tags = state.behavior<FilterSearchableListBehavior<Value>>()?.createTags(
            list,
            state
        ) ?: emptyList()
    )
}
