package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.CategoriesWithName

/**
 * Must run after initialization; the update goes through filters.stateUpdate with this Categories
 * module.
 */
internal suspend fun OfferOfflineFilters.Categories.applyCategoriesSelection(
    filters: OfferOfflineFilters,
    selection: List<CategoriesWithName>
) {
    // Suspends until the module is initialized, so the selection is not applied to a filter that
    // is not ready yet.
    awaitInitialized()
    filters.stateUpdate { states ->
        updateCategoriesSelection(states, filters, selection, this)
    }
}
