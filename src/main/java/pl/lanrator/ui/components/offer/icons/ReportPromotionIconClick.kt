/*
 * Builds an analytics event for an offer icon click. The optional promotion type is a string
 * resource id, resolved to its text through the context, or null when absent, and the order type
 * is passed along unchanged.
 */
package pl.lanrator.ui.components.offer.icons

import android.content.Context
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.offer.OfferIconsEvent
import pl.lanrator.domain.analitics.events.offer.OrderType

suspend fun reportPromotionIconClick(
    promotionType: Int?,
    orderType: OrderType,
    context: Context
): AnaliticsEvent {
    return OfferIconsEvent(
        promotionType?.let { context.getString(it) },
        orderType
    )
}
