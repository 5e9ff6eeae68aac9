/*
 * Forwards the searchQuery of each state it receives; a value that is not a DealsFreshDetailsState
 * makes the cast throw.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryMapCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as DealsFreshDetailsState).searchQuery)
    }
}
