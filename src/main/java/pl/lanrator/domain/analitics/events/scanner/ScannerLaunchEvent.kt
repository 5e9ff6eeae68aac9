/*
 * Reports a scanner launch to Firebase under the "skaner" event name. Action and placement come
 * from the launch source; the category fields are fixed.
 */
package pl.lanrator.domain.analitics.events.scanner

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

class ScannerLaunchEvent(
    private val source: ScannerLaunchedSource,
) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // main_category and subcategory are the same for every launch, so only action and
        // placement tell sources apart.
        wrapper.event(
            "skaner",
            bundleOf(
                "action" to source.action,
                "main_category" to "Zakupy",
                "subcategory" to "Oferta",
                "placement" to source.placement,
            ),
        )
    }

}
