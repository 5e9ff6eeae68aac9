package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel.EditState

/**
 * Downstream collector that extracts removed order-position ids from each emitted
 * edit state and forwards them.
 */
internal class EditStateRemovedIdsCollector(
    private val collector: FlowCollector<List<Long>>,
) : FlowCollector<EditState> {
    override suspend fun emit(value: EditState) {
        // Emits one list per edit state, possibly empty, even when the ids are unchanged.
        collector.emit(value.removed.map { it.orderPositionId })
    }
}
