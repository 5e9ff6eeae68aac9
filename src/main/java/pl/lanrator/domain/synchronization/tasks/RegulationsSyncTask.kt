/*
 * Synchronization task that first sends any locally unsent regulations for the session's
 * contractor, then downloads the regulations and RODO documents, tags each with its
 * RegulationsType and replaces the stored rows with whichever documents arrived.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.RegulationsService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class RegulationsSyncTask(private val apiHurt: ApiHurt,
                          private val regulationsDao: RegulationsDao,
                          private val userService: UserService,
                          private val regulationsService: RegulationsService) : SyncTask(R.string.fetching_regulations,
        priority = standard()) {

    /**
     * Any exception from these steps becomes a failed Result and is printed, not rethrown.
     */
    override suspend fun doWork(state: SyncState) = runCatching {
        val contractorId = userService.session()?.contractorId ?: ""
        regulationsService.sentUnsentRegulations(contractorId)
        // The table is emptied before fetching, so after a full synchronization it stays empty if
        // a later download throws.
        if (state.fullSynchronization) regulationsDao.deleteAll()
        val regulations = apiHurt.getRegulations(contractorId, "E360")?.apply { regulationsType = RegulationsType.REGULATIONS }
        val rodo = apiHurt.getRodo(contractorId, "E360")?.apply { regulationsType = RegulationsType.RODO }
        regulationsDao.replaceAll(listOfNotNull(regulations, rodo))
    }.onFailure { it.printStackTrace() }
}
