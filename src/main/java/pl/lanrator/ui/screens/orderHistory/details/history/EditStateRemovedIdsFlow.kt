package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel.EditState

/**
 * [Flow] adapter that maps an edit-state flow into a flow of removed
 * order-position ids.
 */
private class EditStateRemovedIdsFlow(
    private val source: Flow<EditState>,
) : Flow<List<Long>> {
    /**
     * The flow is cold, so each collect starts a new collection of the source with a fresh mapping
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        source.collect(EditStateRemovedIdsCollector(collector))
    }
}
