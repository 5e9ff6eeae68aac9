package pl.lanrator.domain.synchronization.tasks

import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.offer.offerPriceLadderResponseTable
import pl.lanrator.data.offer.promotionPackageTable
import pl.lanrator.data.offer.promotionPriceTable
import pl.lanrator.data.promotions.allPromotions.allPromotionsConditionsTable
import pl.lanrator.data.promotions.allPromotions.allPromotionsItemTable
import pl.lanrator.data.promotions.allPromotions.allPromotionsPositionsTable
import pl.lanrator.data.promotions.allPromotions.allPromotionsResponseTable
import pl.lanrator.data.promotions.modal.promotionModalKucTable
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskParametized

/**
 * Runs after the standard stage and, once it finishes, lets the delivery and hall promotion tasks
 * start, so they see the refreshed tables.
 */
class AllPromotionsSyncTask(
    private val allPromotionsService: AllPromotionsService,
   private val tableSwapDao: TableSwapDao
) : SyncTask(R.string.fetching_promotions, after = standard() whenFinished AllPromotionsDeliverySyncTask::class
    whenFinished AllPromotionsHallSyncTask::class,
    TaskGroup = PromotionTaskGroup
), SyncTaskParametized<AllPromotionsSyncTask.Arguments>, KoinComponent {

    override val defaultArguments = Arguments()

    data class Arguments(
        val lastSync: Long? = null,
        val savedPromotions: List<String> = emptyList(),
        val clearDatabase: Boolean = true
    )

    /**
     * All promotion, price-ladder, package, price and modal tables are emptied before
     * setCurrentPromotions refills them, so no rows from a previous sync survive alongside new
     * ones.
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
        it.printStackTrace()
    }
}
