/*
 * Downloads the sales-fresh response and stores it as the only row; if the download throws, the
 * stored data is deleted instead.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.salesFresh.SalesFreshResponse
import pl.lanrator.domain.database.dao.SalesFreshDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class SalesFreshSyncTask(private val apiSync: ApiSync,
                         private val salesFreshDao: SalesFreshDao) : SyncTask(R.string.fetching_sales_fresh, priority = standard()) {

    override suspend fun doWork(state: SyncState): Result<SalesFreshResponse> {
        return runCatching { apiSync.getSalesFresh() }
                .onSuccess { salesFreshDao.replaceAll(listOf(it)) }
                .onFailure { salesFreshDao.deleteAll() }
    }
}
