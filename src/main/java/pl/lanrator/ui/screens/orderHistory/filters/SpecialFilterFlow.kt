/*
 * Turns each upstream value into true when its long value is above zero, else false.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Values are cast to Number, so null or non-numeric input fails the cast.
        source.collect(SpecialFilterCollector(collector))
    }
}
