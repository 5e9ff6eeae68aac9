/*
 * Replaces the promotions selection in two ways: the offline overload routes it through
 * updateFilterTyped and promotionsSelectionExtra, while the online overload copies a list state
 * directly.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal suspend fun updatePromotionsSelection(
    states: Filters.States,
    filters: OfferOfflineFilters,
    selection: List<String>,
    promotions: OfferOfflineFilters.OfferFilteredPromotions
): Filters.States = states.updateFilterTyped(filters.promotions) { state -> promotionsSelectionExtra(state, selection, promotions) }

internal fun updatePromotionsSelection(
	selection: List<Data>,
	promotions: OfferOnlineFilters.Promotions,
	states: Filters.States,
	state: FilterListState<Data>?
): FilterListState<Data>? {
	if (state != null) {
		val behavior = promotions.behavior as OfferOnlineFilters.PromotionsBehavior
		// The copy swaps selection and tags together, with tags built by the online
		// PromotionsBehavior; a null state yields null.
		return state.copy(selection = selection, tags = behavior.createTags(selection))
	}
	return null
}
