/*
 * Relays every value of the filters' clearingFiltersInProgress flow into the given Any?-typed
 * collector, suspending until that flow completes.
 */
package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import pl.lanrator.domain.filters.Filters

internal class ClearingFiltersFlow: (suspend (FlowCollector<Any?>, Filters<*, *>) -> Unit) {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        filters: Filters<*, *>
    ) {
        collector.emitAll(filters.clearingFiltersInProgress)
    }
}
