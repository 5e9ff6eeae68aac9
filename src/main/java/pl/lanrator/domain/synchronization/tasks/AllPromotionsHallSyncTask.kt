/*
 * Downloads the hall-channel promotions for the session's hall and writes them to the local
 * promotions store, as a standard-priority task in PromotionTaskGroup. It follows the same steps
 * as the delivery promotions task: read arguments from the sync state, call the API once, store
 * the returned sync time in a shared global flag, then hand the data to the DAO. It differs by
 * marking the request with the HALL sales channel and the session's hall as branch. Failures are
 * printed and returned as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsRequest
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskParametized
import pl.lanrator.domain.user.UserService

class AllPromotionsHallSyncTask(
    private val apiPromotion: ApiPromotion,
    private val allPromotionsDao: AllPromotionsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_promotions,
    priority = SyncTask.standard(),
    taskGroup = PromotionTaskGroup,
), SyncTaskParametized<AllPromotionsSyncTask.Arguments> {
    override val defaultArguments = AllPromotionsSyncTask.Arguments()

    override suspend fun doWork(
        state: SyncState,
    ): Result<Any?> {
        return runCatching {
            val arguments = retriveArguments(state)
            val allPromotionsDataHall = apiPromotion.getAllPromotionsHall(
                body = AllPromotionsRequest(
                    lastSync = arguments.lastSync,
                    savedPromotions = arguments.savedPromotions,
                    salesChannelType = SalesChannelType.HALL,
                    branch = userService.session.value?.hallId ?: ""
                )
            )
            // This flag is shared with the delivery task, so whichever task runs later decides the
            // stored time; a null lastSync becomes 0.
            Cfg.Flags.syncLastAllPromotionsTime = allPromotionsDataHall.lastSync ?: 0L
            allPromotionsDao.replaceAllPromotionsDataHall(
                allPromotionsDataHall,
                clearDatabase = arguments.clearDatabase
            )
            return@runCatching
        }.onFailure {
            it.printStackTrace()
        }
    }
}
