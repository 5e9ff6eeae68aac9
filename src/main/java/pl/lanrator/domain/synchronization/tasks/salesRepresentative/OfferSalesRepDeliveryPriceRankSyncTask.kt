/*
 * Synchronises delivery price ranks and their price ladders. On a full sync it first deletes all
 * stored ranks and ladders. It then fetches ranks from the API, stores them, and flattens each
 * rank's price, package and other ladders into rows tagged with a Type. Finally it stores those
 * rows and records the sync time. Any exception is captured by runCatching and returned as a
 * failed Result.
 */
package pl.lanrator.domain.synchronization.tasks.salesRepresentative

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.offer.ApiOfferPriceRanks
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.Type
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.tasks.OfferTaskGroup
import pl.lanrator.ui.base.now

class OfferSalesRepDeliveryPriceRankSyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val offerDao: OfferDao
) : SyncTask(
    storyNameRes = R.string.fetching_offer,
    priority = start(),
    taskGroup = OfferTaskGroup
) {

    override suspend fun doWork(state: SyncState) = runCatching {
        if (state.fullSynchronization) {
            offerDao.deleteAllPriceLaddersDelivery()
            offerDao.deleteAllOfferPriceRanksDelivery()
        }

        // A null API response becomes an empty list, so the stored ranks are still replaced.
        val response = apiSalesRep.getOfferPriceRankDelivery().orEmpty()
        offerDao.replaceAllOfferPriceRanksDelivery(response)

        val priceLadders = mutableListOf<OfferPriceLadderDelivery>()
        // Ranks without ladders add nothing. For example, a rank with two price entries and one
        // package entry adds three rows.
        response.forEach { priceRank ->
            priceLadders += priceRank.priceRankLadders?.mapLadders(priceRank).orEmpty()
        }

        offerDao.replaceAllPriceLaddersDelivery(priceLadders)
        // This is reached only if every earlier step succeeded, because a throw jumps straight to
        // runCatching's failure.
        Cfg.Flags.syncOfferPeriodiLastTime = now()
    }

    /**
     * listOfNotNull drops absent ladder kinds before flatten. Rows come out in price, package,
     * other order, each carrying the rank's productId.
     */
    private fun ApiOfferPriceRanks.mapLadders(priceRank: OfferPriceRankDelivery) = listOfNotNull(
        priceLadder?.map { OfferPriceLadderDelivery(priceRank.productId, Type.Price, it) },
        packageLadder?.map {
            OfferPriceLadderDelivery(
                priceRank.productId,
                Type.Package,
                it
            )
        },
        otherLadder?.map { OfferPriceLadderDelivery(priceRank.productId, Type.Other, it) }
    ).flatten()

}
