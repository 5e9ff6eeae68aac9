package pl.lanrator.domain.analitics.events.fenix

import com.fendedex.fenix.v2.data.models.FenixErrorContext
import com.google.gson.Gson
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics

data class FenixErrorEvent(
    private val fenixErrorContext: FenixErrorContext
) : AnaliticsEvent(), ReportToCrashlytics {

    override suspend fun toCrashlytics(context: AnaliticsContext, wrapper: CrashlyticsWrapper) {
        // A missing key turns into the text "null" rather than skipping the value.
        wrapper.set("fenix_uuid", fenixErrorContext.keys["uuid"].toString())
        wrapper.set("fenix_user_id", fenixErrorContext.keys["user_id"].toString())

        // The report is serialized before the exception is built, since the JSON becomes its
        // message.
        val json = Gson().toJson(fenixErrorContext.report)
        // If no exception is provided in FenixErrorContext, an IllegalStateException is used as the cause
        val exception = fenixErrorContext.exception ?: IllegalStateException()
        // The serialized report becomes the message of the reported exception
        wrapper.exception(FenixViewException(json, exception))
    }
}
