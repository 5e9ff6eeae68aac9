package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits to [collector] whether each received list is non-empty.
 */
internal class IsNotEmptyCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    /**
     * Values that are not lists make the cast throw; an empty list emits false.
     */
    override suspend fun emit(value: T) {
        return collector.emit((value as List<*>).isNotEmpty())
    }
}
