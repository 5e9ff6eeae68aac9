/*
 * Downloads concessions from the sync API and replaces the stored concessions with them.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class ConcessionsSyncTask(
    private val apiSync: ApiSync,
    private val dao: ConcessionsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_concessions,
    priority = SyncTask.standard(),
    taskGroup = MiscTaskGroup,
) {

    override suspend fun doWork(state: SyncState): Result<Unit> {
        return runCatching {
            val result = apiSync.getConcession()
            // A failed response throws here, and runCatching turns that into a failed Result, so
            // the stored concessions are left unchanged.
            check(result.isSuccessful) { "Failed to receive concessions" }
            // A successful response with no body still clears the stored concessions, because null
            // becomes an empty list.
            dao.replaceAll(result.body()?.concessions.orEmpty())
        }
    }
}
