package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters

/**
 * Only the state of filters.promotions is replaced; all other filter states are kept.
 */
internal suspend fun updatePromotionsSelection(
    states: Filters.States,
    filters: OfferOfflineFilters,
    selection: List<String>,
    promotions: OfferOfflineFilters.OfferFilteredPromotions
): Filters.States = states.updateFilterTyped(
    filter = filters.promotions
) { _, state -> promotionsSelectionExtra(state, selection, promotions) }
