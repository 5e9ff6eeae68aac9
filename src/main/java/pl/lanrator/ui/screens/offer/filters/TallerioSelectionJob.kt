/*
 * Applies a Tallerio selection after awaitInitialized returns, inside the filter set's stateUpdate
 * block.
 */
package pl.lanrator.ui.screens.offer.filters

internal suspend fun OfferOfflineFilters.Tallerio.applyTallerioSelection(
    filters: OfferOfflineFilters,
    selection: List<String>
) {
    awaitInitialized()
    filters.stateUpdate {
        updateTallerioSelection(this, filters, selection, this@applyTallerioSelection)
    }
}
