/*
 * Screen model for the delivery ETA list. It exposes the filtered items as a read-only StateFlow.
 * On creation it runs a DeliveryEtaSyncTask through SyncService, then refreshes the filters.
 */
package pl.lanrator.ui.screens.delivery.eta.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DeliveryEtaSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class DeliveryEtaListViewModel(
    private val dao: DeliveryEtaDao,
    val syncService: SyncService,
) : HurtModel, KoinComponent {
    val filters = DeliveryEtaFilters(screenModelScope)
    val deliveries = filters.items.asStateFlow()

    init {
        screenModelScope.launch {
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(DeliveryEtaSyncTask::class, null, null)
            ).await()
            // Runs only after await returns, so the list is reloaded once the sync has finished.
            filters.refresh()
        }
    }
}
