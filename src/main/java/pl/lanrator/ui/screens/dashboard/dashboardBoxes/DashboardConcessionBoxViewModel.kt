/*
 * Supplies a dashboard box with concessions read from the DAO and a loading flag. init launches in
 * the screen model's scope: it publishes the stored list, runs the concessions sync task through
 * the sync service, awaits it, then publishes again.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ConcessionsSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class DashboardConcessionBoxViewModel(
    private val concessionsDao: ConcessionsDao,
    private val syncService: SyncService,
) : HurtModel, KoinComponent {
    val loading = MutableStateFlow(false)
    val _concessions = MutableStateFlow<List<Concession>>(emptyList())
    val concessions: StateFlow<List<Concession>> = _concessions.asStateFlow()

    // One entry per concession kind, sorted by the kind's order; kinds without data get an empty concession.
    suspend fun fetchData() {
        concessionsDao.getAll().map { all ->
            val map = all.associateBy { it.kind }
            ConcessionKind.entries.sortedBy { it.order }.map {
                // For example, with kinds ordered A then B and data only for B, the result is an
                // empty concession hinting A, then B's stored one.
                map[it] ?: Concession(kindHint = it)
            }
        }.collect { _concessions.value = it }
    }

    fun init() {
        screenModelScope.launch {
            fetchData()
            // loading is raised only around the awaited sync, not during the first fetch.
            loading.value = true
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(ConcessionsSyncTask::class, null, null),
            ).await()
            fetchData()
            loading.value = false
        }
    }

}
