/*
 * Describes a basket product in the shape Firebase e-commerce events expect, and builds one from
 * stored data. defaultBasketFirebaseItem resolves its DAOs and services from globalKoin. It then
 * reads the cached offer and the promotions that name the product in a position or a condition. It
 * also reads the stored basket interaction for the current owner and basket type. From these it
 * derives the promotion id and name, the list name and the placement. With no cached offer it
 * returns null, so callers must handle a missing item.
 */
package pl.lanrator.domain.analitics.events.basket

import android.os.Bundle
import androidx.core.os.bundleOf
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.db.BasketItemInteraction
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.BasketInteractionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.user.UserService

data class BasketFirebaseItem(
    val id: String,
    val name: String,
    val currency: String,
    val brand: String,
    val category: String,
    val subcategory: String,
    val itemListId: String,
    val itemListName: String,
    val promotionId: String,
    val promotionName: String,
    val price: Double,
    val priceNet: Double,
    val quantity: Double,
) {
    /**
     * Maps each field to the Firebase item parameter key, with subcategory going to
     * item_category2.
     */
    fun toFirebaseBundle(): Bundle = bundleOf(
        "item_id" to id,
        "item_name" to name,
        "currency" to currency,
        "item_brand" to brand,
        "item_category" to category,
        "item_category2" to subcategory,
        "item_list_id" to itemListId,
        "item_list_name" to itemListName,
        "item_promotion_id" to promotionId,
        "item_promotion_name" to promotionName,
        "price" to price,
        "price_net" to priceNet,
        "quantity" to quantity
    )
}


/**
 * quantity null becomes 0.0. basketSource, when given, takes priority over the stored
 * interaction's source.
 */
suspend fun defaultBasketFirebaseItem(
    productId: String,
    quantity: Double?,
    basketSource: BasketSource? = null
) = run {
    val offerDao = globalKoin.get<OfferDao>()
    val allPromotionsDao = globalKoin.get<AllPromotionsDao>()
    val basketInteractionsDao = globalKoin.get<BasketInteractionsDao>()
    val userService = globalKoin.get<UserService>()
    val baskets = globalKoin.get<Baskets>()

    val offer = offerDao.getOfferByWareIdCached(productId)
    val activePositionPromotions = allPromotionsDao.getPromotionIdsInPosition(productId)
    val activeConditionPromotions = allPromotionsDao.getPromotionIdsInConditions(productId)
    // Position and condition ids are joined with nulls dropped, and an id in both lists appears
    // twice.
    val allActivePromotions = activePositionPromotions.orEmpty().filterNotNull() + activeConditionPromotions.orEmpty().filterNotNull()

    val activePromotions = allPromotionsDao.getPromotionItemByIdCached(allActivePromotions)

    // The empty productId is only used when the offer is null, and then the function returns null
    // anyway.
    val basketInteraction = basketInteractionsDao.getItem(
        ownerId = userService.ownerId,
        productId = offer?.productId ?: "",
        type = baskets.type.value.id
    )


    val source = (basketSource ?: basketInteraction?.basketSource)

    val promoId: String?
    val promoName: String?
    if (activePromotions.size == 1) {
        promoId = activePromotions.first()?.id
        promoName = activePromotions.first()?.name
    } else if (activePromotions.size > 1) {
        promoId = activePromotions.mapNotNull { it?.id }.joinToString(",")
        promoName = activePromotions.mapNotNull { it?.name }.joinToString(",")
    } else {
        promoId = ""
        promoName = ""
    }

    // Offer-details sources use subPlacement, other sources use placement, and a missing source or
    // interactions gives "".
    val placement = if (source?.apiSource == BasketSource.ApiSource.OFFER_DETAILS) { source.interactions?.subPlacement.orEmpty() }
        else { source?.interactions?.placement.orEmpty() }
    // The whole result is this if-expression, so a missing offer yields null.
    if (offer != null) {

        BasketFirebaseItem(
            id = offer.productId,
            name = offer.name,
            currency = "PLN",
            brand = offer.manufacturerBrand.orEmpty(),
            category = offer.category.orEmpty(),
            subcategory = offer.subCategory.orEmpty(),
            itemListName = (if (source?.apiSource == BasketSource.ApiSource.OFFER_DETAILS) {"karta produktu"}
                else {"lista"}),
            itemListId = placement,
            promotionId = promoId.orEmpty(),
            promotionName = promoName.orEmpty(),
            price = offer.grossPrice ?: 0.0,
            priceNet = offer.netPrice ?: 0.0,
            quantity = quantity ?: 0.0
        )
    } else {
      null
    }
}
