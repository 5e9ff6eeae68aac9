/*
 * Sync task that first reconciles the user's selected market hall with the server, then refreshes
 * the locally stored hall list. The hall resolved in the first step is used only to carry its
 * manager over into the matching entry of the new list before hallDao.replaceAll stores it.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.hall.IHallRepository
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class HallSelectorSyncTask(
        private val apiHalina: ApiHalina, private val hallDao: HallDao, private val userService: UserService, private val hallRepository: IHallRepository
) : SyncTask(
        R.string.fetching_market_halls,
        priority = after(ContractorsSyncTask::class.java, SyncTask.prepare())
) {

    override suspend fun doWork(state: SyncState): Result<Any?> = kotlin.runCatching {
        val currentHall = userService.getHall().value
        val actualHallResult = hallRepository.checkActualHall()
        // A null check result clears the selection. An actual hall keeps the selection. Any other
        // result switches to the server's current hall, or to its default hall.
        val actualHall: Hall? = when {
            actualHallResult == null -> {
                hallRepository.changeHall(null)
                null
            }
            actualHallResult.isActualHall -> {
                // Example: with no currentHall but a defaultHall, the default is used. With
                // neither, the stored row for the selected id is read, using an empty id when
                // nothing is selected.
                actualHallResult.currentHallResponse?.currentHall ?: actualHallResult.currentHallResponse?.defaultHall ?: hallDao.getById(currentHall?.id.orEmpty())
            }
            else -> {
                hallRepository.changeHall(actualHallResult.currentHallResponse?.currentHall?.id ?: actualHallResult.currentHallResponse?.defaultHall?.id.orEmpty())
                actualHallResult.currentHallResponse?.currentHall ?: actualHallResult.currentHallResponse?.defaultHall
            }
        }

        // A null body ends the task successfully with null and leaves the stored halls untouched.
        val response = apiHalina.getMarketHalls() ?: return Result.success(null)

        // An empty list also returns early, so the stored halls are never wiped.
        if (response.halls.isEmpty())
            return Result.success(response)

        // keep manager data
        val halls = if (actualHall != null) {
            // Only the hall whose id matches keeps the resolved hall's manager.
            response.halls.map { if (it.id == actualHall.id) it.copy(manager = actualHall.manager) else it }
        } else {
            response.halls
        }

        hallDao.replaceAll(halls)

        return Result.success(response)
    }
}
