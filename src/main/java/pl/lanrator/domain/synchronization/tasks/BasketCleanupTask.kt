/*
 * Runs after OfferSyncTask, in the finalize stage, and deletes the current owner's basket and
 * selected-basket rows whose offers no longer exist, then clears archival basket requests. The
 * three DAO calls run in order, and an exception in one skips the rest and is returned as a failed
 * Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.BasketRequestDao
import pl.lanrator.domain.database.dao.BasketSelectedDao
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class BasketCleanupTask(
    private val basketDao: BasketDao,
    private val basketSelectedDao: BasketSelectedDao,
    private val basketRequestDao: BasketRequestDao,
    private val userService: UserService
) : SyncTask(
    R.string.synchronization_finishing,
    priority = after(OfferSyncTask::class.java, finalize()),
) {
    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching {
            basketDao.run {
                clearWithMissingOffer(userService.ownerId)
            }
            basketSelectedDao.run {
                clearWithMissingOffer(userService.ownerId)
            }
            basketRequestDao.run {
                clearArchival()
            }
        }
    }
}
