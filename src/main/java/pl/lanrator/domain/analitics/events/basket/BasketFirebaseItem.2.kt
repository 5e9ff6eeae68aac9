package pl.lanrator.domain.analitics.events.basket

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

/**
 * Builds the analytics item for a product, or null when no cached offer exists for productId;
 * quantity null is reported as 0.0.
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
    // Position and condition promotion ids are concatenated, so an id found by both lookups
    // appears twice.
    val allActivePromotions = activePositionPromotions + activeConditionPromotions

    val activePromotions = allPromotionsDao.getPromotionItemByIdCached(allActivePromotions)

    // With no offer, an empty productId is passed, and the item is null regardless of the
    // interaction found.
    val basketInteraction = basketInteractionsDao.getItem(
        userId = userService.getOwnerId(),
        productId = offer?.productId ?: "",
        basketId = baskets.type.value.id
    )


    // An explicit basketSource wins; otherwise the source stored with the earlier basket
    // interaction is used.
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

    // Product-card additions report the sub-placement, others the main placement; empty when
    // unknown.
    val placement = if (source?.apiSource == BasketSource.ApiSource.OFFER_DETAILS) { source.interactions?.subPlacement.orEmpty() }
        else { source?.interactions?.placement.orEmpty() }
    if (offer != null) {

        BasketFirebaseItem(
            productId = offer.productId,
            productName = offer.name,
            currency = "PLN",
            brand = offer.manufacturerBrand.orEmpty(),
            mainCategory = offer.category.orEmpty(),
            subcategory = offer.subCategory.orEmpty(),
            listName = (if (source?.apiSource == BasketSource.ApiSource.OFFER_DETAILS) {"karta produktu"}
                else {"lista"}),
            placement = placement ,
            promoId = promoId.orEmpty(),
            promoName = promoName.orEmpty(),
            price = offer.grossPrice ?: 0.0,
            netPrice = offer.netPrice ?: 0.0,
            quantity = quantity ?: 0.0
        )
    } else {
      null
    }
}
