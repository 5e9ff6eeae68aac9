/*
 * Looks up an offer by ware id through the view model's offerDao, returning its nullable result.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import pl.lanrator.data.offer.Offer

internal class OfferByWareIdLoader(
    private val viewModel: DealsFreshFruitDetailsViewModel,
    private val idx: String,
) {
    suspend fun run(): Offer? = viewModel.offerDao.getOfferByWareId(idx)
}
