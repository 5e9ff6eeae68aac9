package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters

/**
 * Only the state of filters.tallerio is replaced; the others pass through unchanged.
 */
internal suspend fun updateTallerioSelection(
    states: Filters.States,
    filters: OfferOfflineFilters,
    selection: List<String>,
    tallerio: OfferOfflineFilters.Tallerio
): Filters.States = states.updateFilterTyped(filters.tallerio) { state -> tallerioSelectionExtra(state, selection, tallerio) }
