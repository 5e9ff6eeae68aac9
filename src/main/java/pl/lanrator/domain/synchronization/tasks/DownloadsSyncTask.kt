/*
 * Fetches downloads from the sync API, stores their documents via the DAO and returns the response
 * as the success value.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.DownloadsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import timber.log.Timber

class DownloadsSyncTask(
    private val apiSync: ApiSync,
    private val downloadsDao: DownloadsDao
) :
    SyncTask(
        priority = SyncTask.standard(), storyNameRes = R.string.fetching_downloads
    ) {

    override suspend fun doWork(syncState: SyncState): Result<Any> {
        return runCatching {
            val response = apiSync.getDownloads()
            // A null data or documents skips the DAO call, so stored rows stay as they were and
            // the task still succeeds.
            response.data?.documents?.let { downloadsDao.replaceAll(it) }
            response
        }.onFailure {
            Timber.d(it.stackTraceToString())
        }
    }
}
