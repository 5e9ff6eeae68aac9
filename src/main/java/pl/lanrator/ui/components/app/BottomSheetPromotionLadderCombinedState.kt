/*
 * Groups the highlighter value, the ladder state, the bottom sheet value and the open flags of the
 * price and packet sections into one value compared field by field.
 */
package pl.lanrator.ui.components.app

import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState

internal data class BottomSheetPromotionLadderCombinedState(
    val highlightorState: HighlightorStateValue,
    val viewModelState: BottomSheetPromotionLadderState,
    val bottomSheetState: BottomSheetValue,
    val priceSectionOpen: Boolean,
    val packetSectionOpen: Boolean,
)
