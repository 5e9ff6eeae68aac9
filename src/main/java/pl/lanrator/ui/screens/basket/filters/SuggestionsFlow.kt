/*
 * Turns each upstream query string into a list of suggestions through the handler, emitting
 * exactly one list per upstream value.
 */
package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.search.Suggestion

class SuggestionsFlow(
    private val upstream: Flow<*>,
    private val handler: SearchHandler
) : Flow<List<Suggestion>> {
    override suspend fun collect(collector: FlowCollector<List<Suggestion>>) {
        upstream.collect { rawValue ->
            val param = (rawValue as String?)
            // A null query, or any Throwable from getSuggestions, becomes an empty list instead of
            // ending the flow with an error.
            val value = try { param?.let { handler.getSuggestions(it) } } catch (e: Throwable) { null }
            collector.emit(value ?: emptyList<Suggestion>())
        }
    }
}
