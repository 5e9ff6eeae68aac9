/*
 * Packs the highlight state, ladder state, sheet position and section flags into one
 * BottomSheetPromotionLadderCombinedState, which onCombinedState destructures in this same
 * argument order.
 */
package pl.lanrator.ui.components.app

import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState

internal fun combinePromotionLadderState(
    highlightValue: HighlightorStateValue,
    ladderState: BottomSheetPromotionLadderState,
    sheetValue: BottomSheetValue,
    hasPriceSection: Boolean,
    hasPackageSection: Boolean
): BottomSheetPromotionLadderCombinedState = BottomSheetPromotionLadderCombinedState(
    highlightValue,
    ladderState,
    sheetValue,
    hasPriceSection,
    hasPackageSection
)
