package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list emitted by [flow] to whether it is non-empty.
 */
internal class IsNotEmptyFlow(
    private val flow: Flow<List<*>>
) : Flow<Boolean> {
    /**
     * Wraps every upstream list so collectors receive true for non-empty and false for empty.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(IsNotEmptyCollector(collector))
    }
}
