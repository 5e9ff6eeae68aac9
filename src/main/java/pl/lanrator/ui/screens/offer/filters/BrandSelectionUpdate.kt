/*
 * Rewrites the brand filter entry of the states through updateFilterTyped, and lets
 * brandSelectionStateUpdate derive the new typed state from the old one.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters

internal suspend fun brandSelectionUpdate(
  selection: List<Data>,
  brand: OfferOnlineFilters.Brand,
  filters: OfferOnlineFilters,
  states: Filters.States
): Filters.States {
  // Inside the block, this is the block's receiver, not the outer states.
  return states.updateFilterTyped(filters.brand) { state ->
      brandSelectionStateUpdate(
        selection = selection,
        brand = brand,
        filters = filters,
        states = this,
        state = state
      )
  }
}
