/*
 * Builds the next brand list state from a selection. An existing state is copied with the new
 * selection, with tags made by the brand's behavior, and with a chosen-count text. Two selected
 * items put "2" into that text.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal fun brandSelectionStateUpdate(
  selection: List<Data>,
  brand: OfferOnlineFilters.Brand,
  filters: OfferOnlineFilters,
  states: Filters.States,
  state: FilterSearchableListState<Data>?
): FilterSearchableListState<Data>? {
  if (state != null) {
    return state.copy(
      selection = selection,
      tags = (brand.behavior as FilterSearchableListBehavior<Data>).createTags(
        selection = selection,
        state = state
      ),
      selectionText = filters.applicationContext.getString(
        R.string.leaflet_filters_items_chosen,
        selection.size.toString()
      )
    )
  }
  // Without a current state nothing is built, so null is returned.
  return null
}
