/*
 * Starts a daily occasion sync task through the sync service, waits for it, then loads today's and
 * tomorrow's occasions from the DAO into a state flow for the screen. Nothing loads until init is
 * called, and until then state holds empty lists.
 */
package pl.lanrator.ui.screens.occasions.box

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DailyOccasionSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class OccasionsScreenViewModel(
    private val syncService: SyncService,
    private val dao: DailyOccasionsDao,
) : HurtModel {

    private val _state = MutableStateFlow(OccasionsState())
    val state: StateFlow<OccasionsState> = _state.asStateFlow()

    /**
     * Both DAO queries run on the IO dispatcher inside one update, so observers see both lists
     * replaced in a single emission.
     */
    private suspend fun getOccasionsFromDb() = withContext(Dispatchers.IO){
        _state.update { state ->

            state.copy(
                todayOccasions = dao.getOccasionsByType(OccasionsType.TODAY),
                tomorrowOccasions = dao.getOccasionsByType(OccasionsType.TOMORROW)
            )

        }
    }

    fun init() {
        screenModelScope.launch {
            val deferred = syncService.start(screenModelScope, SyncService.TaskSpec(DailyOccasionSyncTask::class, null, null))
            // If the sync fails, await rethrows and the reload from the database is skipped.
            deferred.await()
            getOccasionsFromDb()
        }
    }
}
