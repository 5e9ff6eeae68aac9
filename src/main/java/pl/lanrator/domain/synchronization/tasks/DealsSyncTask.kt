/*
 * Replaces the stored deals with a fresh list from the sync API, keeping one deal per promotion
 * id, and returns any failure inside the Result instead of throwing it.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.deals.DealsListRequest
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.toEpochSecondsUtc

class DealsSyncTask(
    private val apiSync: ApiSync,
    private val dealsDao: DealsDao) : SyncTask(R.string.fetching_deals, priority = standard())  {


    override suspend fun doWork(state: SyncState): Result<Any?> {
        return kotlin.runCatching {
            // The local table is cleared before the fetch, so a failed request leaves it empty.
            dealsDao.deleteAll()
            // Midnight UTC, Cfg.Flags.dealsFetchFrom days before today, as epoch seconds; a value
            // of 7 gives the start of the day a week ago.
            val now = nowUtc().toLocalDate().minusDays((Cfg.Flags.dealsFetchFrom).toLong()).atStartOfDay().toEpochSecondsUtc()
            // distinctBy keeps only the first deal returned for each promotionId.
            apiSync.getDealsList(
                DealsListRequest(
                    dateFrom = now
                )
            ).distinctBy { it.promotionId }.let { dealsDao.insertAll(it) }
        }
    }

}
