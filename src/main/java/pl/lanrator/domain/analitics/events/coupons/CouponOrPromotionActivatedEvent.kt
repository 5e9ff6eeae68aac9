/*
 * Reports that a coupon or a promotion with bonus was activated, as one interactions event named
 * "AKTYWUJ_TAK". toInteraction fills the event builder from the constructor values. The promotion
 * type supplies the symbol and the placement id, and the basket type supplies the sales channel.
 */
package pl.lanrator.domain.analitics.events.coupons

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.ReportToInteractions
import pl.lanrator.domain.basket.BasketType

class CouponOrPromotionActivatedEvent(
    val basketType: BasketType,
    val promotionToActivateType: PromotionToActivateType,
    val subPlacementId: String?,
    val objectId: String?,
    val campaignId: String? = null,
    val productId: String? = null,
    val interactions: BasketSource.Interactions
) : AnaliticsEvent(), ReportToInteractions {

    override suspend fun toInteraction(context: AnaliticsContext, wrapper: InteractionsAnaliticsWrapper) {
        // The page field is filled only when the interaction placement is exactly "Koszyk". For
        // any other placement, page is never assigned.
        val isFromBasket = interactions.placement == "Koszyk"
        wrapper.event("AKTYWUJ_TAK") {
            // Inside the builder block these names resolve to the builder's own properties, so the
            // qualified this is needed to read the event's values.
            this.productId = this@CouponOrPromotionActivatedEvent.productId
            info1 = promotionToActivateType.symbolForAnalytics
            info2 = basketType.salesChannelType.type
            placementId = promotionToActivateType.placementId
            subPlacementId = this@CouponOrPromotionActivatedEvent.subPlacementId
            campaignId = this@CouponOrPromotionActivatedEvent.campaignId
            objectId = this@CouponOrPromotionActivatedEvent.objectId
            if (isFromBasket) {
                page = interactions.placement
            }
        }
    }
}
