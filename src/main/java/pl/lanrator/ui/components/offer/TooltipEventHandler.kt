/*
 * Reacts to client budget tooltip events by building a SaveBudgetTooltip and storing it in state
 * when an open request matches this offer's budget item.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.runtime.MutableState
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.ClientBudgetTooltipManager

internal class TooltipEventHandler(
    private val data: PriceInputData,
    private val offer: Offer,
    private val budgetItem: BasketBudgetItem?,
    private val saveBudgetTooltip: MutableState<SaveBudgetTooltip?>
) {
    suspend operator fun invoke(tooltipEvent: ClientBudgetTooltipManager.TooltipEvents) {
        // Only OpenTooltip is handled. Any other event falls through this when statement and
        // leaves the tooltip state unchanged.
        when (tooltipEvent) {
            is ClientBudgetTooltipManager.TooltipEvents.OpenTooltip -> {
                // For freebies the check stops before checkOpen runs. Otherwise the event key
                // decides whether it matches this product, promotion, final price discount,
                // package flag and workflow.
                if (!data.isFreebie && tooltipEvent.key.checkOpen(
                        productId = offer.productId,
                        promotionId = budgetItem?.promotionId,
                        finalPriceDiscountId = budgetItem?.finalPriceDiscountId,
                        isFinalPricePackage = data.isPricePackage,
                        workFlow = data.workflow
                    )
                ) {
                    saveBudgetTooltip.value =
                        tooltipEvent.message.toSaveBudgetTooltip(
                            lowestBudgetNetPrice = tooltipEvent.lowestBudgetNetPrice,
                            budgetNetPrice = tooltipEvent.budgetNetPrice
                        )
                }
            }
        }
    }
}
