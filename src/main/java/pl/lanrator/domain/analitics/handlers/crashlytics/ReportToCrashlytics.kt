/*
 * Implemented by analytics events that write their own data into a CrashlyticsWrapper.
 */
package pl.lanrator.domain.analitics.handlers.crashlytics

import pl.lanrator.domain.analitics.AnaliticsContext

interface ReportToCrashlytics {
    suspend fun toCrashlytics(context: AnaliticsContext, wrapper: CrashlyticsWrapper)
}
