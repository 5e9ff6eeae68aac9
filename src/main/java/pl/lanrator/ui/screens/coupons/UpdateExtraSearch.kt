package pl.lanrator.ui.screens.coupons

private suspend fun CouponsOnlineFilter.updateExtraSearch(query: String) {
	// Offline the phrases stay unchanged; the query is dropped rather than queued.
	if (!connectivityService.isOnline().value) {
		return
	}
	// Waits until the search method is ready, since its id is read right after.
	searchMethod.awaitInitialized()
	stateUpdateFilter(
		id = searchMethod.id
	) { _, current ->
		// Queries shorter than three characters clear the search phrases
		if (query.length >= 3) {
			// A null current filter stays null, so no filter is created here.
			current?.copy(
				phrases = listOfNotNull(query)
			)
		} else {
			current?.copy(
				phrases = emptyList()
			)
		}
	}
}
