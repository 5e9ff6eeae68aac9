/*
 * Shared shape for a basket item joined with optional offer data; each implementation narrows
 * offer to a more specific offer type.
 */
package pl.lanrator.domain.database.query

import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.OfferDefinition

interface BasketItemAndOfferDefinition {

    val item: BasketItem
    val itemApi: BasketItemApi?
    val offer: OfferDefinition?
    val isSelected: Boolean?
}
