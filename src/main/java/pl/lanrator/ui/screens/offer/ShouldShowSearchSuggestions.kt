/*
 * Requires both online checks and at least three query characters, plus either non-empty hints, or
 * offline with the query no shorter than _searchLength.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.data.search.SearchHints

internal suspend fun shouldShowSearchSuggestions(model: OfferScreenViewModel, query: String, offline: Boolean, isOnline: Boolean, offer: SearchHints?) =
        model.connectivityService.isOnline().value && query.length >= 3 && isOnline && (offer.let {
            it != null && (!it.suggestions.isEmpty() || !it.recommendations.isEmpty())
        } || query.length >= model._searchLength.value && offline)
