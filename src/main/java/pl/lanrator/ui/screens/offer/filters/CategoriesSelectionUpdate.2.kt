package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.domain.filters.Filters

/**
 * Wraps the category state change in an update of all filter states.
 */
internal suspend fun categoriesSelectionUpdate(
  selection: List<OfferCategories>,
  categories: OfferOnlineFilters.Categories,
  filters: OfferOnlineFilters,
  states: Filters.States
): Filters.States {
  // Limits the change to the categories filter; other filters keep their states.
  return states.updateFilterTyped(
    filter = filters.categories,
    update = { s, state ->
      categoriesSelectionStateUpdate(
        selection = selection,
        categories = categories,
        states = s,
        state = state
      )
    }
  )
}
