/*
 * Fetches the sales representative's details, stores them as the user session, then downloads
 * today's and tomorrow's dated contractor visits. It replaces all stored visits with the
 * downloaded ones plus remembered visits that are still running. doWork returns the non-blank
 * contractor ids of the downloaded visits, and afterWork copies them into the sync state's
 * contratorsToSync. A failure is printed, kept in the Result, and rethrown by afterWork.
 */
package pl.lanrator.domain.synchronization.tasks.salesRepresentative

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import pl.lanrator.R
import pl.lanrator.data.contractor.VisitForDay
import pl.lanrator.data.db.UserSalesRepSession
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.endOfToday
import pl.lanrator.ui.base.startOfToday

class SalesRepVisitsSyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val userSessionDao: UserSessionDao,
    private val datedSalesRepContractorsDao: DatedSalesRepContractorsDao,
    private val userService: UserService
) : SyncTask(
    R.string.fetching_recalculte,
    priority = SyncTask.prepare(1),
    failurePolicy = FailurePolicy.Required
) {

    override suspend fun doWork(state: SyncState): Result<List<String>> =
        kotlin.runCatching {
            val userDetails = apiSalesRep.getUserDataDetails()
            // The session is upserted before any visit request, so it is stored even if a later
            // call fails; the business unit falls back to "N/A" when there is no session.
            userSessionDao.upsert(
                UserSalesRepSession(
                    login = userService.login,
                    businessUnit = userService.session.value?.businessUnit ?: "N/A",
                    representativeId = userDetails.representativeId,
                    representativeType = userDetails.representativeType
                )
            )

            val salesRepId = userDetails.representativeId
            val zoneId = ZoneId.systemDefault()
            val todayStartInSec = startOfToday()
            val todayEndInSec = endOfToday()
            // Bounds are epoch seconds in the system zone; LocalTime.MAX gives 23:59:59.999999999,
            // and dividing the milliseconds by 1000 truncates to the last second of tomorrow.
            val tomorrowStartInSec =
                LocalDate.now().plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli() / 1000
            val tomorrowEndInSec =
                LocalDate.now().plusDays(1).atTime(LocalTime.MAX).atZone(zoneId).toInstant()
                    .toEpochMilli() / 1000
            val todayContractors =
                apiSalesRep.getDatedSalesRepContractors(salesRepId, todayStartInSec, todayEndInSec)
            val tomorrowContractors = apiSalesRep.getDatedSalesRepContractors(
                salesRepId,
                tomorrowStartInSec,
                tomorrowEndInSec
            )
            // Each visit is tagged with its day before merging, with today's entries first.
            val combo = (todayContractors.map { it.copy(dayOfVisit = VisitForDay.Today) } + tomorrowContractors.map { it.copy(dayOfVisit = VisitForDay.Tomorrow) })
            // Keep remembered visits that have not ended yet
            val remeberedFiltered = datedSalesRepContractorsDao
                .getVisitsRemembered()
                .filter {
                    (it.dateTo ?: 0L) > todayStartInSec
                }
            // Remembered visits are read before this delete, otherwise they would be wiped; one
            // with a null dateTo counts as 0 and is dropped.
            datedSalesRepContractorsDao.deleteAllVisits()
            datedSalesRepContractorsDao.upsertVisits(combo + remeberedFiltered)
            // Only downloaded visits supply ids, and a null id becomes blank and is filtered out.
            combo
                .map { it.contractorId ?: "" }
                .filter { it.isNotBlank() }

        }.onFailure {
            it.printStackTrace()
        }

    /**
     * getOrThrow rethrows any failure captured by doWork, so a failed sync surfaces from afterWork
     * rather than yielding an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun afterWork(state: SyncState, result: Any?): SyncState =
        super.afterWork(state, result).copy(contratorsToSync = (result as Result<List<String>>).getOrThrow())
}
