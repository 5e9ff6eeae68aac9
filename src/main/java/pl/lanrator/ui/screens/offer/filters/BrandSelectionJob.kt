/*
 * Applies a brand selection to the filter states, but only after the brand's awaitInitialized call
 * has returned.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data

internal suspend fun brandSelectionJob(
  selection: List<Data>,
  brand: OfferOnlineFilters.Brand,
  filters: OfferOnlineFilters
) {
  brand.awaitInitialized()
  // The block's receiver is the current states, passed on as states.
  filters.stateUpdate {
    brandSelectionUpdate(
      selection = selection,
      brand = brand,
      filters = filters,
      states = this
    )
  }
}
