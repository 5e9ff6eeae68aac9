/*
 * Refreshes the locally stored hall-channel offer recommendations for the current session's hall.
 * doWork chooses ApiSalesRep for sales representatives and ApiHurt otherwise, maps the reply with
 * mapHallToDb and passes the rows to OfferDao.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import timber.log.Timber

class OfferRecomendationsHallSyncTask(
    private val apiHurt: ApiHurt,
    private val apiSalesRep: ApiSalesRep,
    private val offerDao: OfferDao,
    private val userService: UserService
) : SyncTask(R.string.fetching_offer, priority = SyncTask.start(), taskGroup = OfferTaskGroup) {

    private val Log: Timber.Tree = Timber.tag("OfferSyncTask")

    /**
     * A failure anywhere in the body comes back as a failed Result, even one that happens after
     * the full-sync delete.
     */
    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching {
        if (state.fullSynchronization) {
            offerDao.deleteAllRecomendationsHall()
        }
        val isRep = userService.isSalesRepresentative.value
        // With no session or no hallId, the request gets an empty string rather than null. The
        // delivery task always passes null.
        val hallId = userService.session.value?.hallId.orEmpty()
        val recommendations = if (isRep) {
            apiSalesRep.getOfferRecomendations(
                type = SalesChannelType.HALL,
                hallId = hallId
            )
        } else {
            apiHurt.getOfferRecomendations(
                type = SalesChannelType.HALL,
                hallId = hallId
            )
        }
        offerDao.replaceAllRecomendationsHall(recommendations.mapHallToDb())
    }

}
