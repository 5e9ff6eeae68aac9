/*
 * Maps each upstream count to a Boolean that is true only for counts above zero.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterMappedFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Fractions truncate first: 2.9 becomes 2 and gives true, 0.5 becomes 0 and gives false.
        source.collect(SpecialFilterCollector(collector))
    }
}
