/*
 * Shows delivery statistics from the local DAO and refreshes them through a sync. On creation it
 * fills the state flow from the DAO. It then starts a DeliveryStatisticsTask through SyncService,
 * waits for it, and reads the DAO again.
 */
package pl.lanrator.ui.screens.delivery.statistic.box

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.delivery.DeliveryStatistics
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DeliveryStatisticsTask
import pl.lanrator.ui.base.HurtModel

@Factory
class DeliveryStatisticsViewModel(
    deliveryStatisticsDao: DeliveryStatisticsDao,
    private val syncService: SyncService,
) : HurtModel {

    val data = MutableStateFlow(DeliveryStatistics())

    init {
        screenModelScope.launch {
            // A missing row becomes an empty DeliveryStatistics, so the flow never holds null.
            data.value = deliveryStatisticsDao.get() ?: DeliveryStatistics()

            // The reload below runs only after await returns, and an exception from the sync skips
            // it.
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(DeliveryStatisticsTask::class, null, null),
            ).await()

            data.value = deliveryStatisticsDao.get() ?: DeliveryStatistics()
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

}
