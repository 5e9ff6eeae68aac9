/*
 * waits for the assortment filter to initialize, then applies the selection within a filters state
 * update.
 */
package pl.lanrator.ui.screens.offer.filters

internal suspend fun OfferOfflineFilters.Assortment.applySelection(filters: OfferOfflineFilters, selection: List<String>) {
    awaitInitialized()
    filters.stateUpdate {
      applyAssortmentSelection(filters, selection, this@applySelection)
    }
  }
