/*
 * Sync step in the misc task group that reports a SyncFinishedEvent through AnaliticsService. Its
 * priority is one above theEndOfTime().
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.user.SyncFinishedEvent
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class AnaliticsInteractionLoginTask(
    private val analiticsService: AnaliticsService
) : SyncTask(
    R.string.send_login_interaction,
    priority = theEndOfTime() + 1,
    taskGroup = MiscTaskGroup
) {

    /**
     * The event is passed to report as a lambda. An exception thrown by report comes back as a
     * failed Result.
     */
    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        analiticsService.report { SyncFinishedEvent() }
    }

}
