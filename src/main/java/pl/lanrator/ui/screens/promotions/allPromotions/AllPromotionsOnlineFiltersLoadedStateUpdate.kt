/*
 * Refreshes a promotions list filter state during a suspend update. It takes the promotion types
 * from the filters service, selects all of them, and rebuilds their tags.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.typePromotions
import pl.lanrator.data.promotions.Value
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class AllPromotionsOnlineFiltersLoadedStateUpdate(
    private val filters: AllPromotionsOnlineFilters
) : suspend (
    Filters.States,
    FilterListState<Value>?
) -> FilterListState<Value>? {

    override suspend fun invoke(
        states: Filters.States,
        state: FilterListState<Value>?
    ): FilterListState<Value>? {
        // The items are read before the null check, so the service is queried even when state is
        // null.
        val items = filters.filtersService.typePromotions
        return state?.run {
            // The behavior lookup runs in the scope of filters. If no FilterListBehavior is found,
            // the tags are empty rather than null.
            val tags = with(filters) { state.behavior<FilterListBehavior<Value>>() }?.createTags(items).orEmpty()
            // Every loaded item becomes selected. For example, three types give a selection of
            // three and up to three tags.
            copy(selection = items, tags = tags)
        }
    }
}
