/*
 * Replaces the sort filter's selection with the online sort option stored globally in
 * filtersService. It then rebuilds the tags through the state's single-choice behavior.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.globalSortOnline
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListBehavior
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState

internal class GlobalSortStateMapper(private val filters: OfferOnlineFilters) {

    /**
     * Returns null for a null state. The tags become empty when no single-choice behavior is
     * found, though the selection is still overwritten.
     */
    operator fun invoke(states: Filters.States, state: FilterSingleChoiceListState<SortOptions>?): FilterSingleChoiceListState<SortOptions>? {
        val globals = filters.filtersService.globalSortOnline
        return state?.let {
            val behavior = with(filters) { it.behavior<FilterSingleChoiceListBehavior<SortOptions>>() }
            it.copy(
                selection = globals,
                tags = behavior?.createTags(globals, it) ?: emptyList()
            )
        }
    }
}
