/*
 * Builds the screen's concession list from the DAO stream and starts a concessions sync when the
 * model is created. Two coroutines in screenModelScope run side by side. The first rebuilds the
 * list on every DAO emission. The second sets loading while it awaits the sync.
 */
package pl.lanrator.ui.screens.concession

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
class ConcessionViewModel(
    concessionsDao: ConcessionsDao,
    private val syncService: SyncService
) : HurtModel, KoinComponent {

    /**
     * Starts false and is true only while the second init coroutine waits for the sync it started.
     */
    val loading = MutableStateFlow(false)

    /**
     * Written only by the DAO collector in init; the screen reads it through concessions.
     */
    val _concessions = MutableStateFlow<List<Concession>>(emptyList())
    val concessions: StateFlow<List<Concession>> = _concessions.asStateFlow()


    init {
        screenModelScope.launch {
            // If two stored items share a kind, associateBy keeps the last one. With three kinds
            // and only kind B stored, the list is empty, stored B, then empty, in kind order.
            concessionsDao.getAll()
                .map { items ->
                    val itemKindMap = items.associateBy { it.kind }

                    // One entry per kind, in kind order; kinds without a stored concession get an empty one
                    ConcessionKind.values()
                        .toList()
                        .sortedBy { it.order }
                        .map { kind ->
                            itemKindMap[kind] ?: Concession(kindHint = kind)
                        }
                }
                .collect { _concessions.value = it }
        }

        screenModelScope.launch {
            loading.value = true

            val synchronization = syncService.start(
                screenModelScope,
                SyncService.TaskSpec(ConcessionsSyncTask::class, null, null)
            )

            // Suspends this coroutine only, so list updates keep arriving during the sync.
            synchronization.await()

            loading.value = false
        }
    }
}
