/*
 * Downloads the contractor delivery offer, replaces the extended delivery rows, and records in
 * Cfg.Flags whether the server answered 404 for it.
 */
package pl.lanrator.domain.synchronization.tasks.salesRepresentative

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.tasks.OfferTaskGroup
import retrofit2.HttpException
import timber.log.Timber

class OfferSalesRepDeliveryContractorSyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val offerDao: OfferDao
) : SyncTask(
    R.string.fetching_offer,
    priority = start(),
    taskGroup = OfferTaskGroup
) {
    private val Log = Timber.tag("OfferSyncTask")

    override suspend fun doWork(state: SyncState) = runCatching {
        if (state.fullSynchronization)
            offerDao.deleteAllExtendedDelivery()
        apiSalesRep
            .getOfferContractorDelivery().orEmpty()
            .also {
                offerDao.replaceAllExtendedDelivery(it)
            }
    }.also {
        // Any failure sets the flag, true only for an HTTP 404; a timeout, for example, sets it to
        // false.
        it.exceptionOrNull()?.let { e ->
            Cfg.Flags.syncOfferIsNotMigrated = e is HttpException && e.code() == 404
        }
        it.onSuccess {
            Cfg.Flags.syncOfferIsNotMigrated = false
        }
    }
}
