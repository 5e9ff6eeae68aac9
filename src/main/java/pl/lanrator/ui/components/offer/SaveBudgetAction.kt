/*
 * Saves the budget price typed for an offer into the active basket, suspending until the basket's
 * saveBudget call finishes.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.grossToNet

private class SaveBudgetAction(
    private val baskets: Baskets,
    private val budgetItem: BasketBudgetItem?,
    private val offer: Offer,
    private val basketBudget: Double,
    private val data: PriceInputData,
    private val priceToBudget: MutableDoubleState,
    private val showNet: State<Boolean>
) {
    suspend operator fun invoke() {
        // Without a budget item, the elvis return leaves before saveBudget runs, so nothing is
        // saved. A missing VAT falls back to 1.0 for both the vat argument and the gross-to-net
        // conversion.
        baskets.active.value.saveBudget(
            budgetItem = budgetItem ?: return,
            vat = offer.vat?.toDouble() ?: 1.0,
            productNetPrice = priceToBudget.doubleValue,
            // Gross input is converted to net before the budget is saved
            newPrice = if (!showNet.value) grossToNet(basketBudget, offer.vat?.toDouble() ?: 1.0) else basketBudget,
            workFlow = data.workflow,
            isPricePackage = data.isPricePackage
        )
    }
}
