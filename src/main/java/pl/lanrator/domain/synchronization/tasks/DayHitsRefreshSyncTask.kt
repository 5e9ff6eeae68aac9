/*
 * Refreshes the stored best products of the day for the current contractor, with a Before priority
 * relative to OfferSyncTask. One database transaction deletes the old hits, fetches new ones for
 * the session's contractor and sales-representative flag, and stores them. Any exception becomes a
 * failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.synchronization.engine.Priority
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

// Pobiera najlepsze produkty dnia
class DayHitsRefreshSyncTask(
    private val apiHalina: ApiHalina,
    private val dayHitsDao: DayHitsDao,
    private val userService: UserService,
    private val dbService: DbService
) : SyncTask(R.string.fetching_all_day_hit, priority = standard() + listOf(
    Priority.Before(
        OfferSyncTask::class.java
    )
)) {
    override suspend fun doWork(state: SyncState): Result<Any?> =
        runCatching {
            // The flag's value is read once, before the transaction, and passed to the API call.
            val isSalesRepresentative = userService.isSalesRepresentative.value

            dbService.runAsTransaction {
                // The delete runs first, inside the same transaction as the fetch and the replace.
                dayHitsDao.deleteAllHits()

                // With no session contractor, NoContractorException is thrown and runCatching
                // turns it into a failed Result.
                val contractorId = userService.session()?.contractorId
                    ?: throw NoContractorException()

                val allDayHits = apiHalina.getDayHits(contractorId, isSalesRepresentative)

                dayHitsDao.replaceAllHits(allDayHits)
            }
        }
}
