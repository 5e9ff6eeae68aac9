/*
 * Holds what the basket screen needs for one line: the offer, the stored basket item, optional API
 * data, price details and a key. The primary constructor can fill price details from the offer and
 * the key from the stored item. The secondary constructor fills price details from API data
 * instead and leaves recentlyAdded null.
 */
package pl.lanrator.ui.screens.basket.data

import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.counting.method.ProductPrice
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.ui.components.offer.icons.OfferIconPresets

/**
 * By default, an offer with null net or gross prices gets 0.0 for them, and a type id that
 * BasketType.fromId cannot resolve falls back to BasketType.Base in the key.
 */
data class BasketItemMeta(
    val offer: Offer,
    val item: BasketItem,
    val itemApi: BasketItemApi? = null,
    val priceDetails: BasketItemPriceDetails = BasketItemPriceDetails(
        ProductPrice(
            offer.netPrice ?: 0.0,
            offer.grossPrice ?: 0.0
        )
    ),
    private val recentlyAdded: String? = null,
    val activatedDlxPromotionsIds: List<String> = emptyList(),
    val key: BasketKey = BasketKey(
        item.productId,
        BasketType.fromId(item.type) ?: BasketType.Base,
        item.productType,
        item.ownerId
    )
) {

    // The API price is used only when online; the parts are sorted by net price, then by count.
    constructor(
        offer: Offer,
        item: BasketItem,
        itemApi: BasketItemApi?,
        isOnline: Boolean,
        activatedDlxPromotionsIds: List<String>
    ) : this(
        offer,
        item,
        itemApi,
        BasketItemPriceDetails(
            if (itemApi != null) {
                (itemApi.toPrice?.takeIf { isOnline } ?: offer.toBasketPrice)
            } else {
                // The offer price is used when itemApi is null; it is also used when the API price
                // is null or the device is offline.
                offer.toBasketPrice
            },
            if (itemApi != null) itemApi.cartProductParts?.map {
                // Missing quantity becomes 0.0, and a part without promotion gets a null icon and
                // promotionId; null cartProductParts gives an empty list. Example: net 5.0 with
                // count 2 and net 5.0 with count 1 sort with count 1 first.
                BasketItemPricePart(
                    it.toPrice,
                    it.quantity ?: 0.0,
                    it.promotion?.offerIcon,
                    it.promotion?.id,
                    it.finalPriceDiscountId
                )
            }?.sortedWith(compareBy<BasketItemPricePart>({ it.price.net },
                { it.count }
            ))
                ?: emptyList() else emptyList()
        ),
        null,
        activatedDlxPromotionsIds
    )

    /**
     * One slice of the item's price: count units at price, with optional promotion data.
     */
    data class BasketItemPricePart(
        val price: ProductPrice,
        val count: Double,
        val icon: OfferIconPresets.Icons?,
        val promotionId: String?,
        val finalPriceDiscountId: String?
    )

    /**
     * Parts stays empty when no API breakdown exists.
     */
    data class BasketItemPriceDetails(
        val price: ProductPrice,
        val parts: List<BasketItemPricePart> = emptyList()
    )
}
