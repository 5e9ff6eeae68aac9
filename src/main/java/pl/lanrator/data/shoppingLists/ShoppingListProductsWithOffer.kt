/*
 * Pairs a shopping list product with up to three optional offers, converting the delivery and hall
 * offers to Offer lazily on first read.
 */
package pl.lanrator.data.shoppingLists

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferDelivery
import pl.lanrator.data.offer.OfferHall
import pl.lanrator.data.offer.toOfferModel

data class ShoppingListProductsWithOffer(
    var product: ShoppingListProduct,
    val offer: Offer?,
    val offerDelivery: OfferDelivery?,
    val offerHall: OfferHall?
){

    val offerFromOfferDelivery: Offer? by lazy { offerDelivery?.toOfferModel() }

    val offerFromOfferHall: Offer? by lazy { offerHall?.toOfferModel() }

    fun shoppingEquals(other: Any?) = when (other) {
        this -> true
        null -> false
        !is ShoppingListProductsWithOffer -> false
        else -> {
            // Two entries with no offer, or with offers whose product ids are both null, still
            // match on product alone.
            product == (other).product && offer?.productId == (other).offer?.productId
        }
    }
}
