/*
 * Suspends until the promotions filter is initialized, then applies the given promotion ids as its
 * selection inside a service state update.
 */
package pl.lanrator.ui.screens.offer.filters

internal suspend fun OfferOfflineFilters.OfferFilteredPromotions.setSelectionAfterInit(
    service: OfferOfflineFilters,
    ids: List<String>,
) {
    awaitInitialized()
    service.stateUpdate {
        updatePromotionsSelection(this, service, ids, this@setSelectionAfterInit)
    }
}
