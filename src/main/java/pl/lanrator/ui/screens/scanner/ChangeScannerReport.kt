package pl.lanrator.ui.screens.scanner

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

/**
 * Reported when the user switches the camera scanner set-up; the chosen type's code is sent.
 */
class ChangeScannerReport(
    private val type: ScannerType,
) : AnaliticsEvent(), ReportToFirebase {

    override val message: String get() = "Scanner changed to ${type.code}"

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        wrapper.event(
            "skaner",
            bundleOf(
                "action" to "skaner_zmiana_typu",
                "main_category" to "Zakupy",
                "subcategory" to "Oferta",
                "type" to type.code,
                "placement" to "Skaner",
            ),
        )
    }
}
