/*
 * Returns states.copy() with no fields changed, as a fresh value.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.domain.filters.Filters

class PromotionWithBonusFiltersRefreshItemsStates {
    suspend operator fun invoke(states: Filters.States) = states.copy()
}
