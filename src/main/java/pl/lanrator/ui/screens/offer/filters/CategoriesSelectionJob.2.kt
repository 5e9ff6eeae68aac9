package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferCategories

internal suspend fun categoriesSelectionJob(
  selection: List<OfferCategories>,
  categories: OfferOnlineFilters.Categories,
  filters: OfferOnlineFilters
) {
  // The update must not run before the category filter is initialized, or its state may be
  // missing.
  categories.awaitInitialized()
  // Applies the category selection as one state update.
  filters.stateUpdate { states ->
    categoriesSelectionUpdate(
      selection = selection,
      categories = categories,
      filters = filters,
      states = states
    )
  }
}
