/*
 * Wraps a Boolean collector so that numeric emissions arrive as true only when their integer value
 * is positive.
 */
package pl.lanrator.ui.screens.payments.list

import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as Number).toInt() > 0)
    }
}
