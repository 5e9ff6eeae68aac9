/*
 * Relays the accepted filter state flow of any filters unchanged.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import pl.lanrator.domain.filters.Filters

suspend fun flatMapStateAccepted(collector: FlowCollector<Filters.States?>, cartItem: Filters<*, *>) {
    collector.emitAll(cartItem.stateAccepted)
}
