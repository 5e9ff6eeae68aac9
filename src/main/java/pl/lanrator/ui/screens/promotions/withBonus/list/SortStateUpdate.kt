/*
 * Returns a copy of the given filter states with no field changed, as a suspend function.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.domain.filters.Filters

internal class SortStateUpdate: suspend (Filters.States) -> Filters.States {
    override suspend fun invoke(states: Filters.States): Filters.States {
        return states.copy()
    }
}
