/*
 * Downloads delivery price ranks from the sync API, stores them, then flattens each rank's price,
 * package and other ladders into ladder rows that replace the stored set. On a full
 * synchronization both tables are cleared first. All steps run inside runCatching, so any failure
 * is returned as a failed Result instead of being thrown. The last-sync timestamp flag is written
 * only when every earlier step succeeds.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.offer.ApiOfferPriceRanks
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.Type
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.ui.base.now

class OfferDeliveryPriceRankSyncTask(
    private val apiSyncOffer: ApiSyncOffer,
    private val offerDao: OfferDao
) : SyncTask(
    storyNameRes = R.string.fetching_offer,
    taskGroup = OfferTaskGroup,
    priority = start()
) {

    // Flattens the price, package and other ladders of one product into delivery ladder rows
    private fun ApiOfferPriceRanks.mapLadders(priceRank: OfferPriceRankDelivery): List<OfferPriceLadderDelivery> =
        listOfNotNull(
            priceLadder?.map { priceLadder -> OfferPriceLadderDelivery(priceRank.productId, Type.Price, priceLadder) },
            packageLadder?.map { packageLadder -> OfferPriceLadderDelivery(priceRank.productId, Type.Package, packageLadder) },
            otherLadder?.map { otherLadder -> OfferPriceLadderDelivery(priceRank.productId, Type.Other, otherLadder) }
        ).flatten()

    override suspend fun doWork(state: SyncState): Result<Unit> {
        return runCatching {
            if (state.fullSynchronization) {
                offerDao.deleteAllPriceLaddersDelivery()
                offerDao.deleteAllOfferPriceRanksDelivery()
            }

            // Ranks are saved before the ladders are built, so if saving the ladders fails, the
            // new ranks stay stored.
            val priceRanks = apiSyncOffer.getOfferPriceRankDelivery().also {
                offerDao.replaceAllOfferPriceRanksDelivery(it)
            }

            // A rank whose priceRankLadders is null adds no rows. For example, ranks with 3 and
            // with null ladders yield 3 rows in total.
            val priceLadders = priceRanks.map { priceRank ->
                priceRank.priceRankLadders?.mapLadders(priceRank) ?: emptyList()
            }.flatten()

            offerDao.replaceAllPriceLaddersDelivery(priceLadders)

            Cfg.Flags.syncOfferPeriodiLastTime = now()
        }
    }
}
