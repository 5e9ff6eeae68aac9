/*
 * Passes on only the query and state pairs whose state is not in suggestions mode, dropping the
 * others. Nothing is buffered, so each emit suspends the upstream collection until the collector
 * has handled it.
 */
package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(private val upstream: Flow<Pair<String, SearchHandler.SearchState>>): Flow<Pair<String, SearchHandler.SearchState>> {
        override suspend fun collect(collector: FlowCollector<Pair<String, SearchHandler.SearchState>>) {
            upstream.collect { pair ->
                if (!pair.second.suggestions) {
                    collector.emit(pair)
                }
            }
        }
    }
