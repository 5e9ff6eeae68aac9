/*
 * Sync step with finalize() priority that calls BannerCacheService.clean.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class BannerCacheCleanupTask(
    private val bannerCacheService: BannerCacheService
) : SyncTask(
    R.string.banner_cache_clean,
    priority = finalize()
) {

    /**
     * On success the Result holds what clean() returns, and any exception becomes a failed Result.
     */
    override suspend fun doWork(state: SyncState): Result<Any> =
        runCatching {
            bannerCacheService.clean()
        }

}
