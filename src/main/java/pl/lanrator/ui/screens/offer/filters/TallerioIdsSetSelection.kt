/*
 * Sets the tallerio ids selection. It waits for that filter to be ready, then applies
 * TallerioIdsSelectionStatesUpdate to the shared filter states.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data

internal class TallerioIdsSetSelection(
    private val ids: OfferOnlineFilters.TallerioIds,
    private val filters: OfferOnlineFilters,
    private val selection: List<Data>
) {

    suspend operator fun invoke() {
        ids.apply {
            // This must finish before the state update, so the selection is applied to a filter
            // that has initialized.
            awaitInitialized()
            filters.stateUpdate { TallerioIdsSelectionStatesUpdate(this@TallerioIdsSetSelection.filters,selection)(this) }
        }
    }
}
