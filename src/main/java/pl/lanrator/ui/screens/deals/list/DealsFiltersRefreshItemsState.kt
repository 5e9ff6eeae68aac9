/*
 * Returns a copy of the given filter states with every field left as it was.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.domain.filters.Filters

internal class DealsFiltersRefreshItemsState {

    suspend operator fun invoke(
        states: Filters.States,
    ): Filters.States {
        return states.copy()
    }
}
