/*
 * Maps each emitted bound direction onto two flags so that at most one is true: Min sets only the
 * lower flag, Max only the upper, and null clears both.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.domain.basket.OutOfBoundDirection

internal class OutOfBoundCollector(
    private val outOfBoundsMin: androidx.compose.runtime.MutableState<Boolean>,
    private val outOfBoundsMax: androidx.compose.runtime.MutableState<Boolean>
) : FlowCollector<OutOfBoundDirection?> {

    override suspend fun emit(direction: OutOfBoundDirection?) {
        outOfBoundsMin.value = direction == OutOfBoundDirection.Min
        outOfBoundsMax.value = direction == OutOfBoundDirection.Max
    }
}
