/*
 * Returns the query itself as the only suggestion, in a one-element list.
 */
package pl.lanrator.ui.screens.basket.filters

import pl.lanrator.data.search.Suggestion

internal class SuggestionsLookup(): (suspend (String) -> List<Suggestion>) {
    override suspend fun invoke(query: String): List<Suggestion> = listOf(Suggestion(query))
}
