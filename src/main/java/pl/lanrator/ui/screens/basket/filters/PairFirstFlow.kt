/*
 * Maps each query and state pair to its query text, emitting one string per pair in upstream
 * order.
 */
package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFirstFlow(private val upstream: Flow<Pair<String, SearchHandler.SearchState>>): Flow<String>  {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect {
                collector.emit(it.first)
            }
        }
    }
