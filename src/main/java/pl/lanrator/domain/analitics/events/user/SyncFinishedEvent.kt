/*
 * Records the end of synchronization as an interactions event named "LOGOWANIE". The builder block
 * sets its page field to "Synchronizacja", and no other fields are set.
 */
package pl.lanrator.domain.analitics.events.user

import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.ReportToInteractions

class SyncFinishedEvent : AnaliticsEvent(), ReportToInteractions {
	override suspend fun toInteraction(
		context: AnaliticsContext,
		wrapper: InteractionsAnaliticsWrapper
	) {
		wrapper.event("LOGOWANIE") {
			page = "Synchronizacja"
		}
	}
}
