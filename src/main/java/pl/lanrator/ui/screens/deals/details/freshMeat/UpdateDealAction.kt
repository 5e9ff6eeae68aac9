/*
 * Wraps the view model's updateDeal as a (DealDetailProduct) -> Unit callback and passes each
 * product on unchanged.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import pl.lanrator.data.deals.DealDetailProduct

internal class UpdateDealAction(
    private val viewModel: DealsFreshMeatDetailsViewModel,
) : (DealDetailProduct) -> Unit {

    override fun invoke(dealDetailNormalProduct: DealDetailProduct) {
        viewModel.updateDeal(dealDetailNormalProduct)
    }
}
