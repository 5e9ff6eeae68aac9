/*
 * Basket-item join whose offer is narrowed to a nullable OfferHall; the other three fields match
 * the sibling variants.
 */
package pl.lanrator.domain.database.query

import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.OfferHall

data class BasketItemAndOfferHall(
    override val item: BasketItem,
    override val offer: OfferHall?,
    override val itemApi: BasketItemApi?,
    override val isSelected: Boolean?
) : BasketItemAndOfferDefinition
