/*
 * Fetches document headers for the session's contractor and business unit, then hands the headers,
 * their flattened positions and their complaint reasons to the DAO's replace calls, all inside one
 * runCatching result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class DocumentsSyncTask(
    private val apiSync: ApiSync,
    private val documentsDao: DocumentsDao,
    private val userService: UserService
) :
    SyncTask(priority = SyncTask.standard() + 4, taskGroup = MiscTaskGroup, storyNameRes = R.string.fetching_invoice_history) {

    override suspend fun doWork(syncState: SyncState): Result<Any> {
        return runCatching {
            // A missing session or contractorId ends the task as a failure carrying
            // NoContractorsException; a null businessUnit is sent as an empty string.
            val contractorId = userService.session()?.contractorId ?: throw NoContractorsException()
            val businessUnit = (userService.session() ?: throw NoContractorsException()).businessUnit ?: ""
            val response = apiSync.getDocuments(businessUnit, contractorId).body()

            val items = response?.data?.documentHeaders?.items.orEmpty()

            documentsDao.replaceAll(items)
            val positions = items.flatMap { it.positions.orEmpty() }

            // Each reason is copied with its header's id, or an empty id when the header has none.
            val complaintReasons = items.flatMap { document ->
                document.complaintReasons.orEmpty().map { it.copy(documentId = document.documentHeaderId.orEmpty()) }
            }
            documentsDao.replaceAllPositions(positions)
            documentsDao.replaceAllComplaintReasons(complaintReasons)
            Any()
        }
    }
}
