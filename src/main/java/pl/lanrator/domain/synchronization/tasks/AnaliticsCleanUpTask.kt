/*
 * Sync step with finalize() priority that asks AnaliticsDao to clear archival analytics data.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.AnaliticsDao
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class AnaliticsCleanUpTask(
    private val dao: AnaliticsDao
) : SyncTask(
    R.string.clean_up_analitics_promotion,
    priority = finalize(),
) {


    /**
     * runCatching turns any DAO exception into a failed Result instead of throwing.
     */
    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        dao.clearArchival()
    }

}
