/*
 * Sync step in the promotion task group that empties the all-promotions response, item, condition
 * and position tables, the offer price-ladder, promotion package and promotion price tables, and
 * the PromotionModalKuc table through TableSwapDao. After that, it asks AllPromotionsService to
 * set the current promotions. Any exception is caught, printed and returned as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.offer.OfferPriceLadderResponseTable as offerPriceLadderResponseTable
import pl.lanrator.data.offer.PromotionPackageTable as promotionPackageTable
import pl.lanrator.data.offer.PromotionPriceTable as promotionPriceTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsTable as allPromotionsConditionsTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemTable as allPromotionsItemTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsTable as allPromotionsPositionsTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseTable as allPromotionsResponseTable
import pl.lanrator.data.promotions.modal.PromotionModalKucTable as promotionModalKucTable
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskParametized

/**
 * The priority nests after() calls around standard(), naming the hall and delivery promotion
 * tasks.
 */
class AllPromotionsSyncTask(
    private val allPromotionsService: AllPromotionsService,
   private val tableSwapDao: TableSwapDao
) : SyncTask(R.string.fetching_promotions, priority = after(AllPromotionsHallSyncTask::class.java,
    after(AllPromotionsDeliverySyncTask::class.java, standard())),
    taskGroup = PromotionTaskGroup
), SyncTaskParametized<AllPromotionsSyncTask.Arguments>, KoinComponent {

    override val defaultArguments = Arguments()

    data class Arguments(
        val lastSync: Long? = null,
        val savedPromotions: List<String> = emptyList(),
        val clearDatabase: Boolean = true
    )

    /**
     * The clears run before setCurrentPromotions, so the service starts from emptied tables. A
     * throw at any step skips all later steps and is returned in the Result.
     */
    override suspend fun doWork(state: SyncState) = runCatching {
        tableSwapDao.clearTable(allPromotionsResponseTable)
        tableSwapDao.clearTable(allPromotionsItemTable)
        tableSwapDao.clearTable(allPromotionsConditionsTable)
        tableSwapDao.clearTable(allPromotionsPositionsTable)

        tableSwapDao.clearTable(offerPriceLadderResponseTable)
        tableSwapDao.clearTable(promotionPackageTable)
        tableSwapDao.clearTable(promotionPriceTable)

        tableSwapDao.clearTable(promotionModalKucTable)


        allPromotionsService.setCurrentPromotions()
    }.onFailure {
        // onFailure only logs and returns the same failed Result, so the caller still sees the
        // failure.
        it.printStackTrace()
    }
}
