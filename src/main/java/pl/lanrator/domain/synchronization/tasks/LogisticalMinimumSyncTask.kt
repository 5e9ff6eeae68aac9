/*
 * Refreshes the logistical minimum table from ApiSync as a Misc-group task, returning the raw
 * response; runCatching turns any thrown error into a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.LogisticalMinimumDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class LogisticalMinimumSyncTask(
    private val apiSync: ApiSync,
    private val dao: LogisticalMinimumDao,
) : SyncTask(
    R.string.fetching_logistic_minimum,
    priority = SyncTask.standard() + 7,
    taskGroup = MiscTaskGroup,
) {
    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        // Rows are deleted before the fetch, so a failed request or null data leaves the table
        // empty.
        dao.deleteAll()
        val response = apiSync.getLogisticalMinimums()
        response.data?.let {
            dao.insertAll(it)
        }
        response
    }
}
