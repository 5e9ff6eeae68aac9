/*
 * Search hint results, holding suggestions, recommended offers and a campaign map, all empty by
 * default.
 */
package pl.lanrator.data.search

import pl.lanrator.data.offer.Offer

data class SearchHints(
    val suggestions: List<Suggestion> = emptyList(),
    val recommendations: List<Offer> = emptyList(),
    val campaigns: Map<String, String> = emptyMap(),
)
