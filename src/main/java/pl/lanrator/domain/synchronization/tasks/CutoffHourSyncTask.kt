/*
 * Fetches cutoff hours for the session's contractor from ApiHurt, replaces every stored row with
 * them and returns the fetched list as the success value.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.CutoffHourDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class CutoffHourSyncTask(
    private val apiHurt: ApiHurt,
    private val dao: CutoffHourDao,
    private val userService: UserService,
) : SyncTask(R.string.fetching_cutoff_hour, priority = standard() + 7, taskGroup = MiscTaskGroup) {
    override suspend fun doWork(state: SyncState): Result<Any> {
        // With no session or no contractor id, the exception is thrown outside runCatching, so it
        // leaves doWork directly instead of becoming a failed Result.
        val contractorId = userService.session()?.contractorId ?: throw NoContractorException()
        return runCatching {
            val cutoffHours = apiHurt.getCutoffHourData(contractorId)
            dao.replaceAll(cutoffHours)
            cutoffHours
        }
    }
}
