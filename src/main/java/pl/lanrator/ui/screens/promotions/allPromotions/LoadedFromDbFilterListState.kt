/*
 * Restores the list filter's selection from the stored offline promotion type and rebuilds its
 * tags from that same value.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.typePromotionsOffline
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListState

/**
 * A null state yields null, and states is not read.
 */
internal fun AllPromotionsOfflineFilters.loadedFromDbFilterListState(
    states: Filters.States,
    state: FilterListState<String>?
) = state?.run {
    val promotionsType = filtersService.typePromotionsOffline
    val behavior = state.behavior<FilterListBehavior<String>>()
    // Without a FilterListBehavior the tags become empty, while the selection still takes the
    // stored value.
    val tags = behavior?.createTags(promotionsType).orEmpty()
    state.copy(
        selection = promotionsType,
        tags = tags
    )
}
