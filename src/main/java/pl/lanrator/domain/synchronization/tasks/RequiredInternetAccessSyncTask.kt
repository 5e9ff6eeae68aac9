/*
 * Gate task with the earliest priority and a Required failure policy; it returns a failed Result
 * when the device is offline.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.utility.ConnectivityService

class RequiredInternetAccessSyncTask(private val connectivityService: ConnectivityService) : SyncTask(R.string.fetching_recalculte, priority = theBeginingOfTime(), failurePolicy = FailurePolicy.Required) {

    override suspend fun doWork(state: SyncState): Result<Unit> {
        // error throws an IllegalStateException, which runCatching turns into the failed Result.
        return runCatching { if (!connectivityService.isOnline().value) error("Internet is required to run synchronization") }
    }
}
