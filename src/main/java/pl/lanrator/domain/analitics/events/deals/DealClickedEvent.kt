/*
 * Sends a tap on a deal to the Firebase handler as a single "deale" event. The bundle joins fixed
 * action, category, subcategory and placement values with the deal's id, status, name and three
 * quantities.
 */
package pl.lanrator.domain.analitics.events.deals

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

class DealClickedEvent(
    private val id: String,
    private val status: String,
    private val name: String,
    private val quantityKg: Double,
    private val quantityUnit: Double,
    private val quantityBox: Double,
) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // The three quantities go into the bundle as Double values, so amounts per kilogram, per
        // piece and per box all share one numeric type.
        wrapper.event(
            "deale",
            bundleOf(
                "action" to "pokaz_deal",
                "main_category" to "Zakupy",
                "subcategory" to "Deale",
                "placement" to "listing",
                "id" to id,
                "status" to status,
                "name" to name,
                "quantity_kg" to quantityKg,
                "quantity_sztuki" to quantityUnit,
                "quantity_opakowania" to quantityBox,
            )
        )
    }
}
