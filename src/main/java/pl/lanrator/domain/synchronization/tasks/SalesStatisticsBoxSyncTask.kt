/*
 * Fetches the dashboard sales statistics from the sales-rep API and overwrites the stored copy
 * with them, as a standard-priority sync step.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.dashboard.SaleStatisticsResponse
import pl.lanrator.domain.database.dao.SalesStatisticsDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class SalesStatisticsBoxSyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val userService: UserService,
    private val dao: SalesStatisticsDao
) : SyncTask(
    storyNameRes = R.string.fetching_sales_statistics_box,
    priority = SyncTask.standard()
) {
    /**
     * If the fetch throws, the DAO is not touched; any exception from the fetch or the write
     * becomes a failed Result instead of propagating.
     */
    override suspend fun doWork(state: SyncState): Result<SaleStatisticsResponse> = kotlin.runCatching {
        apiSalesRep.getDashboardSaleStatistics().also {
            dao.replaceAll(it)
        }
    }
}
