/*
 * Merges six source flows into a stream of SearchHandler.SearchState, recomputing after each
 * emission from any source. Values are read by position, so the flows must be supplied as search
 * state, query, count, history, in-progress flag and Filters. A wrong order fails with a
 * ClassCastException.
 */
package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import pl.lanrator.domain.filters.Filters

class SearchStateFlow(
    private val flows: Array<Flow<Any?>>,
    private val handler: SearchHandler,
): Flow<SearchHandler.SearchState> {
    override suspend fun collect(collector: FlowCollector<SearchHandler.SearchState>) {
        val results = combineTransform(*flows) {
            val searchState = it[0] as SearchHandler.SearchState
            val query = it[1] as String
            val count = it[2] as Int
            val history = it[3] as List<*>?
            val inProgress: Boolean = it[4] as Boolean
            val filters = it[5] as Filters<Any?,Any?>
            // The query length matters only while search is enabled. For example, with a
            // minQueryLength of 3, the query "ab" counts as too short.
            val queryTooShort = searchState.enabled && query.length < handler.minQueryLength
            // The first matching branch wins. For example, a too-short query in suggestions mode
            // skips the suggestion step and falls through to history.
            val step = when {
                !searchState.enabled -> SearchHandler.SearchStep.HIDDEN
                searchState.suggestions && !queryTooShort -> SearchHandler.SearchStep.SEARCH_SUGGESTION
                queryTooShort && (history == null || history.isEmpty()) -> SearchHandler.SearchStep.SEARCH_NO_HISTORY
                queryTooShort -> SearchHandler.SearchStep.SEARCH_HISTORY
                // Nothing found is reported only when loading has stopped, the initial load is
                // done, and there is a query or a selected tag to search by.
                !inProgress && count == 0 && (query.isNotEmpty() || !filters.events.tags.value.isEmpty()) && handler.wasInitLoadDone.value -> SearchHandler.SearchStep.SEARCH_NOTHING_FOUND
                else -> SearchHandler.SearchStep.SEARCH_RESULT
            }
            emit(searchState.copy(count = count, step = step))
        }
        results.collect(collector)
    }
}
