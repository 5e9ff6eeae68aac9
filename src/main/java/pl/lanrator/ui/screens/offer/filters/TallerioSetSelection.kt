package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data

internal class TallerioSetSelection(
    private val tallerio: OfferOnlineFilters.Tallerio,
    private val filters: OfferOnlineFilters,
    private val selection: List<Data>
) {

    suspend operator fun invoke() {
        tallerio.apply {
            // Waits for the tallerio filter to initialize first, so the selection is not applied
            // to state that is not ready.
            awaitInitialized()
            filters.stateUpdate { TallerioSelectionStatesUpdate(this@TallerioSetSelection.filters,selection,tallerio)(this) }
        }
    }
}
