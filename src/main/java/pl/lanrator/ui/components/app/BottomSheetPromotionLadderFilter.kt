/*
 * Wraps a combined-state flow and passes on only the values whose highlighter state is not ACTIVE.
 */
package pl.lanrator.ui.components.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue

internal class BottomSheetPromotionLadderFilter(
    private val source: Flow<BottomSheetPromotionLadderCombinedState>
) : Flow<BottomSheetPromotionLadderCombinedState> {
    /**
     * Each collection subscribes to source again and wraps the downstream collector, so the filter
     * keeps no state between collectors.
     */
    override suspend fun collect(collector: FlowCollector<BottomSheetPromotionLadderCombinedState>): Unit =
        source.collect(FilterCollector(collector))

    private class FilterCollector(
        private val collector: FlowCollector<BottomSheetPromotionLadderCombinedState>
    ) : FlowCollector<BottomSheetPromotionLadderCombinedState> {
        override suspend fun emit(value: BottomSheetPromotionLadderCombinedState) {
            // Updates are skipped while the highlighter is in ACTIVE state.
            if (value.highlightorState != HighlightorStateValue.ACTIVE) {
                // Values that are not ACTIVE pass through unchanged and in source order.
                collector.emit(value)
            }
        }
    }
}
