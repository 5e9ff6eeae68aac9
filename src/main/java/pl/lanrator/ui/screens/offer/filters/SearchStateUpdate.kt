/*
 * Maps a query to the new search filter state, clearing hints or starting a hint fetch as a side
 * effect.
 */
package pl.lanrator.ui.screens.offer.filters

import kotlin.collections.listOfNotNull
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

/**
 * Aktualizacja stanu filtra wyszukiwarki i pobranie hintów.
 */
internal class SearchStateUpdate(
    private val query: String,
    private val ctx: OfferOnlineFilters
) {
    suspend operator fun invoke(state: Filters.States, currentState: FilterExtraState<String>?): FilterExtraState<String>? =
        if (query.length < 3) {
            ctx.searchHints.value = null
            currentState?.copy(selection = emptyList())
        } else {
            ctx.hintsLoading.value = true
            ctx.getSearchHints(query)
            currentState?.copy(selection = listOfNotNull(query))
        }
}
