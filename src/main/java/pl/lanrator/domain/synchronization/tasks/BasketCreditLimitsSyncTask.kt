/*
 * Calls delete on the basket credit limits DAO during the prepare stage, before later tasks run,
 * and returns any exception as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class BasketCreditLimitsSyncTask(
    private val basketCreditLimitsDao: BasketCreditLimitsDao
) : SyncTask(
    R.string.fetching_credit_limits,
    priority = prepare(),
) {
    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching {
            basketCreditLimitsDao.delete()
        }
    }
}
