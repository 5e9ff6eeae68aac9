/*
 * Rebuilds the promotion type list filter from the list of names given at construction, without
 * reading the other filters' states.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class PromotionTypeFilterListUpdate(private val data: List<String>) {
    suspend operator fun invoke(
        deps: Filters.States,
        state: FilterListState<String>
    ): FilterListState<String> {
        // Each name becomes a FilterListItem and is marked enabled, then the list is sorted by
        // lowercased name using polishCollator.
        return state
            .dataMarkEnabled(
                data.map { FilterListItem(it) }
            )
            .dataSortedWith(LowercaseNameComparator(polishCollator))
    }
}
