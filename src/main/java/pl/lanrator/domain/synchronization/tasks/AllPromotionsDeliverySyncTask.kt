/*
 * Downloads the delivery-side promotions since the last sync and writes them to the local
 * promotions store, as a standard-priority task in PromotionTaskGroup. Arguments read from the
 * sync state (or the shared AllPromotionsSyncTask.Arguments defaults) give the last sync time, the
 * saved promotions and whether to clear the database. The response's sync time is stored in a
 * global flag before the DAO write, and failures are printed and returned as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.promotions.allPromotions.AllPromotionsRequest
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskParametized
import pl.lanrator.domain.user.UserService

class AllPromotionsDeliverySyncTask(
    private val apiPromotion: ApiPromotion,
    private val allPromotionsDao: AllPromotionsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_promotions,
    priority = SyncTask.standard(),
    taskGroup = PromotionTaskGroup,
), SyncTaskParametized<AllPromotionsSyncTask.Arguments> {
    /**
     * Uses the same argument type as AllPromotionsSyncTask, so one set of arguments can drive each
     * promotion task.
     */
    override val defaultArguments = AllPromotionsSyncTask.Arguments()

    override suspend fun doWork(
        state: SyncState,
    ): Result<Any?> {
        return runCatching {
            val arguments = retriveArguments(state)
            val allPromotionsDataDelivery = apiPromotion.getAllPromotionsDelivery(
                body = AllPromotionsRequest(
                    lastSync = arguments.lastSync,
                    savedPromotions = arguments.savedPromotions
                )
            )
            // The hall task writes this same flag, so the task that finishes last sets the stored
            // time; a null lastSync stores 0.
            Cfg.Flags.syncLastAllPromotionsTime = allPromotionsDataDelivery.lastSync ?: 0L
            // clearDatabase is passed through, leaving the choice between a full reset and a merge
            // to the DAO.
            allPromotionsDao.replaceAllPromotionsDataDelivery(
                allPromotionsDataDelivery,
                clearDatabase = arguments.clearDatabase
            )
            return@runCatching
        }.onFailure {
            it.printStackTrace()
        }
    }
}
