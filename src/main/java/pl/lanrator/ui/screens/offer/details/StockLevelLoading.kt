/*
 * Loads stock levels for the offer currently held in state, or emits a no-internet effect when
 * offline.
 */
package pl.lanrator.ui.screens.offer.details

internal suspend fun OfferDetailsScreenViewModel.loadStockLevel(isOnline: Boolean) {
    if (isOnline.not()) {
        _effects.send(OfferDetailsScreenViewModel.ErrorGettingStockLevelNoInternet)
        // Returning here means getStockLevels is never called while offline.
        return
    }
    val offer = _state.value.offer
    getStockLevels(offer)
}
