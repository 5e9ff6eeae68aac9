/*
 * Saves the active basket's budget with priceToBudget as both price arguments, with no step
 * reduction, and the offer VAT defaulting to 1.0.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.runtime.MutableDoubleState

import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.Baskets

internal suspend fun PriceInputData.saveBudgetWithPriceToBudget(
    baskets: Baskets,
    budgetItem: BasketBudgetItem?,
    offer: Offer,
    priceToBudget: MutableDoubleState,
) {
    // Returns without saving when budgetItem is null.
    baskets.active.value.saveBudget(
        budgetItem ?: return,
        offer.vat?.toDouble() ?: 1.0,
        priceToBudget.doubleValue,
        priceToBudget.doubleValue,
        workflow,
        isPricePackage,
    )
}
