/*
 * Pairs a stored basket item with a nullable Offer, API item and selection flag under the shared
 * basket-item contract.
 */
package pl.lanrator.domain.database.query

import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.Offer

data class BasketItemAndOffer(
    override val item: BasketItem,
    override val offer: Offer?,
    override val itemApi: BasketItemApi?,
    override val isSelected: Boolean?
) : BasketItemAndOfferDefinition
