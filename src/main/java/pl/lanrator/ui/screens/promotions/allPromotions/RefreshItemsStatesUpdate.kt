/*
 * Returns a copy of the given filter states with every field unchanged.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.Filters

internal class RefreshItemsStatesUpdate {
    operator fun invoke(states: Filters.States): Filters.States {
        return states.copy()
    }
}
