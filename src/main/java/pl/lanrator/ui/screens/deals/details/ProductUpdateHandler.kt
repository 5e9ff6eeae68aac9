/*
 * Callback that passes a selected deal product straight to the view model's updateDeal.
 */
package pl.lanrator.ui.screens.deals.details

import pl.lanrator.data.deals.DealDetailProduct

internal class ProductUpdateHandler(
    private val viewModel: DealsDetailsViewModel
) : (DealDetailProduct) -> Unit {
    override fun invoke(it: DealDetailProduct) {
        viewModel.updateDeal(it)
    }
}
