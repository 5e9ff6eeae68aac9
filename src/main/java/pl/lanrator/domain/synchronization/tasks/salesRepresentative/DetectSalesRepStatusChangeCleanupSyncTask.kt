package pl.lanrator.domain.synchronization.tasks.salesRepresentative

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

/**
 * Checks if sync purge is needed - the stored value holds user and status - so when
 * it changes, we clean the database (synchronization in fact).
 */
class DetectSalesRepStatusChangeCleanupSyncTask(
    private val userService: UserService,
    private val db: DbService
) :
    SyncTask(
        R.string.fetching_recalculte,
        priority = theBeginingOfTime() + 1,
        failurePolicy = FailurePolicy.Optional
    ) {

    override suspend fun doWork(state: SyncState) = runCatching {
        // The key combines login and sales-rep flag, e.g. "jan/true"; a change in either one
        // counts as a status change.
        val value = userService.login + "/" + userService.isSalesRepresentative.value
        // An empty stored value means no key was ever saved, so the first run only records it and
        // clears nothing.
        if (value != Cfg.Flags.syncPurgeVersion && Cfg.Flags.syncPurgeVersion != "") {
            db.clearAllTablesWithWhitelist()
        }
        // Saved even when nothing was cleared, so the next run compares against the current user
        // and status.
        Cfg.Flags.syncPurgeVersion = value
    }
}
