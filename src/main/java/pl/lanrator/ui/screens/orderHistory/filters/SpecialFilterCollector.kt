package pl.lanrator.ui.screens.orderHistory.filters

import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    // Emits whether the incoming count is positive
    override suspend fun emit(value: Any?) {
        // A null or non-Number value fails the cast and throws. Fractions truncate first, so 0.5
        // gives false while 3 gives true.
        collector.emit((value as Number).toLong() > 0L)
    }
}
