package pl.lanrator.ui.screens.offer.filters

/**
 * Zleca aktualizację stanu filtra wyszukiwarki (obsługa zapytania).
 */
internal class SearchQueryHandler(private val ctx: OfferOnlineFilters) {
    suspend operator fun invoke(query: String) {
        // Offline, the query is dropped without touching the filter state.
        if (!ctx.connectivityService.isOnline().value) return

        // The search filter id is read only after initialization completes.
        ctx.searchMethod.awaitInitialized()
        ctx.stateUpdateFilter(ctx.searchMethod.id, innerUpdateState = SearchStateUpdate(query, ctx)::invoke)
    }
}
