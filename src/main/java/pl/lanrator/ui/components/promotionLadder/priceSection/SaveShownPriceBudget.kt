/*
 * Saves a budget for the active basket at the price the user saw, which is net or gross depending
 * on the showNet toggle.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.grossToNet

suspend fun saveShownPriceBudget(
    baskets: Baskets,
    productVat: Double,
    item: PromotionPrice,
    price: Double,
    budgetItem: MutableState<BasketBudgetItem?>,
    showNet: State<Boolean>
) {
    // The budget is always saved as a net price: a gross price on screen first goes through
    // grossToNet with the product VAT. A missing budget item skips the save.
    baskets.active.value.saveBudget(
        budgetItem = budgetItem.value ?: return,
        vat = productVat,
        productNetPrice = item.netPrice ?: 0.0,
        newPrice = if (!showNet.value) grossToNet(price, productVat) else price,
        workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET,
        isPricePackage = false
    )
}
