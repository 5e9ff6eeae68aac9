/*
 * Downloads the contractor's last orders and replaces the locally stored ones, using the
 * sales-representative endpoint or the general sync endpoint depending on the user's current role.
 * The task is scheduled at start, before OfferSyncTask, and runs in the slow API group under
 * FailurePolicy.Optional.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.database.dao.LastOrderDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.Priority
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class LastOrderSyncTask(
        private val apiSync: ApiSync,
        private val apiSalesRep: ApiSalesRep,
        private val dao: LastOrderDao,
        private val userService: UserService
) : SyncTask(
        storyNameRes = R.string.fetching_last_order,
        priority =  SyncTask.start() + listOf(Priority.Before(OfferSyncTask::class.java)),
        taskGroup = SlowApiTaskGroup,
        failurePolicy = FailurePolicy.Optional
) {
    /**
     * runCatching turns any API or database exception into a failed Result. dao.replaceAll runs
     * only after a list was fetched, so a failed fetch leaves the stored rows unchanged.
     */
    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching {
        // The role flag is read once per run. Both branches pass the same arguments, so only the
        // endpoint differs.
        val list = if (userService.isSalesRepresentative.value)
        {
            apiSalesRep.getLastOrder(2, userService.contractorId)
        } else {
            apiSync.getLastOrder(2, userService.contractorId)
        }
        dao.replaceAll(list)
    }
}
