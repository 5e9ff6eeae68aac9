/*
 * Builds one Firebase analytics event with a fixed name and four fixed parameters, then adds two
 * optional values that are given when the event is constructed.
 */
package pl.lanrator.domain.analitics.events.basket

import androidx.core.os.bundleOf

import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

class BasketIconEvents(
    private val promotionParameter: String? = null,
    private val ladderParameter: String? = null
) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) =
        wrapper.event(
            "koszyk",
            bundleOf(
                "action" to "koszyk_promocje",
                "main_category" to "Zakupy",
                "subcategory" to "Oferta",
                "placement" to "dashboard",
                "promotion_type" to (promotionParameter ?: "null"),
                "drabinka_cenowa_promo" to (ladderParameter ?: "null")
            )
        )

}
