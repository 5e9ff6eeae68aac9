/*
 * Fetches delivery statistics for a configured number of months from the sync API and replaces the
 * stored statistics with them. Any thrown error becomes a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.delivery.DeliveryStatistics
import pl.lanrator.data.rest.BaseApiWrapper
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class DeliveryStatisticsTask(private val apiSync: ApiSync,
                             private val deliveryStatisticsDao: DeliveryStatisticsDao) :
    SyncTask(
        storyNameRes = R.string.fetching_delivery_statistics,
        priority = SyncTask.standard(),
        taskGroup = SlowApiTaskGroup
    ) {
    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        val wrapper: BaseApiWrapper<DeliveryStatistics> =
            apiSync.getDeliveryStatistics(Cfg.Flags.statisticsMonthsToFetch)

        // A response without data throws with the server message, or "Unknown" when that is null,
        // so the DAO is not called.
        deliveryStatisticsDao.replace(
            wrapper.data ?: throw IllegalStateException(wrapper.message ?: "Unknown")
        )
    }
}
