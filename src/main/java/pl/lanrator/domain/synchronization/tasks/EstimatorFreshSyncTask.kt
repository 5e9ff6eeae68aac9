/*
 * Requests estimator forms from the sync API and passes the returned items to the DAO's
 * replaceAll, returning Unit on success; any thrown error becomes the failure result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.estimatorFresh.EstimatorFreshRequest
import pl.lanrator.data.estimatorFresh.PaginationOptions
import pl.lanrator.domain.database.dao.EstimatorFreshDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class EstimatorFreshSyncTask(
    private val apiSync: ApiSync,
    private val estimatorFreshDao: EstimatorFreshDao
) :
    SyncTask(priority = SyncTask.standard(), storyNameRes = R.string.fetching_estimator_fresh) {

    override suspend fun doWork(syncState: SyncState): Result<Any> {
        return runCatching {
            // Default PaginationOptions are the only paging input; only one request is made, so
            // later pages are not fetched here.
            val request =  EstimatorFreshRequest(
                PaginationOptions()
            )
            val response = apiSync.getEstimatorFresh(request)
            estimatorFreshDao.replaceAll(response.forms.items)
            Unit
        }
    }
}
