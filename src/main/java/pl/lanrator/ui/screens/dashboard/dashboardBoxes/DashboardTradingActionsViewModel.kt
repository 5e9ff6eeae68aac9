/*
 * Keeps locally stored trading actions split by sales channel and exposes the slice that matches
 * the current basket type. On creation it loads the DAO rows, waits for the dashboard sync task,
 * then reloads so the synced rows replace the cached ones. Every load writes both channel flows,
 * and actions recomputes from those flows and the basket type.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.database.dao.TradingActionsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DashboardTradingActionsSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class DashboardTradingActionsViewModel(
    private val tradingActionsDao: TradingActionsDao,
    private val syncService: SyncService,
    baskets: Baskets
) : HurtModel {

    private val _hallActions = MutableStateFlow<List<TradingActionListItem>>(emptyList())
    private val _deliveryActions = MutableStateFlow<List<TradingActionListItem>>(emptyList())

    /**
     * Starts on the first collector and emits an empty list until then; a later basket switch
     * re-selects from the held lists without reloading.
     */
    val actions = combine(
        baskets.type,
        _hallActions,
        _deliveryActions
    ) { basketType, hallActions, deliveryActions ->
        when (basketType) {
            BasketType.Base -> deliveryActions
            BasketType.SelfService -> hallActions
            BasketType.ClickAndCollect -> emptyList()
        }
    }.stateIn(
        screenModelScope,
        SharingStarted.Lazily,
        emptyList()
    )

    init {
        screenModelScope.launch(Dispatchers.IO) {
            fetchOfflineData()
            fetchOnlineData() // Always sync online data
            fetchOfflineData() // Reload local data after the sync
        }
    }

    /**
     * Rows with any other channel land in neither list.
     */
    private suspend fun fetchOfflineData() = tradingActionsDao.getAll()
        .let { actions ->
            _deliveryActions.value = actions.filter { it.dashboardSalesChannel == SalesChannelType.DELIVERY }
            _hallActions.value = actions.filter { it.dashboardSalesChannel == SalesChannelType.HALL }
        }

    private suspend fun fetchOnlineData() {
        // Awaiting here keeps the second offline read from running before the sync finishes.
        syncService.start(
            screenModelScope,
            SyncService.TaskSpec(DashboardTradingActionsSyncTask::class, null, null)
        ).await()
    }
}
