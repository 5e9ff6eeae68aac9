/*
 * Pushes a changed session's contractorId to the Crashlytics and Firebase custom keys and leaves
 * the user id and the user properties untouched.
 */
package pl.lanrator.domain.analitics.events.user

import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

data class UserSessionChangedEvent(private val userSession: UserSession) :
	AnaliticsEvent(), ReportToCrashlytics, ReportToFirebase {
	/**
	 * A missing contractorId is written as an empty string, so it overwrites any earlier value
	 * instead of skipping the update. The Firebase path below does the same.
	 */
	override suspend fun toCrashlytics(context: AnaliticsContext, wrapper: CrashlyticsWrapper) {
		wrapper["contractorId"] = userSession.contractorId ?: ""
	}

	override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
		wrapper["contractorId"] = userSession.contractorId ?: ""
	}
}
