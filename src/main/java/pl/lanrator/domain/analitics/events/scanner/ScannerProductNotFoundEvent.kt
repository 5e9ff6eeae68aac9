/*
 * Reports a scanned EAN code to Firebase under the same "skaner" event name as launches, with a
 * fixed action and placement.
 */
package pl.lanrator.domain.analitics.events.scanner

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

class ScannerProductNotFoundEvent(
    private val eanCode: String,
) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // Only the action value tells this apart from launch events. The EAN is passed through
        // unchanged, and placement is always "Skaner".
        wrapper.event(
            "skaner",
            bundleOf(
                "action" to "skaner_nie_znaleziono_produktu",
                "main_category" to "Zakupy",
                "subcategory" to "Oferta",
                "EAN" to eanCode,
                "placement" to "Skaner",
            ),
        )
    }

}
