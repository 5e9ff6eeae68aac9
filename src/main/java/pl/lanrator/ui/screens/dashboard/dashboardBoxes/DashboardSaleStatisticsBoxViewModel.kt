/*
 * Loads the two sales-statistics totals into an observable state in two passes: first from what
 * the DAO already holds, then again after a sync task has finished. Each pass reads only the first
 * row from dao.getAll() and uses 0.0 for each total when no row exists. init() only starts
 * fetchData(), and each call launches a new coroutine in screenModelScope.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.database.dao.SalesStatisticsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.SalesStatisticsBoxSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class DashboardSaleStatisticsBoxViewModel(
    private val dao: SalesStatisticsDao,
    private val syncService: SyncService,
) : HurtModel {

    private val _state = MutableStateFlow(
        DashboardSaleStatisticsBoxState()
    )

    val state: StateFlow<DashboardSaleStatisticsBoxState> = _state.asStateFlow()

    fun fetchData() {
        screenModelScope.launch {

            // Publishing cached values first means the box need not wait for the sync; var because
            // it is read again after the sync.
            var salesStatistics = dao.getAll().firstOrNull()

            _state.update { prev ->
                prev.copy(
                    totalNetValueForContractors = salesStatistics?.totalNetValueForContractors ?: .0,
                    totalNetValueForSalesRepresentatives = salesStatistics?.totalNetValueForSalesRepresentatives ?: .0,
                )
            }

            // Suspends until the sync task completes; if await throws, the second update never
            // runs and the cached values stay shown.
            syncService
                .start(
                    screenModelScope,
                    SyncService.TaskSpec(SalesStatisticsBoxSyncTask::class, null, null),
                )
                .await()
            salesStatistics = dao.getAll().firstOrNull()

            _state.update { prev ->
                prev.copy(
                    totalNetValueForContractors = salesStatistics?.totalNetValueForContractors ?: .0,
                    totalNetValueForSalesRepresentatives = salesStatistics?.totalNetValueForSalesRepresentatives ?: .0,
                )
            }
        }
    }

    fun init() {
        fetchData()
    }
}
