/*
 * Switches the client-budget tooltip manager between bottom-sheet and screen workflows as the
 * sheet opens or closes. On opening it also fetches ladder data for the offer and, once the fetch
 * callback runs, starts the product tutorial after a short delay. SheetWorkflowContext bundles the
 * dependencies these steps share.
 */
package pl.lanrator.ui.components.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel

/**
 * Objects used by [applySheetTooltipWorkFlow].
 */
internal class SheetWorkflowContext(
    val sheetState: BottomSheetState,
    val clientBudgetTooltipManager: IClientBudgetTooltipManager,
    val viewModel: BottomSheetPromotionLadderViewModel,
    val params: BottomSheetPromotionLadderParams,
    val scope: CoroutineScope,
    val highlightorState: HighlightorState
)

val TUTORIAL_DELAY_MS: Long = 500L
/**
 * Fifty milliseconds longer than TUTORIAL_DELAY_MS, so when both tutorials are launched together
 * the threshold tutorial is requested first.
 */
val CLIENT_BUDGET_TUTORIAL_DELAY_MS: Long = 550L

/**
 * Toggles the client-budget tooltip workflow based on sheet open/close; when the sheet is
 * visible it also fetches the ladder data and starts the product tutorial afterwards.
 */
internal fun applySheetTooltipWorkFlow(ctx: SheetWorkflowContext) {
    if (ctx.sheetState.visible) {
        ctx.clientBudgetTooltipManager.setWorkFlow(ClientBudgetTooltipWorkFlow.BOTTOM_SHEET)
        ctx.viewModel.fetchData(
            ctx.params.offer,
            ctx.params.offer.productId
        ) {
            // Passed as the completion callback, so the tutorial is only scheduled when fetchData
            // calls it.
            launchTutorial(ctx.scope, ctx.highlightorState)
        }
    } else {
        ctx.clientBudgetTooltipManager.setWorkFlow(ClientBudgetTooltipWorkFlow.SCREEN)
    }
}

@Suppress("MagicNumber")
internal fun launchTutorial(scope: CoroutineScope, state: HighlightorState) {
    scope.launch {
        delay(TUTORIAL_DELAY_MS)
        state.startTutorial("HighlightorCampaignPriceLeaderProduct")
    }
}
