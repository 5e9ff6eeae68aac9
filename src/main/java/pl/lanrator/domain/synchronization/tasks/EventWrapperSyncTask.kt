/*
 * Sync task that reports a ConfigureFirebaseEventWrapper analytics event built from the stored
 * user session, or from a new UserSession when none is stored. Both tokens are replaced by a fixed
 * placeholder before the session leaves the task.
 */
package pl.lanrator.domain.synchronization.tasks

import com.fendedex.fenix.v2.Fenix
import pl.lanrator.R
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.user.ConfigureFirebaseEventWrapper
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class EventWrapperSyncTask(
    private val userService: UserService,
    private val analitics: AnaliticsService,
    private val sessionDao: UserSessionDao,
) : SyncTask(
    R.string.gathering_wrapper_data,
    priority = after(UserGetRankTypeSyncTask::class.java, SyncTask.prepare())
) {
    /**
     * runCatching turns any exception thrown while building or reporting the event into a failed
     * Result.
     */
    override suspend fun doWork(state: SyncState) = kotlin.runCatching {
        // If any link in the Fenix user chain is null, toString yields the text "null" as the
        // userId.
        analitics.report {
            val session = sessionDao.current() ?: UserSession()
            // credentials are masked before the session is passed to analytics
            ConfigureFirebaseEventWrapper(
                session.copy(
                    accessToken = "hidden",
                    refreshToken = "hidden"
                ),
                userId = Fenix.user?.response?.userInfoResponse?.userId.toString()
            )
        }
    }
}
