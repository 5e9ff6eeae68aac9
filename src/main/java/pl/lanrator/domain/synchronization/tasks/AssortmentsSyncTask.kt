package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class AssortmentsSyncTask(
    private val apiSync: ApiSync,
    private val dao: AssortmentDao,
) : SyncTask(
    R.string.fetching_assortments,
    priority = start()
) {

    /**
     * Rows are deleted after the download, so a failed request keeps the stored assortments;
     * a null data payload leaves the table empty but still succeeds.
     */
    override suspend fun doWork(state: SyncState): Result<Any> = try {
        val wrapper = apiSync.getAssortments()
        dao.deleteAll()
        wrapper.data?.let {
            dao.insertAll(it)
        }
        Result.success(wrapper)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
