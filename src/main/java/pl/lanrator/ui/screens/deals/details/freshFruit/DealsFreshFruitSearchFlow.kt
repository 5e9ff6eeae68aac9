/*
 * Exposes each upstream state's search query as a flow of strings, and reads upstream only while
 * this flow is being collected.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow mapujący każdy stan na [DealsFreshFruitDetailsState.searchQuery].
 */
class DealsFreshFruitSearchFlow(private val upstream: Flow<DealsFreshFruitDetailsState>) : Flow<String> {
    /**
     * Each collection wraps the downstream collector in a new map collector. Equal queries from
     * successive states are passed on again, not deduplicated.
     */
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(DealsFreshFruitSearchMapCollector(collector))
}
