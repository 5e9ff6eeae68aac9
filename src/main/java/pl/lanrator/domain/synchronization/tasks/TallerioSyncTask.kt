/*
 * Fetches tallerio for the logged-in user's contractor and replaces the stored tallerio with the
 * response body, then logs the outcome. Both a session and its contractor id are needed; if either
 * is missing, NoContractorsException ends the run as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import timber.log.Timber

class TallerioSyncTask(
        private val apiSync: ApiSync,
        private val dao: TallerioDao,
        private val userService: UserService
) : SyncTask(
        storyNameRes = R.string.fetching_leafltes,
        priority =  SyncTask.standard()+9,
        taskGroup = MiscTaskGroup
) {
    private val basket: BasketType = InBasketCountConfig.baskets.type.value
    private val Log = Timber.tag("TallerioSyncTask")

    /**
     * runCatching yields the block's last value, so a successful run returns Unit from the log
     * call.
     */
    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching {
        val userSession = userService.session() ?: throw NoContractorsException()

        val contractorId = userSession.contractorId ?: throw NoContractorsException()

        val contractors = mutableListOf<String>()

        // The contractor id comes from the session, not from userService.contractorId as in
        // LastOrderSyncTask.
        val res = apiSync.getTallerio(contractorId, null, "E360")
        // A response without a body fails the task instead of clearing stored tallerio.
        val data = res.body() ?: throw NoTallerioException()

        // res.isSuccessful is not checked before this step; it only appears in the log line below.
        dao.replaceAll(data)

        // The session is read again here, so the logged value is the session at this moment.
        Log.i("Tallerio sync ${res.isSuccessful} session ${userService.session()}")
    }
}
