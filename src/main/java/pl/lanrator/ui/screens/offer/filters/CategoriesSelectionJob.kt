/*
 * Applies a chosen category list to the categories filter, for both the offline and the online
 * filter set. Each version waits on awaitInitialized first, then changes state inside the set's
 * stateUpdate block.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.data.offer.OfferCategories

internal suspend fun OfferOfflineFilters.Categories.applyCategoriesSelection(
    filters: OfferOfflineFilters,
    selection: List<CategoriesWithName>
) {
    awaitInitialized()
    filters.stateUpdate {
        // The block's receiver is handed on as the current states.
        updateCategoriesSelection(this, filters, selection, this@applyCategoriesSelection)
    }
}

internal suspend fun categoriesSelectionJob(
  selection: List<OfferCategories>,
  categories: OfferOnlineFilters.Categories,
  filters: OfferOnlineFilters
) {
  categories.awaitInitialized()
  filters.stateUpdate {
    categoriesSelectionUpdate(
      selection = selection,
      categories = categories,
      filters = filters,
      states = this
    )
  }
}
