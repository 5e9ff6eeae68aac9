package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters

internal class TallerioSelectionStatesUpdate(private val filters: OfferOnlineFilters, private val selection: List<Data>, private val tallerio: OfferOnlineFilters.Tallerio) {

    /**
     * Replaces only the tallerio filter's extra state; other filters in the states pass through
     * unchanged.
     */
    suspend operator fun invoke(state: Filters.States): Filters.States = state.updateFilterTyped(filters.tallerio) { tallerioSelectionStateUpdate(selection, tallerio, this, it) }
}
