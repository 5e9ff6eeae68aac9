/*
 * Attaches the current user to Crashlytics and Firebase reports. Both get the user id with a "u"
 * prefix, so userId 42 becomes "u42", and then configureUserProperties runs. Only the Firebase
 * path also sets contractorId, which falls back to an empty string when the session has none.
 */
package pl.lanrator.domain.analitics.events.user

import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

data class ConfigureFirebaseEventWrapper(private val userSession: UserSession, private val userId: String) :
	AnaliticsEvent(), ReportToCrashlytics, ReportToFirebase {
	override suspend fun toCrashlytics(context: AnaliticsContext, wrapper: CrashlyticsWrapper) {
		wrapper.setUserId("u$userId")
		wrapper.configureUserProperties()
	}

	/**
	 * The id is set before the properties are configured, as in the Crashlytics path.
	 */
	override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
		wrapper.setUserId("u$userId")
		wrapper["contractorId"] = userSession.contractorId ?: ""
		wrapper.configureUserProperties()
	}
}
