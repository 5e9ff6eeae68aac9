/*
 * Fetches the alerts of the last eight days for the current session and replaces the locally
 * stored alerts with them, as a sync task placed at priority last() plus 9. doWork builds one
 * request from the session's contractor and hall, calls the API once, sets display flags on each
 * alert and hands the whole list to the DAO. Any exception is printed and returned as a failed
 * Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.alerts.AlertRequest
import pl.lanrator.data.alerts.AlertsFilters
import pl.lanrator.data.alerts.AlertsPagination
import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.toEpochSecondsUtc

class AlertsSyncTask(
    private val apiHalina: ApiHalina,
    private val dao: AlertDao,
    private val userService: UserService
) : SyncTask(
    storyNameRes = R.string.fetching_alerts,
    priority = SyncTask.last() + 9,
) {
    override suspend fun doWork(
        state: SyncState,
    ): Result<Any?> {
        return runCatching {
            // A session without a contractor id throws here, so the task fails before any request
            // is sent.
            val contractorId = userService.session()?.contractorId ?: throw NoContractorsException()
            // With no hall id in the session, an empty string is sent as the hall.
            val hallId = userService.session.value?.hallId ?: ""
            val apiAlertsRequestDto = AlertRequest(
                contractorId = contractorId,
                hallId = hallId,
                filters = AlertsFilters(
                    fetchFrom = nowUtc().toLocalDate().minusDays(8).atStartOfDay().toEpochSecondsUtc()
                ),
                pagination = AlertsPagination(999, 0)
            )
            // If the response or its list is null, an empty list is passed to replaceAll.
            dao.replaceAll(apiHalina.getAlerts(
                apiAlertsRequestDto
            )?.alertsList?.map {
                // isInBell is true only when seen is exactly false, so a null seen leaves the
                // alert out of the bell.
                it.copy(displayDeliveryTag = it.contractorId != null, displayHallTag = it.hallId != null, isInBell = it.seen == false)}?: emptyList()
            )
            return@runCatching
        }.onFailure {
            it.printStackTrace()
        }
    }
}
