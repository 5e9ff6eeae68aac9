/*
 * Builds the manufacturer filter's next searchable-list state from a chosen list of items,
 * carrying the selection itself, tags derived from it and a label showing how many items are
 * chosen.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal class ManufacturerExtraUpdate(
    private val selection: List<Data>,
    private val manufacturer: OfferOnlineFilters.Manufacturer,
    private val filters: OfferOnlineFilters
) {

    /**
     * Returns null when there is no current extra state. Otherwise it copies that state: the
     * manufacturer behavior builds tags from the new selection and the old state, and the label
     * takes the selection count as text, e.g. "3" for three items.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(state: Filters.States, extra: FilterSearchableListState<Data>?) = extra?.copy(
            selection = selection,
            tags = (manufacturer.behavior as FilterSearchableListBehavior<Data>).createTags(selection = selection, state = extra),
            selectionText = filters.applicationContext.getString(R.string.leaflet_filters_items_chosen,"${selection.size}")
        )


}
