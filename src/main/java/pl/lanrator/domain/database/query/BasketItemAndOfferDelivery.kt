/*
 * Basket-item join whose offer is narrowed to a nullable OfferDelivery, so callers can use it
 * without casting from OfferDefinition.
 */
package pl.lanrator.domain.database.query

import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.OfferDelivery

data class BasketItemAndOfferDelivery(
    override val item: BasketItem,
    override val offer: OfferDelivery?,
    override val itemApi: BasketItemApi?,
    override val isSelected: Boolean?
) : BasketItemAndOfferDefinition
