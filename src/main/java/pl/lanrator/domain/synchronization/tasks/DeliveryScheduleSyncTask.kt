package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.delivery.DeliveryDayRequest
import pl.lanrator.data.delivery.DeliveryDayScheduleEntity
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.base.toEpochSecondsUtc

import timber.log.Timber

/**
 * Replaces the stored delivery-day schedule with a fresh window from the sync API. Saved days and
 * deliveries are deleted first, the window is requested next, and deliveries are inserted
 * separately from the day rows.
 */
class DeliveryScheduleSyncTask(
    private val apiSync: ApiSync,
    private val dao: DeliveryDayScheduleDao
) : SyncTask(
    R.string.fetching_delivery_schedule,
    priority = SyncTask.standard(),
    taskGroup = SlowApiTaskGroup,
    failurePolicy = FailurePolicy.Optional
) {

    private val Log = Timber.tag("DeliveryScheduleSyncTask")

    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        // The deletes run before the request, so if the API call throws, the tables stay empty and
        // runCatching reports the failure.
        dao.deleteAll()
        dao.deleteAllDeliveries()
        // Both bounds are taken from separate nowLocalTime calls and converted to UTC epoch
        // seconds; a run on day 10 asks for day 3 through day 38.
        val request = DeliveryDayRequest(
            dateFrom = nowLocalTime()
                .minusDays(7)
                .toEpochSecondsUtc(),
            dateTo = nowLocalTime()
                .plusDays(28)
                .toEpochSecondsUtc()
        )

        val apiResponse = apiSync.getDeliveryDaySchedule(request)
        // A null data field counts as no days, so nothing is inserted and the tables stay cleared.
        val daySchedules = apiResponse.data ?: emptyList()
        dao.insertAllDeliveries(
            daySchedules.flatMap { daySchedule ->
                daySchedule.deliveries.orEmpty()
                    .map { delivery ->
                        // kazda dostawa dostaje date swojego dnia z harmonogramu
                        delivery.copy(dayScheduleDateTs = daySchedule.dateTs)
                    }
            }
        )

        // zapisz dni harmonogramu razem z notyfikacjami
        dao.insertAll(
            // rzutuje z API DeliveryDaySchedule na DeliveryDayScheduleEntity
            daySchedules.map {
                DeliveryDayScheduleEntity(
                    dateTs = it.dateTs,
                    notificationText = it.notificationText,
                    notificationPostponeDate = it.notificationPostponeDate
                )
            }
                // ponizszy filter usuwa duplikaty
                .distinctBy { it.dateTs }
        )
    }

}
