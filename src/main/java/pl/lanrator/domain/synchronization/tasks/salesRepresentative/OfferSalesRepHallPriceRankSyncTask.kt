/*
 * Syncs hall price ranks for the session's hall by fetching them from the sales rep API and
 * storing them. It then flattens each rank's nested price, package and other ladders into hall
 * ladder rows and stores those too. runCatching turns any failure into a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks.salesRepresentative

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.offer.ApiOfferPriceRanks
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.Type
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.tasks.OfferTaskGroup
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.now

class OfferSalesRepHallPriceRankSyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val offerDao: OfferDao,
    private val userService: UserService,
) : SyncTask(storyNameRes = R.string.fetching_offer, priority = SyncTask.start(), taskGroup = OfferTaskGroup) {
    override suspend fun doWork(state: SyncState) = runCatching {
        // Only a full synchronization clears the stored hall data first
        if (state.fullSynchronization) {
            offerDao.deleteAllPriceLaddersHall()
            offerDao.deleteAllOfferPriceRanksHall()
        }

        // A null API response is treated as an empty list.
        val hallApiOfferPriceRanks = apiSalesRep.getOfferPriceRankHall(userService.session.value?.hallId ?: "").orEmpty()
        offerDao.replaceAllOfferPriceRanksHall(hallApiOfferPriceRanks)

        // A rank with no ladders adds no rows.
        val ladders = hallApiOfferPriceRanks.flatMap { priceRank ->
            priceRank.priceRankLadders?.mapLadders(priceRank).orEmpty()
        }
        offerDao.replaceAllPriceLaddersHall(ladders)

        // Reached only when every step above succeeded, because an exception leaves the
        // runCatching block early.
        Cfg.Flags.syncOfferPeriodiLastTime = now()
    }

    /**
     * Each ladder entry becomes one row with the rank's productId and its ladder type, and absent
     * ladders are dropped. For example, 2 price entries and 1 package entry give 3 rows.
     */
    private fun ApiOfferPriceRanks.mapLadders(hallOfferPriceRank: OfferPriceRankHall): List<OfferPriceLadderHall> {
        return listOfNotNull(
            priceLadder?.map { OfferPriceLadderHall(hallOfferPriceRank.productId, Type.Price, it) },
            packageLadder?.map { OfferPriceLadderHall(hallOfferPriceRank.productId, Type.Package, it) },
            otherLadder?.map { OfferPriceLadderHall(hallOfferPriceRank.productId, Type.Other, it) }
        ).flatten()
    }
}
