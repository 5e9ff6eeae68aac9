/*
 * Saves a lowered budget for the active basket. The proposed net price is one reduction step below
 * the item's current budget net price, or below the promotion net price when no budget price
 * exists.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.MutableState
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.REDUCE_BUDGET_STEP_VALUE
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.roundNp
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow

suspend fun saveBudgetFromBudgetNet(
    baskets: Baskets,
    productVat: Double,
    item: PromotionPrice,
    budgetItem: MutableState<BasketBudgetItem?>
) {
    // Returns without saving when no budget item has been collected. A missing promotion net price
    // is sent as 0.0.
    baskets.active.value.saveBudget(
        budgetItem = budgetItem.value ?: return,
        vat = productVat,
        productNetPrice = item.netPrice ?: 0.0,
        // proposes a price 0.1 below the current budget (or net) price
        newPrice = (budgetItem.value?.budgetNetPrice ?: item.netPrice)?.let { (it - REDUCE_BUDGET_STEP_VALUE).roundNp() } ?: 0.0,
        workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET,
        isPricePackage = false
    )
}
