/*
 * Refreshes the locally stored delivery-channel offer recommendations as one step of the sync
 * engine. doWork picks ApiSalesRep for sales representatives and ApiHurt otherwise, maps the reply
 * with mapDeliveryToDb and hands the rows to OfferDao.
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

class OfferRecomendationsDeliverySyncTask(
    private val apiHurt: ApiHurt,
    private val apiSalesRep: ApiSalesRep,
    private val userService: UserService,
    private val offerDao: OfferDao
) : SyncTask(R.string.fetching_offer, priority = SyncTask.start(), taskGroup = OfferTaskGroup) {

    private val Log: Timber.Tree = Timber.tag("OfferSyncTask")

    /**
     * Any exception from the DAO or the API call comes back as a failed Result instead of
     * propagating.
     */
    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching {
        if (state.fullSynchronization) {
            // The clear runs before the fetch, so a full sync whose fetch throws leaves the
            // delivery recommendations empty.
            offerDao.deleteAllRecomendationsDelivery()
        }
        val recommendations = if (userService.isSalesRepresentative.value) {
            apiSalesRep.getOfferRecomendations(
                type = SalesChannelType.DELIVERY,
                hallId = null
            )
        } else {
            apiHurt.getOfferRecomendations(
                type = SalesChannelType.DELIVERY,
                hallId = null
            )
        }
        offerDao.replaceAllRecomendationsDelivery(recommendations.mapDeliveryToDb())
    }

}
