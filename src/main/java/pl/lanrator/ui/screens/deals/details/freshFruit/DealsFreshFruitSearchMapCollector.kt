/*
 * Adapts a string collector so it can receive states, passing each state's searchQuery downstream
 * and suspending until that emit returns.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import kotlinx.coroutines.flow.FlowCollector

class DealsFreshFruitSearchMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DealsFreshFruitDetailsState> {

    override suspend fun emit(value: DealsFreshFruitDetailsState) {
        collector.emit(value.searchQuery)
    }
}
