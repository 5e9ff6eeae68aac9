/*
 * Reacts to tooltip events for one advantage-section item. When an open-tooltip event matches this
 * item's product and promotion in the bottom-sheet workflow, it flips a refresh flag and builds
 * the tooltip to show from the event's message and its lowest and current budget net prices.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.runtime.MutableState
import pl.lanrator.ui.base.ClientBudgetTooltipManager.TooltipEvents
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.components.offer.SaveBudgetTooltip
import pl.lanrator.ui.components.offer.toSaveBudgetTooltip

internal class AdvantageSectionTooltipEventHandler(
    private val item: AdvantageSectionItem,
    private val needRefreshPriceState: MutableState<Boolean>,
    private val saveBudgetTooltipState: MutableState<SaveBudgetTooltip?>,
) {
    suspend operator fun invoke(events: TooltipEvents) {
        when (events) {
            is TooltipEvents.OpenTooltip -> {
                // checkOpen gets the product id, the promotion id, null as the third argument and
                // the bottom-sheet workflow; events for other items leave both states untouched.
                if (events.key.checkOpen(
                        item.productId,
                        item.promotionId,
                        null,
                        workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET
                    )
                ) {
                    // Toggling instead of assigning true makes every accepted event change the
                    // value, so observers of the flag see a change even on repeated events.
                    needRefreshPriceState.value = !needRefreshPriceState.value
                    saveBudgetTooltipState.value =
                        events.message.toSaveBudgetTooltip(
                            events.lowestBudgetNetPrice,
                            events.budgetNetPrice
                        )
                }
            }
        }
    }
}
