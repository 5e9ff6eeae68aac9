/*
 * Fetches the complaint box for the current contractor, stores the full response and then its
 * complaint list through two DAO calls, and returns the response as the task result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintBoxResponse
import pl.lanrator.data.complaints.ComplaintDashboardContractorParameters
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class ComplaintBoxSyncTask(
    private val apiSync: ApiSync,
    private val dao: ComplaintsDao,
    private val userService: UserService
) : SyncTask(R.string.fetching_complaint_box, priority = SyncTask.standard()) {

    /**
     * Unlike the other tasks, this one yields the fetched response as the success value. A failure
     * is returned as is, without printing a stack trace.
     */
    override suspend fun doWork(state: SyncState): Result<ComplaintBoxResponse> {
        return runCatching {
            val response = apiSync.getComplaintDashboardContractorParameters(
                ComplaintDashboardContractorParameters(),
                userService.contractorId
            )

            dao.replaceComplaintBoxResponse(response)
            // A missing outer box or a null complaint list is stored as an empty list, so the
            // second replace always runs after the first.
            dao.replaceComplaintBoxAll(response.complaintBoxOuter?.complaints ?: listOf())

            response
        }
    }
}
