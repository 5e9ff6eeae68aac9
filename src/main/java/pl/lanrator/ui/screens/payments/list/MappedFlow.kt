package pl.lanrator.ui.screens.payments.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collection of this flow collects the source again, mapping every item to a
 * Boolean through MappedFlowCollector.
 */
class MappedFlow<T>(private val source: Flow<T>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MappedFlowCollector<T>(collector))
    }
}
