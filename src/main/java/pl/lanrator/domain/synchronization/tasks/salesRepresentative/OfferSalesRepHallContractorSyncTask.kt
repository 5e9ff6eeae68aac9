/*
 * Synchronises the contractor halls for the current session's hall, clearing them first on a full
 * sync. After the work finishes, the migration flag is set from the outcome: an HTTP 404 failure
 * sets it true, while success or any other failure sets it false.
 */
package pl.lanrator.domain.synchronization.tasks.salesRepresentative

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.tasks.OfferTaskGroup
import pl.lanrator.domain.user.UserService
import retrofit2.HttpException
import timber.log.Timber

class OfferSalesRepHallContractorSyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val offerDao: OfferDao,
    private val userService: UserService
) : SyncTask(
    storyNameRes = R.string.fetching_offer,
    priority = start(),
    taskGroup = OfferTaskGroup
) {
    private val Log = Timber.tag("OfferSyncTask")

    override suspend fun doWork(state: SyncState) = runCatching {

        if (state.fullSynchronization) {
            offerDao.deleteAllExtendedHall()
        }

        // Falls back to an empty id when there is no session or the session has no hallId.
        val sessionHallId = userService.session.value?.hallId ?: ""

        apiSalesRep.getOfferContractorHall(sessionHallId).orEmpty()
            .let {

                offerDao.replaceAllExtendedHall(it)
            }
    }.also {
        // An HTTP 404 from the server marks the offer as not migrated
        it.exceptionOrNull()?.let { exception ->
            val err = ((exception as? HttpException))
            // Non-HTTP exceptions make err null, so they also set the flag false. The failure
            // itself is still returned to the caller.
            Cfg.Flags.syncOfferIsNotMigrated = (err?.code() == 404)
        }
        // Success clears the flag, so the flag always reflects only the latest run.
        if (it.isSuccess){
            Cfg.Flags.syncOfferIsNotMigrated=false
        }
    }
}
