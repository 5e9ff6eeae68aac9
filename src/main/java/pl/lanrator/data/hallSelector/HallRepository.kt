/*
 * Keeps the user's selected hall in step with the server. changeHall writes a local record and
 * updates UserService. checkActualHall compares the session hall with the server's current hall.
 * fullCheckHall combines the two, switching to the server's hall on a mismatch. putChangeHall
 * sends a hall choice to the server and only logs failures.
 */
package pl.lanrator.data.hallSelector

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.hall.IHallRepository
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.now
import timber.log.Timber

class HallRepository(
    private val hallDao: HallDao,
    private val apiHalina: ApiHalina,
) : IHallRepository, KoinComponent {

    private val userService by inject<UserService>()

    /**
     * A null hallId skips the local records, but UserService is still updated with null.
     */
    override suspend fun changeHall(hallId: String?) {
        val contractorId = userService.contractorId
        if (hallId != null) {
            // The old actual flags are cleared and any earlier entry for this hall is removed
            // before the upsert, so the new entry is the one flagged actual.
            hallDao.setAllActualHallToFalse(contractorId)
            hallDao.deleteLastSelectedHall(contractorId, hallId)

            val log = LastSelectedHall(
                contractorId = contractorId,
                hallId = hallId,
                timeSelected = now(),
                actualHall = true,
            )

            hallDao.upsertLastSelectedHall(hall = log)
        }

        userService.updateCurrentHall(hallId)
    }

    override suspend fun checkActualHall(): HallCheckResponse? {
        val hallId = userService.session()?.hallId
        val contractorId = userService.contractorId

        // Any failure of the request gives null, so callers cannot tell a network error from other
        // failures.
        val response = runCatching {
            apiHalina.getCurrentHall(contractorId = contractorId)
        }.getOrNull()
            ?: return null

        // If the server has no current hall and the session has no hall, both ids are null and
        // isActualHall is true.
        return HallCheckResponse(
            isActualHall = response.currentHall?.id == hallId,
            currentHallResponse = response
        )
    }

    override suspend fun fullCheckHall(): Boolean {
        val checkResponse = checkActualHall()

        // A failed check counts as in sync, so nothing changes and true is returned.
        if (checkResponse == null || checkResponse.isActualHall) return true

        // If the server gives no hall id, the empty string is non-null, so changeHall still writes
        // a local record for it.
        val hallId = checkResponse.currentHallResponse?.currentHall?.id ?: ""
        changeHall(hallId)

        return false
    }

    override suspend fun putChangeHall(hallId: String?) {
        // Errors are logged and not rethrown, so callers never learn that the update failed.
        runCatching {
            val request = PutCurrentContractorRequest(hallId)
            val contractorId = userService.contractorId
            apiHalina.putCurrentContractor(request, contractorId)
        }.onFailure {
            Timber.tag("PutChangeHall").e("Error during hall change")
        }
    }
}
