/*
 * Fetches extended hall contractor data for the current session's hall and replaces the stored
 * copy, clearing it first on a full synchronization. The outcome then sets the
 * syncOfferIsNotMigrated flag: a failure sets it to whether the error was an HTTP 404, and a
 * success clears it. The Result is returned unchanged.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import retrofit2.HttpException
import timber.log.Timber

class OfferHallContractorSyncTask(
    private val apiSyncOffer: ApiSyncOffer,
    private val offerDao: OfferDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_offer,
    taskGroup = OfferTaskGroup,
    priority = start()
) {
    private val Log = Timber.tag("OfferSyncTask")

    override suspend fun doWork(state: SyncState): Result<Unit> {
        val result: Result<Unit> = runCatching {
            if (state.fullSynchronization) {
                offerDao.deleteAllExtendedHall()
            }
            // Falls back to an empty hall id when there is no session or it has no hallId.
            val hallId = userService.session.value?.hallId ?: ""

            apiSyncOffer.getOfferContractorHall(hallId).also {
                offerDao.replaceAllExtendedHall(it)
            }
        }
        // A 404 from the server means the offer has not been migrated yet
        result.exceptionOrNull()?.let {
            // Any other failure, such as a timeout or a 500, sets the flag to false.
            Cfg.Flags.syncOfferIsNotMigrated = it is HttpException && it.code() == 404
        }

        if (result.isSuccess) {
            Cfg.Flags.syncOfferIsNotMigrated = false
        }

        return result
    }
}
