/*
 * Merges six flows into one list state. Whenever any flow emits, the latest base state from the
 * first flow is copied with refreshing, edit-allowed, last-updated, empty and offline values from
 * the other five, in that order.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class OrderHistoryListCombinedFlow(private val flows: Array<Flow<*>>) : Flow<OrderHistoryListState> {

    /**
     * Flow order and element types must match these indices, or the unchecked casts fail at
     * runtime.
     */
    override suspend fun collect(collector: FlowCollector<OrderHistoryListState>) = combine(
        *flows,
    ) { arr ->
        with(arr) {
            (this[0] as OrderHistoryListState)
                .copy(
                    isRefreshing = this[1] as Boolean,
                    isEditAllowed = this[2] as Boolean,
                    lastUpdated = this[3] as Long,
                    isEmpty = this[4] as Boolean,
                    isOffline = this[5] as Boolean,
                )
        }
    }.collect(collector)
}
