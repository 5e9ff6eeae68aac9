/*
 * Joins a query text and a search state into one pair, the element type that FilteringFlow and
 * PairFirstFlow read.
 */
package pl.lanrator.ui.screens.basket.filters

internal class QueryStatePair(): (
    suspend (String, SearchHandler.SearchState) -> Pair<String, SearchHandler.SearchState>) {
    override suspend fun invoke(
        text: String,
        state: SearchHandler.SearchState
    ): Pair<String, SearchHandler.SearchState> {
        return text to state
    }
}
