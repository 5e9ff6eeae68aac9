/*
 * Recomputes an in-stock flag for all, hall and delivery promotions: each table is reset, then the
 * promotions found without any product in stock are updated with 0. Its priority orders it after
 * PromotionsSyncTask and AllPromotionsSyncTask.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask


/**
 * Recomputes whether each promotion has any product in stock, for all,
 * hall and delivery promotions.
 */
class PromotionHasProductInStockSyncTask(
    private val dao: AllPromotionsDao,
) : SyncTask(
    taskGroup = OfferTaskGroup,
    priority = after(
        PromotionsSyncTask::class.java,
        after(AllPromotionsSyncTask::class.java, SyncTask.standard()),
    ),
) {

    /**
     * Any exception from the DAO calls becomes a failed Result and is printed; later tables are
     * then skipped.
     */
    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching<Any> {
        dao.resetAllPromotions()
        // Reset runs first, so only the promotions this query returns get 0.
        dao.updateAllPromotions(0, dao.getAllPromotionsWithoutAnyProductInStock())
        dao.resetAllPromotionsHall()
        dao.updateAllPromotionsHall(0, dao.getAllPromotionsHallWithoutAnyProductInStock())
        dao.resetAllPromotionsDelivery()
        dao.updateAllPromotionsDelivery(0, dao.getAllPromotionsDeliveryWithoutAnyProductInStock())
    }.onFailure { it.printStackTrace() }
}
