/*
 * Forwards every state from the filter set's accepted-state flow to this collector, returning only
 * once that flow completes.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import pl.lanrator.domain.filters.Filters

private suspend fun FlowCollector<Filters.States>.emitStateAccepted(filters: Filters<*, *>) {
    emitAll(filters.stateAccepted)
}
