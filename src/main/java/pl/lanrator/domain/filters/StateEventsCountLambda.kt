package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// STATE EVENTS – Special: switches to a new count flow for every emitted state
internal class StateEventsCountLambda(private val filters: Filters<*, *>, private val source: MutableStateFlow<*>) {

    /**
     * Suspends until the inner flow finishes, so each call runs one count for the given state and
     * its source.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, states: Filters.States) {
        collector.emitAll(flow {
            filters.countInternal(have = source, states = states)
        })
    }
}
