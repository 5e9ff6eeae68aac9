/*
 * Sends a basket-clearing event to the interactions handler. The net basket value goes in info1,
 * and the additional data holds one map of text fields per cleared product. The data is built when
 * the event is reported, not when it is created.
 */
package pl.lanrator.domain.analitics.events.basket

import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.ReportToInteractions
import pl.lanrator.domain.database.query.BasketItemAndOffer

class BasketClearEvent(
    private val basketNetValue: Double,
    private val products: List<BasketItemAndOffer>,
) : AnaliticsEvent(), ReportToInteractions {

    /**
     * Each product gives one map. A missing offer makes PRICE the text "null". A missing itemApi
     * or part list makes PROMOTION_ID null; otherwise the part promotion ids are comma-joined,
     * e.g. parts 12 and 15 give "12,15".
     */
    private fun craeteAdditionalData(products: List<BasketItemAndOffer>): List<Map<String, Any?>> =
        products.map {
            mapOf(
                "SKU" to it.item.productId,
                "AMOUNT" to it.item.count.toString(),
                "PRICE" to (it.offer?.netPrice).toString(),
                "PROMOTION_ID" to it.itemApi?.cartProductParts?.map { it.promotionId }?.joinToString(",")
            )
        }

    override suspend fun toInteraction(context: AnaliticsContext, wrapper: InteractionsAnaliticsWrapper) {
        wrapper.event("WYCZYSZCZENIE_KOSZYKA") {
            // The Double is sent as text, e.g. 123.5 becomes "123.5".
            info1 = basketNetValue.toString()
            additionalData = craeteAdditionalData(products)
        }
    }
}
