/*
 * Merges bottom-sheet and promotion-ladder state into one stream and hands each settled value to
 * onCombinedState. run combines the highlighter and view model states with three Compose states
 * read through snapshotFlow. It then drops values while the highlighter is ACTIVE and debounces
 * the rest by 500 ms. run suspends while it collects, so callers launch it in a coroutine.
 */
package pl.lanrator.ui.components.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel

internal class BottomSheetPromotionLadderEffect(
    private val highlightorState: HighlightorState,
    private val viewModel: BottomSheetPromotionLadderViewModel,
    private val sheetState: BottomSheetState,
    private val priceSectionIsOpen: MutableState<Boolean>,
    private val packetSectionIsOpen: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val params: BottomSheetPromotionLadderParams,
    private val basketType: State<BasketType>,
    private val hasInternet: State<Boolean>,
    private val lostConnectionWithServer: State<Boolean>
) {
    suspend fun run() {
        // combine emits nothing until each of the five flows has emitted once; after that, a
        // change in any one re-emits together with the latest values of the other four.
        val combinedState = combine(
            flow = highlightorState.state,
            flow2 = viewModel.state,
            flow3 = snapshotFlow { readSheetValue(sheetState) },
            flow4 = snapshotFlow { readPriceSectionOpen(priceSectionIsOpen) },
            flow5 = snapshotFlow { readSectionOpen(packetSectionIsOpen) },
            transform = ::combinePromotionLadderState
        )

        // Filtering comes before debouncing, so a dropped ACTIVE value does not restart the 500 ms
        // timer and an earlier pending value can still go out.
        val filteredStateFlow = BottomSheetPromotionLadderFilter(
            source = combinedState
        )

        // With debounce(500), changes at 0 ms and 300 ms yield only the 300 ms value, delivered at
        // 800 ms.
        val debouncedStateFlow = filteredStateFlow
            .debounce(500)

        // collectLatest cancels a still-running onCombinedState call when a newer value arrives.
        debouncedStateFlow.collectLatest {
            onCombinedState(
                combined = it,
                scope = scope,
                params = params,
                basketType = basketType,
                highlightorState = highlightorState,
                hasInternet = hasInternet,
                lostConnectionWithServer = lostConnectionWithServer
            )
        }
    }

    private companion object {
        fun readSectionOpen(state: MutableState<Boolean>): Boolean =
            state.value

        fun readPriceSectionOpen(state: MutableState<Boolean>): Boolean =
            state.value

        fun readSheetValue(state: BottomSheetState) =
            state.value
    }
}
