/*
 * Fetches all contacts for the session's contractor from the sync API and replaces the stored
 * contacts with the returned list.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class ContactsSyncTask(
    private val apiSync: ApiSync,
    private val contactsDao: ContactsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_contacts,
    priority = SyncTask.standard(),
    taskGroup = MiscTaskGroup,
) {

    override suspend fun doWork(state: SyncState): Result<Unit> {
        return runCatching {
            // With no session or contractor id, the task fails with NoContractorException before
            // fetching.
            val contractorId = userService.session()?.contractorId ?: throw NoContractorException()
            // If the fetch throws, replaceAll is skipped and the stored contacts stay as they
            // were.
            contactsDao.replaceAll(apiSync.getContacts(contractorId))
        }
    }
}
