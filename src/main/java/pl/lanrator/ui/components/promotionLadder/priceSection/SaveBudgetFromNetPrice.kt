/*
 * Saves the budget for the active basket at the promotion's own net price, sending 0.0 for both
 * prices when that net price is missing.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.MutableState
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow

suspend fun saveBudgetFromNetPrice(
    baskets: Baskets,
    productVat: Double,
    item: PromotionPrice,
    budgetItem: MutableState<BasketBudgetItem?>
) {
    // Nothing is saved while the budget item state is still null.
    baskets.active.value.saveBudget(
        budgetItem = budgetItem.value ?: return,
        vat = productVat,
        productNetPrice = item.netPrice ?: 0.0,
        newPrice = item.netPrice ?: 0.0,
        workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET,
        isPricePackage = false
    )
}
