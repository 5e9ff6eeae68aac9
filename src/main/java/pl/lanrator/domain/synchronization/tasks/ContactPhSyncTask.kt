/*
 * Looks up the current session's contractor, fetches that contractor's PH contact from the sync
 * API, and stores it in place of the previous one.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class ContactPhSyncTask(
    private val apiSync: ApiSync,
    private val contactsDao: ContactsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_ph_contact,
    priority = SyncTask.standard(),
    taskGroup = MiscTaskGroup,
) {

    override suspend fun doWork(state: SyncState): Result<Unit> {
        return runCatching {
            // With no session or contractor id, this throws NoContractorException, which
            // runCatching returns as a failed Result before any network call.
            val contractorId = userService.session()?.contractorId ?: throw NoContractorException()
            val contact = apiSync.getPhContact(contractorId = contractorId, department = null)
            contactsDao.replacePhContact(contact)
        }
    }
}
