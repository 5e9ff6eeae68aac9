package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.synchronization.engine.Priority
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskParametized
import pl.lanrator.domain.user.UserService

/**
 * A Synchronization Task used to download a single day hit from remote API, used to signal status through [SyncState]
 * @param apiHalina Endpoint for resting
 * @param userService User service to retrieve data [UserSession], to check if currently selected user is a sales rep.
 * @param dayHitsDao Room's Dao Object for accessing [DayHit] table
 */

class DayHitsSingleSyncTask(
    private val apiHalina: ApiHalina,
    private val userService: UserService,
    private val dayHitsDao: DayHitsDao,
    private val offerDao: OfferDao
    ) : SyncTask(R.string.fetching_single_day_hit, priority = standard() + Priority.Before(OfferSyncTask::class.java)),
    SyncTaskParametized<DayHitsSingleSyncTask.Arguments> {

    /**
     * Both fields default to empty strings, so a run without supplied arguments requests a
     * promotion with an empty id.
     */
    override val defaultArguments: Arguments = Arguments(
    )

    override suspend fun doWork(state: SyncState): Result<Any?> {
        val arg = retriveArguments(state)
        val dayHit = kotlin.runCatching {
                val isSalesRepresentative = userService.isSalesRepresentative().value
                // A missing session or contractor id throws NoContractorException inside
                // runCatching, so it comes back as a failed Result instead of escaping doWork.
                apiHalina.getSingleDayHitByPromotionId(userService.session()?.contractorId ?: throw NoContractorException(), arg.promotionId, isSalesRepresentative)
            }
        if(dayHit.isSuccess) {
            // The local table is touched only after a successful fetch; on failure existing hits
            // stay as they were.
            dayHitsDao.replaceSingleHit(dayHit.getOrThrow(), arg.productId)
        }
        // The fetched hit or the failure is returned unchanged, so the engine sees the same error
        // the request raised.
        return dayHit
    }

    data class Arguments(
        val productId: String = String(),
        val promotionId: String = String()
    )

}
