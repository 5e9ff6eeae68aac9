/*
 * Applies a manufacturer selection to the whole filter states, but only the manufacturer filter's
 * entry changes, through ManufacturerExtraUpdate.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters

internal class ManufacturerSelectionStatesUpdate(private val filters: OfferOnlineFilters, private val selection: List<Data>, private val manufacturer: OfferOnlineFilters.Manufacturer) {

    /**
     * The lambda passes its receiver and the entry's current extra value to
     * ManufacturerExtraUpdate, and returns its result, including null.
     */
    suspend operator fun invoke(state: Filters.States): Filters.States = state.updateFilterTyped(filters.manufacturer) { ManufacturerExtraUpdate(selection, manufacturer, filters)(this, it) }
}
