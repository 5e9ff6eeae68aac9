/*
 * Reacts to budget tooltip events for one promotion price: when an OpenTooltip event's key accepts
 * this product and promotion in the bottom sheet workflow, it flips the refresh flag and publishes
 * a tooltip built from the event's message and budget prices.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.MutableState
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.ui.base.ClientBudgetTooltipManager.TooltipEvents
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.components.offer.SaveBudgetTooltip
import pl.lanrator.ui.components.offer.toSaveBudgetTooltip

fun handleTooltipEvents(
    events: TooltipEvents,
    item: PromotionPrice,
    needRefreshPrice: MutableState<Boolean>,
    saveBudgetTooltip: MutableState<SaveBudgetTooltip?>
) {
    when (events) {
        is TooltipEvents.OpenTooltip -> {
            if (events.key.checkOpen(
                    productId = item.productId,
                    promotionId = item.promotionId,
                    finalPriceDiscountId = null,
                    workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET
                )
            ) {
                // Flipping the flag instead of setting it to true means each accepted event
                // changes the state, so readers of the flag always see a new value.
                needRefreshPrice.value = !needRefreshPrice.value
                saveBudgetTooltip.value = events.message.toSaveBudgetTooltip(
                    events.lowestBudgetNetPrice,
                    events.budgetNetPrice
                )
            }
        }
    }
}
