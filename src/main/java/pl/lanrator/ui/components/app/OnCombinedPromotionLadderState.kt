/*
 * Reacts to each combined sheet state by scheduling up to two highlight tutorials: the
 * price-leader thresholds tutorial after 500 ms and the client-budget tutorial after 550 ms. Both
 * require the highlighter to be inactive and the sheet expanded. isOnPrice and isOnPackage decide
 * whether the ladder has entries for the current basket's sales channel.
 */
package pl.lanrator.ui.components.app

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState

/** Side-effect handler starting the threshold and client-budget tutorials for the bottom sheet. */
internal fun onCombinedState(
    combined: BottomSheetPromotionLadderCombinedState,
    scope: CoroutineScope,
    params: BottomSheetPromotionLadderParams,
    basketType: State<BasketType>,
    highlightorState: HighlightorState,
    hasInternet: State<Boolean>,
    lostConnectionWithServer: State<Boolean>
) {
    // Components come out in the order combinePromotionLadderState passes them, so hasPriceLadder
    // and hasPackageLadder are the section flags.
    val (highlightValue, ladderState, sheetValue, hasPriceLadder, hasPackageLadder) = combined
    if (highlightValue != HighlightorStateValue.ACTIVE &&
        sheetValue == BottomSheetValue.Expanded &&
        hasPriceLadder &&
        isOnPrice(ladderState, basketType)
    ) {
        scope.launch {
            delay(TUTORIAL_DELAY_MS)
            if (highlightValue != HighlightorStateValue.ACTIVE &&
                sheetValue == BottomSheetValue.Expanded
            ) {
                highlightorState.startTutorial(
                    "HighlightorCampaignPriceLeaderThresholdsOnLeaders"
                )
            }
        }
    }

    // Needs connectivity to both network and server, an offer that is not excluded (a null
    // excludedFromBudget counts as not excluded), and at least one ladder section.
    val shouldShowTooltip = highlightValue != HighlightorStateValue.ACTIVE &&
        sheetValue == BottomSheetValue.Expanded &&
        hasInternet.value &&
        !lostConnectionWithServer.value &&
        params.offer.excludedFromBudget != true &&
        (hasPriceLadder || hasPackageLadder)

    if (!shouldShowTooltip) return

    // Either ladder may qualify. A price match alone also triggers the thresholds tutorial above,
    // so both tutorials can be scheduled for one state.
    val shouldShow = isOnPrice(ladderState, basketType) ||
        isOnPackage(ladderState, basketType)
    if (!shouldShow) return
    scope.launch {
        delay(CLIENT_BUDGET_TUTORIAL_DELAY_MS)
        if (highlightValue != HighlightorStateValue.ACTIVE &&
            sheetValue == BottomSheetValue.Expanded
        ) {
            highlightorState.startTutorial(
                "HighlightorCampaignPriceLeaderClientBudget"
            )
        }
    }
}

internal fun isOnPrice(
    ladderState: BottomSheetPromotionLadderState,
    basketType: State<BasketType>
): Boolean {
    // A null or empty list gives false. Otherwise the result is true if any entry's sales channel
    // type equals the current basket's.
    val list = ladderState.promotionPrice
    if (list.isNullOrEmpty()) return false
    return list.any { it.salesChannelType == basketType.value.salesChannelType }
}

internal fun isOnPackage(
    ladderState: BottomSheetPromotionLadderState,
    basketType: State<BasketType>
): Boolean {
    val list = ladderState.promotionPackage
    if (list.isNullOrEmpty()) return false
    return list.any { it.salesChannelType == basketType.value.salesChannelType }
}
