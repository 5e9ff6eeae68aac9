/*
 * Forwards a changed product to viewModel.updateDeal, then sets the shared userChangedValue flag
 * to true, recording that the user edited the deal.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import pl.lanrator.data.deals.DealDetailProduct

class DealsFreshFruitUserChangeHandler(
    private val viewModel: DealsFreshFruitDetailsViewModel,
    private val userChangedValue: MutableState<Boolean>
) : (DealDetailProduct) -> Unit {
    override fun invoke(product: DealDetailProduct) {
        viewModel.updateDeal(product)
        userChangedValue.value = true
    }
}
