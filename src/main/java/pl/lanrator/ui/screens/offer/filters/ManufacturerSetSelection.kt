/*
 * Sets the manufacturer selection. It waits for the manufacturer filter to be ready, then pushes
 * the selection into the shared filter states.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data

internal class ManufacturerSetSelection(
    private val manufacturer: OfferOnlineFilters.Manufacturer,
    private val filters: OfferOnlineFilters,
    private val selection: List<Data>
) {

    suspend operator fun invoke() {
        manufacturer.apply {
            // Suspends until the manufacturer filter has initialized, so the state update below
            // only runs after that.
            awaitInitialized()
            filters.stateUpdate { ManufacturerSelectionStatesUpdate(this@ManufacturerSetSelection.filters,selection,manufacturer)(this) }
        }
    }
}
