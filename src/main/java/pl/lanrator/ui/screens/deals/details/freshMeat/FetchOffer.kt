/*
 * Looks up a stored offer by its ware id through the offer DAO.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import pl.lanrator.data.offer.Offer

internal suspend fun DealsFreshMeatDetailsViewModel.fetchOffer(idx: String): Offer? {
    return offerDao.getOfferByWareId(idx)
}
