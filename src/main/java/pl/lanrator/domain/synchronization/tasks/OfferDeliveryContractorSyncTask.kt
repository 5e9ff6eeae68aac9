/*
 * Downloads contractor delivery offers and stores them with a replace call, clearing the table
 * first on a full synchronization. The outcome of each run sets Cfg.Flags.syncOfferIsNotMigrated.
 * The task starts at start priority in OfferTaskGroup.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import retrofit2.HttpException
import timber.log.Timber

class OfferDeliveryContractorSyncTask(
    private val apiSyncOffer: ApiSyncOffer,
    private val offerDao: OfferDao
): SyncTask(
    storyNameRes = R.string.fetching_offer,
    priority = start(),
    taskGroup = OfferTaskGroup,
) {

    private val Log = Timber.tag("OfferSyncTask")

    override suspend fun doWork(state: SyncState): Result<Unit> {
        return runCatching {
            if (state.fullSynchronization) {
                offerDao.deleteAllExtendedDelivery()
            }

            val offer = apiSyncOffer.getOfferContractorDelivery()
            offerDao.replaceAllExtendedDelivery(offer)
        }.onFailure {
            // A 404 means the offer sync endpoint is not available for this account yet
            Cfg.Flags.syncOfferIsNotMigrated = (it as? HttpException)?.code() == 404
        }.onSuccess {
            // Success clears the flag. The onFailure branch also sets it to false for non-HTTP
            // errors and other status codes, so after a run it is true only if that run failed
            // with 404.
            Cfg.Flags.syncOfferIsNotMigrated = false
        }
    }
}
