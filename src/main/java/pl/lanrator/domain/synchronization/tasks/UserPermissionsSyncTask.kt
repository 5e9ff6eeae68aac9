/*
 * Fetches the user's permissions in the prepare() stage and replaces every stored permission with
 * the result.
 */
package pl.lanrator.domain.synchronization.tasks

import kotlin.Result
import pl.lanrator.R
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class UserPermissionsSyncTask(
    private val apiSync: ApiSync,
    private val userPermissionsDao: UserPermissionsDao
) : SyncTask(
    R.string.fetching_user_permissions,
    priority = prepare()
) {

    override suspend fun doWork(state: SyncState): Result<Any> =
        runCatching {
            // Unlike the sibling tasks, a failure only returns the failed Result and leaves
            // previously stored permissions in place.
            userPermissionsDao.replaceAll(apiSync.getUserPermissions())
        }
}
