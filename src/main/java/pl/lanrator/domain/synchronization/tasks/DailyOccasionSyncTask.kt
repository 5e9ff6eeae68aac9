/*
 * Downloads today's and tomorrow's daily occasions for the session's hall, tags each with its day
 * type and replaces the stored daily occasions with the combined list. The fetch, mapping and
 * storing all run inside runCatching, so any error is printed and returned as a failed Result
 * rather than thrown.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class DailyOccasionSyncTask(
    private val apiPromotion: ApiPromotion,
    private val dao: DailyOccasionsDao,
    private val userService: UserService,
) : SyncTask(R.string.fetching_daily_occasions, priority = standard()) {

    /**
     * Rebuilds each occasion with the given type in place of whatever type the response carried; a
     * null list maps to an empty one, so a missing day adds nothing.
     */
    private fun mapOccasions(
        occasions: List<Occasion>?,
        occasionsType: OccasionsType
    ) = occasions?.map { occasion ->
        Occasion(
            id = occasion.id,
            name = occasion.name,
            type = occasionsType,
            discount = occasion.discount,
            netPrice = occasion.netPrice,
            grossPrice = occasion.grossPrice,
            productsIds = occasion.productsIds,
        )
    }.orEmpty()

    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching {
            val hallId = userService.session.value?.hallId ?: ""
            val occasionsResponse = apiPromotion.getDailyOccasions(hallId)
            val todayOccasions = mapOccasions(occasionsResponse.todayOccasions, OccasionsType.TODAY)
            val tomorrowOccasions = mapOccasions(occasionsResponse.tomorrowOccasions, OccasionsType.TOMORROW)
            // Today's occasions come first in the stored list, followed by tomorrow's.
            val occasions = todayOccasions + tomorrowOccasions
            // The success value is whatever replaceAllDailyOccasions returns.
            dao.replaceAllDailyOccasions(occasions)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
