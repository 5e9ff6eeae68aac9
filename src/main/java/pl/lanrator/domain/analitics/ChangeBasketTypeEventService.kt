/*
 * Reports a basket-type change as a BasketTypeChangedEvent through AnaliticsService. The event
 * carries the product's promotion ids and, only in some cases, its price. Both are looked up from
 * the DAOs inside the reported lambda, so the database work runs on the analytics coroutine and
 * not on the caller's thread.
 */
package pl.lanrator.domain.analitics

import pl.lanrator.domain.analitics.events.basket.BasketTypeChangedEvent
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.OfferDao

class ChangeBasketTypeEventService(
    val offerDao: OfferDao,
    val promotionsDao: AllPromotionsDao,
    private val analitics: AnaliticsService,
    val baskets: Baskets
) {
    fun sendChangeBasketEvent(
        analyticsData: Map<String, Any?>,
        basketType: BasketType,
        basketBeforeChange: BasketType
    ) {
        analitics.report(body = {
            //the price is only reported when the product is in the offer of the current basket type
            val productId = analyticsData["productId"] as? String
            var miscellaneousBoxes = false

            var promotionIds: String? = null
            if (productId != null)
            {
                // Several promotion ids are joined with the default ", " separator. An empty or
                // null list yields null rather than an empty string.
                val promotionIdList = promotionsDao.getPromotionIdsInPosition(productId)
                promotionIds = if(!promotionIdList.isNullOrEmpty())
                    promotionIdList.joinToString()
                else null
                // The basket type is read when the coroutine runs, not taken from the basketType
                // argument. For example, with type Base and isInDeliveryOffer returning 0, the
                // price is reported as null. Any other type always drops the price.
                when (baskets.type.value) {
                    BasketType.Base -> miscellaneousBoxes = offerDao.isInDeliveryOffer(productId) > 0
                    BasketType.SelfService -> miscellaneousBoxes = offerDao.isInHallOffer(productId) > 0
                    else -> miscellaneousBoxes = false
                }
            }


            BasketTypeChangedEvent(
                basketType = basketType,
                lastType = basketBeforeChange,
                productId = productId,
                price = if (miscellaneousBoxes) analyticsData["price"] as? Double else null,
                promotionIds = promotionIds

            )
        })
    }
}
