/*
 * Maps the chosen sales channel to a status label and sends it in one Firebase "gazetki" event
 * with fixed action, category and placement labels.
 */
package pl.lanrator.domain.analitics.events.tallerio

import androidx.core.os.bundleOf
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

/**
 * Reports a switch of the tallerio view between sales channels; only the Firebase handler receives
 * it.
 */
class TallerioChangeChannel(private val channel: SalesChannelType) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // Only DELIVERY and HALL have labels; any other channel value sends an empty status
        // instead of skipping the event.
        val status = when (channel) {
            SalesChannelType.DELIVERY -> "gazetki w dostawie"
            SalesChannelType.HALL     -> "gazetki na hali"
            else     -> ""
        }
        wrapper.event("gazetki", bundleOf(
            "action" to "gazetki_toggle",
            "main_category" to "Zakupy",
            "subcategory" to "Gazetki",
            "placement" to "dashboard",
            "status" to status,
        ))
    }

}
