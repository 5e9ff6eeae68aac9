/*
 * Clears user identity in both Crashlytics and Firebase. Each handler blanks the user id and the
 * contractorId key, then clears the user properties, in that order.
 */
package pl.lanrator.domain.analitics.events.user

import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

data class ClearFirebaseEventWrapper(private val userSession: UserSession?) : AnaliticsEvent(),
	ReportToCrashlytics, ReportToFirebase {
	/**
	 * Crashlytics receives empty strings rather than null for the id and the key.
	 */
	override suspend fun toCrashlytics(context: AnaliticsContext, wrapper: CrashlyticsWrapper) {
		wrapper.setUserId("")
		wrapper["contractorId"] = ""
		wrapper.clearUserProperties()
	}

	/**
	 * Unlike the Crashlytics path, null is passed here for both the user id and contractorId.
	 */
	override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
		wrapper.setUserId(null)
		wrapper["contractorId"] = null
		wrapper.clearUserProperties()
	}
}
