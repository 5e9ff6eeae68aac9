/*
 * Fetches the user's rank type data, ordered after ContractorsSyncTask within the prepare() stage.
 * A successful fetch replaces the stored rank type, and a failed one deletes it.
 */
package pl.lanrator.domain.synchronization.tasks

import kotlin.Result
import pl.lanrator.R
import pl.lanrator.domain.database.dao.UserRankTypeDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class UserGetRankTypeSyncTask(
    private val apiSync: ApiSync,
    private val userRankTypeDao: UserRankTypeDao
) : SyncTask(
    R.string.fetching_user_rank,
    priority = after(ContractorsSyncTask::class.java, prepare())
) {

    override suspend fun doWork(state: SyncState): Result<Any> {
        return apiSync.runCatching {
            getRankTypeUserData()
        }.onSuccess {
            userRankTypeDao.replaceUserReport(it)
        }.onFailure {
            // Clearing on failure means readers see no rank type rather than an outdated one.
            userRankTypeDao.deleteUserRankType()
        }
    }
}
