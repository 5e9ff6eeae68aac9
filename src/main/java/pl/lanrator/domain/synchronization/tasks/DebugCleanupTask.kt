/*
 * A finalize-priority sync task that clears archival recent events.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.RecentEventsDao
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class DebugCleanupTask(
    private val recentEventsDao: RecentEventsDao
) : SyncTask(R.string.synchronization_finishing, priority = SyncTask.finalize()) {

    /**
     * runCatching returns any DAO exception as a failed Result instead of throwing it.
     */
    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        recentEventsDao.clearArchival()
    }
}
