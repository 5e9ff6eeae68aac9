/*
 * Fetches credit limits from the sync API and replaces the stored finance rows with the response
 * body. A missing body throws NoCreditLimitsException, which runCatching turns into a failed
 * Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import timber.log.Timber

class CreditLimitsSyncTask(
    private val apiSync: ApiSync,
    private val dao: FinanceDao,
    private val userService: UserService

) : SyncTask(
    R.string.fetching_credit_limits,
    priority = standard() + 2,
    taskGroup = MiscTaskGroup
) {

    private val Log = Timber.tag("CreditLimitsSyncTask")

    override suspend fun doWork(state: SyncState): kotlin.Result<Any> {
        return runCatching {
            with(apiSync.getCreditLimits()) {
                body()?.also {
                    dao.replaceAll(it)
                } ?: throw NoCreditLimitsException()

                // Logging happens only after a non-null body has been stored, so this line never
                // runs for a failed sync.
                Log.i("CreditLimits sync ${isSuccessful} session ${userService.session()}")
            }
        }
    }
}
