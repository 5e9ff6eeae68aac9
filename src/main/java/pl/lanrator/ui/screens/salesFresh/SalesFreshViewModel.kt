/*
 * Backs the sales fresh screen by starting a background sync of that data and mirroring the DAO's
 * flow into one read-only state flow. Both coroutines start from init in the screen model scope,
 * so they end when that scope is cancelled. The state is updated only from the DAO flow, never
 * from the sync result.
 */
package pl.lanrator.ui.screens.salesFresh

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import pl.lanrator.domain.database.dao.SalesFreshDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.SalesFreshSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class SalesFreshViewModel(
    private val salesFreshDao: SalesFreshDao,
    private val syncService: SyncService
) : HurtModel {

    private val _state: MutableStateFlow<SalesFreshState> = MutableStateFlow(SalesFreshState())
    val state: StateFlow<SalesFreshState> = _state.asStateFlow()

    /**
     * The sync runs on IO in its own coroutine, so the two jobs run side by side and neither waits
     * for the other.
     */
    init {
        startSalesFreshSyncTask()
        getSalesFreshFlow()
    }

    private fun getSalesFreshFlow() {
        screenModelScope.launch {
            // Each emission replaces salesFresh, including with null if the DAO emits null.
            salesFreshDao.getAllFlow()
                .collect { response ->
                    _state.update {
                        it.copy(
                            salesFresh = response
                        )
                    }
                }
        }
    }

    private fun startSalesFreshSyncTask() {
        // Runs off the main thread; the task spec passes the sync task class with two null
        // arguments.
        screenModelScope.launch(Dispatchers.IO) {
            val synchronization = syncService.start(
                screenModelScope,
                SyncService.TaskSpec(SalesFreshSyncTask::class, null, null)
            )
            // Suspends only this coroutine until the sync completes.
            synchronization.await()
        }
    }

}
