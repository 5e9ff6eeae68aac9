/*
 * Presents a flow of state values as a flow of strings, mapping each value through
 * SearchQueryMapCollector whenever it is collected.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryFlow(
    private val flow: Flow<Any?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SearchQueryMapCollector(collector))
    }
}
