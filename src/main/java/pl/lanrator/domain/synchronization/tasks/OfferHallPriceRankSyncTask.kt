/*
 * Downloads the hall price ranks for the session's hall, stores them, then turns each rank's
 * optional ladder lists into per-product ladder rows and stores those too. On a full
 * synchronization both tables are emptied first. Ranks are written before ladders, and
 * syncOfferPeriodiLastTime is stamped only after both writes return. Any exception is caught by
 * runCatching and comes back as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.offer.ApiOfferPriceRanks
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.Type
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.now

class OfferHallPriceRankSyncTask(
    private val apiSyncOffer: ApiSyncOffer,
    private val offerDao: OfferDao,
    private val userService: UserService
) : SyncTask(
    storyNameRes = R.string.fetching_offer,
    priority = start(),
    taskGroup = OfferTaskGroup,
) {
    override suspend fun doWork(state: SyncState) = runCatching {
        if (state.fullSynchronization) {
            offerDao.deleteAllPriceLaddersHall()
            offerDao.deleteAllOfferPriceRanksHall()
        }
        // With no session, or a session without hallId, an empty string is sent as the hall id.
        val hallId = userService.session.value?.hallId ?: ""
        val result = apiSyncOffer.getOfferPriceRankHall(hallId)
        offerDao.replaceAllOfferPriceRanksHall(result)
        // Ranks whose priceRankLadders is null add no rows.
        val ladders = result.flatMap { priceRank ->
            priceRank.priceRankLadders?.mapLadders(priceRank).orEmpty()
        }
        offerDao.replaceAllPriceLaddersHall(ladders)
        Cfg.Flags.syncOfferPeriodiLastTime = now()
    }

    /**
     * Each entry is tagged with the rank's productId and a Type chosen by its source list, and
     * listOfNotNull drops absent lists. For example, 2 price entries, a null package list and 1
     * other entry give 3 rows, Price ones first.
     */
    private fun ApiOfferPriceRanks.mapLadders(priceRank: OfferPriceRankHall): List<OfferPriceLadderHall> {
        val priceLadderList = priceLadder?.map {
            OfferPriceLadderHall(priceRank.productId, Type.Price, it)
        }
        val packageLadderList = packageLadder?.map {
            OfferPriceLadderHall(priceRank.productId, Type.Package, it)
        }
        val otherLadderList = otherLadder?.map {
            OfferPriceLadderHall(priceRank.productId, Type.Other, it)
        }

        return listOfNotNull(
            priceLadderList,
            packageLadderList,
            otherLadderList
        ).flatten()
    }

}
