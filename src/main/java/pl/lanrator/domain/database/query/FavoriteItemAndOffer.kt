/*
 * Joins a favorite with up to three nullable offer sources, and exposes the delivery and hall
 * offers converted to Offer.
 */
package pl.lanrator.domain.database.query

import pl.lanrator.data.db.Favorite
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferDelivery
import pl.lanrator.data.offer.OfferHall
import pl.lanrator.data.offer.toOfferModel

data class FavoriteItemAndOffer(
    val favorite: Favorite,
    val offer: Offer?,
    val offerDelivery: OfferDelivery?,
    val offerHall: OfferHall?
) {

    /**
     * Converted on first access and then cached; null when there is no delivery offer.
     */
    val offerFromOfferDelivery: Offer? by lazy {
        offerDelivery?.toOfferModel()
    }

    val offerFromOfferHall: Offer? by lazy {
        offerHall?.toOfferModel()
    }
}
