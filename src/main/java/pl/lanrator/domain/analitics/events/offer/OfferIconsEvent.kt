/*
 * Reports one Firebase "oferta" event made of fixed action, category and placement labels plus the
 * given promotion and order types.
 */
package pl.lanrator.domain.analitics.events.offer

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

data class OfferIconsEvent(private val promotionType: String?, private val orderType: OrderType) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // The promotion type is cut to 100 characters and a null one stays null; the order type
        // goes in as its toString() text.
        wrapper.event("oferta", bundleOf(
            "action" to "filtruj_promocje",
            "main_category" to "Zakupy",
            "subcategory" to "Oferta",
            "placement" to "dashboard",
            "promotion_type" to promotionType?.take(100),
            "order_type" to orderType.toString()
        ))
    }

}
