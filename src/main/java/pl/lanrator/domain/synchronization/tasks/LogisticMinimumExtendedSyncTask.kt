/*
 * Fetches the extended logistic minimums and replaces the local table with them, as a
 * miscellaneous task ordered at standard priority plus 7.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class LogisticMinimumExtendedSyncTask(
        private val apiSync: ApiSync,
        private val dao: LogisticMinimumExtendedDao
) : SyncTask(
        storyNameRes = R.string.fetching_logistic_minimum_extended,
        priority =  SyncTask.standard()+7,
        taskGroup = MiscTaskGroup
) {
    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching {
        val res = apiSync.getLogisticMinimumsExtended()
        // A null data field throws inside runCatching, so the task fails instead of clearing the
        // stored rows.
        val data = res.data ?: throw IllegalStateException("Empty logistic minimum extended data")
        dao.replaceAll(data)
        // The stored list becomes the value of the successful Result.
        data
    }
}
