/*
 * Holds the throwable from a failed basket request and reports it only through Crashlytics,
 * passing it unchanged to the wrapper's exception call.
 */
package pl.lanrator.domain.analitics.events.basket

import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics

class BasketRequestFailedEvent(private val throwable: Throwable) :
    AnaliticsEvent(), ReportToCrashlytics {
    override suspend fun toCrashlytics(context: AnaliticsContext, wrapper: CrashlyticsWrapper) {
        wrapper.exception(throwable)
    }
}
