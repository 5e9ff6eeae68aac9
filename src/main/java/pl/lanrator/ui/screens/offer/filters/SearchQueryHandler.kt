/*
 * Sends a search query into the search filter's state through SearchStateUpdate, but only after
 * that filter is initialized.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

/**
 * Zleca aktualizację stanu filtra wyszukiwarki (obsługa zapytania).
 */
internal class SearchQueryHandler(private val ctx: OfferOnlineFilters) {
    suspend operator fun invoke(query: String) {
        // Offline queries are dropped with no state change.
        if (!ctx.connectivityService.isOnline().value) return

        ctx.searchMethod.awaitInitialized()
        ctx.stateUpdateFilter<FilterExtraState<String>>(ctx.searchMethod.id) { SearchStateUpdate(query, ctx)(this, it) }
    }
}
