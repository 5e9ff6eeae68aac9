/*
 * Copies each emitted hall list into the view model's hall list state.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.hallSelector.Hall

private class HallListCollector(
    private val viewModel: OrderHistoryDetailsViewModel,
) : FlowCollector<List<Hall>> {
    override suspend fun emit(value: List<Hall>) {
        // Replaces the whole list; nothing is merged.
        viewModel._hallList.value = value
    }
}
