/*
 * Pairs an API basket item with its offer, which may be absent.
 */
package pl.lanrator.domain.database.query

import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.offer.Offer

data class BasketItemApiAndOffer(
    val item: BasketItemApi,
    val offer: Offer?
)
