/*
 * Saves the active basket's budget for budgetItem using the offer VAT (defaulting to 1.0),
 * priceToBudget, and a net price one REDUCE_BUDGET_STEP_VALUE below the item's budget net price.
 * It is the same call PriceInputFieldContent makes inline.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.runtime.MutableDoubleState

import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.REDUCE_BUDGET_STEP_VALUE
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.roundNp

internal suspend fun PriceInputData.saveBudgetWithNetPrice(
    baskets: Baskets,
    budgetItem: BasketBudgetItem?,
    offer: Offer,
    priceToBudget: MutableDoubleState,
) {
    // A null budgetItem returns before anything is saved.
    baskets.active.value.saveBudget(
        budgetItem ?: return,
        offer.vat?.toDouble() ?: 1.0,
        priceToBudget.doubleValue,
        run {
            // Net price kept just below the item's budget net price, or the price to budget if none
            val baseBudget = budgetItem?.budgetNetPrice ?: priceToBudget.doubleValue
            (baseBudget - REDUCE_BUDGET_STEP_VALUE).roundNp()
        },
        workflow,
        isPricePackage,
    )
}
