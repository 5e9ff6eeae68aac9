package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters

internal class TallerioIdsSelectionStatesUpdate(private val filters: OfferOnlineFilters, private val selection: List<Data>) {

    /**
     * Touches only the tallerioIds filter entry, leaving the rest of the states as they were.
     */
    suspend operator fun invoke(state: Filters.States): Filters.States = state.updateFilterTyped(filters.tallerioIds) { TallerioIdsExtraUpdate(selection)(this, it) }
}
