package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import timber.log.Timber

/**
 * A Synchronization Task used to download day hits from remote API, used to signal status through [SyncState]
 * @param apiHalina Endpoint for resting
 * @param userService User service to retrieve data [UserSession], to check if currently selected user is a sales rep.
 * @param dayHitsDao Room's Dao Object for accessing [DayHit] table
 */

class DayHitsSyncTask(
    private val apiHalina: ApiHalina,
    private val dayHitsDao: DayHitsDao,
    private val userService: UserService
    ) : SyncTask(R.string.fetching_offer, priority = start(), taskGroup = OfferTaskGroup) {

    private val Log = Timber.tag("OfferSyncTask")

    override suspend fun doWork(state: SyncState): Result<Any?> {
        // Any exception, including NoContractorException, is captured into the returned Result.
        return kotlin.runCatching {
            // A full synchronization clears every stored hit first, so hits absent from the new
            // response do not survive.
            if(state.fullSynchronization) {
                dayHitsDao.deleteAllHits()
            }
            val isSalesRepresentative = userService.isSalesRepresentative().value
            // The fetch runs before the replace, but after a full-sync delete a failed fetch
            // leaves the table empty.
            dayHitsDao.replaceAllHits(apiHalina.getDayHits( userService.session()?.contractorId ?: throw NoContractorException(), isSalesRepresentative))
        }
    }

}
