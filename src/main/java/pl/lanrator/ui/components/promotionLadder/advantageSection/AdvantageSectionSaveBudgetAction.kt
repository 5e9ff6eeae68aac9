/*
 * Saves a budget entry to the active basket for one advantage-section product. It reads the
 * current budget item and the net/gross display toggle from Compose state at the moment it is
 * invoked, not when it is constructed.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.grossToNet

internal class AdvantageSectionSaveBudgetAction(
    private val baskets: Baskets,
    private val productVat: Double,
    private val item: AdvantageSectionItem,
    private val grossPrice: Double,
    private val budgetItemState: MutableState<BasketBudgetItem?>,
    private val showNetState: State<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope,) {
        // If the budget item state is null, the whole call returns before saveBudget runs, so
        // nothing is saved.
        baskets.active.value
            .saveBudget(
                budgetItem = budgetItemState.value ?: return,
                vat = productVat,
                productNetPrice = item.netPrice,
                newPrice = if (!showNetState.value) {
                    // When prices are shown gross, the entered price is first converted to net
                    // with the product VAT; otherwise it is passed on as already net.
                    grossToNet(grossPrice, productVat = productVat)
                } else {
                    grossPrice
                },
                workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET,
                isPricePackage = true
            )
    }
}
