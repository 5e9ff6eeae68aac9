/*
 * Returns a copy of the filter states in which the promotions list filter is updated with the
 * given selection through updatePromotionsSelection.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal suspend fun promotionsSelectionState(
	filters: OfferOnlineFilters,
	selection: List<Data>,
	promotions: OfferOnlineFilters.Promotions,
	states: Filters.States
): Filters.States {
	return states.updateFilterTyped<FilterListState<Data>>(filters.promotions) { state ->
		updatePromotionsSelection(selection, promotions, this, state)
	}
}
