/*
 * Sends one Firebase "Zamówienia" event that joins fixed category and placement labels with the
 * order's id, status, delivery date and net price.
 */
package pl.lanrator.domain.analitics.events.orderHistory

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

data class OrderDetailsEvent(private val id: String?, private val status: String?, private val deliveryDate: String?, private val priceNet: String?) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // All four order fields go in unchanged, with none of the length cuts other events apply,
        // and a null field is kept as null in the bundle.
        wrapper.event("Zamówienia", bundleOf(
            "action" to "edycja_szczegoly_zamowienia",
            "main_category" to "Moje dokumenty",
            "subcategory" to "Zamówienia",
            "placement" to "dashboard",
            "id" to id,
            "status" to status,
            "delivery_date" to deliveryDate,
            "price_net" to priceNet,
        ))
    }

}
