/*
 * Final promotions step: it clears the two combined promotion tables through TableSwapDao, then
 * has PromotionsService set the current promotion boxes. Its priority wraps standard() in after()
 * calls naming both channel sync tasks.
 */
package pl.lanrator.domain.synchronization.tasks

import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.promotions.boxes.PromotionBoxTable as promotionBoxTable
import pl.lanrator.data.promotions.boxes.PromotionBoxWithProductOfferTable as promotionBoxWithProductOfferTable
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.services.PromotionsService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class PromotionsSyncTask(
    private val tableSwapDao: TableSwapDao,
    private val promotionsService: PromotionsService,
) : SyncTask(
    storyNameRes = R.string.fetching_promotions,
    priority = after(PromotionsDeliverySyncTask::class.java,
                after(PromotionsHallSyncTask::class.java,
                standard()
                )
    ),
    taskGroup = PromotionTaskGroup,
), KoinComponent {
    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching<Unit> {
            // The tables are cleared before setCurrentPromotionBoxes is called. An exception from
            // any step ends the block and returns a failed Result, and no stack trace is printed
            // here.
            tableSwapDao.clearTable(promotionBoxTable)
            tableSwapDao.clearTable(promotionBoxWithProductOfferTable)
            promotionsService.setCurrentPromotionBoxes()
        }
    }
}
