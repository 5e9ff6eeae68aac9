package pl.lanrator.ui.screens.offer.filters

private suspend fun OfferOfflineFilters.OfferFilteredPromotions.setSelectionAfterInit(
    service: OfferOfflineFilters,
    ids: List<String>,
) {
    // Waits for initialization first so the selection is not overwritten by the initial state
    // load.
    awaitInitialized()
    service.stateUpdate {
        SelectionStateUpdate(
            service = service,
            ids = ids,
            method = this@setSelectionAfterInit
        )
    }
}
