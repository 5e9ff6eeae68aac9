package pl.lanrator.ui.screens.orderHistory.filters

import kotlinx.coroutines.flow.FlowCollector

// Emits whether each received count is positive.
class SpecialMapCollector<T>(
    val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>,
) : FlowCollector<T> {

    /**
     * Any Number works: 3 gives true, 0 or -1 give false; a non-number throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as Number).toLong() > 0L)
    }
}
