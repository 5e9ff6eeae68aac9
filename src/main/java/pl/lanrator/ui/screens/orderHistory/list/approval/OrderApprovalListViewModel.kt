/*
 * Drives the order-approval list screen: it keeps a filtered list of orders awaiting acceptance, a
 * set of selected order header ids and the state of the approval flow. On creation it loads data,
 * checks the approve permission and starts copying the selection size into the approval state. A
 * refresh reloads the list from the local database, syncs order history from the API, reloads it,
 * asks the API to recalculate order values and stores them, then drops selected ids that are no
 * longer listed. Two flags merge refresh requests that overlap into extra passes. Approval
 * transitions send the selection to reject or approve and refresh after a success.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.order.api.RecalculateOrdersRequest
import pl.lanrator.data.user.KnownUserPermission
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.domain.services.OrderHistoryService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.tasks.OrderHistorySyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.orderHistory.filters.OrderFilters
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

@Factory
class OrderApprovalListViewModel(
    private val syncService: SyncService,
    private val userService: UserService,
    private val orderHistoryService: OrderHistoryService,
    private val userPermissionsDao: UserPermissionsDao,
    private val apiHurt: ApiHurt,
    private val dao: OrderHistoryDao,
) : HurtModel, KoinComponent {
    /**
     * Applies the transformation atomically to the current state value through update.
     */
    fun updateState(body: OrderApprovalListState.() -> OrderApprovalListState) {
        _state.update { body(it) }
    }

    /**
     * Plain flags, not flows: isRefreshing blocks a second pass from starting, and
     * queueAdditionalRefresh asks the running refresh loop for one more pass.
     */
    private var isRefreshing: Boolean = false
    private var queueAdditionalRefresh = false

    private val _state = MutableStateFlow(OrderApprovalListState())
    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()
    val toAcceptFilter = OrderFilters(screenModelScope, showHistory = false, query = _query)
    val itemsToAccept = toAcceptFilter.items.asStateFlow()

    /**
     * Overrides hasAnyOrderToAccept with the filter's own flag, so values set through updateState
     * never win for that field; Lazily starts collecting on the first subscriber.
     */
    val state: StateFlow<OrderApprovalListState> =
        _state.combine(toAcceptFilter.hasAnyToAcceptItems) { s, hasItemsToAccept ->
            s.copy(hasAnyOrderToAccept = hasItemsToAccept)
        }.stateIn(screenModelScope, SharingStarted.Lazily, OrderApprovalListState())

    private val _approve = MutableStateFlow(OrderApproveState())
    val approve = _approve.asStateFlow()

    /**
     * Holds order header ids, not list positions.
     */
    val selected = MutableStateFlow<Set<Long>>(setOf())

    /**
     * The first refresh skips pruning the selection; the permission is checked only after data
     * loads, and isLoading is cleared last.
     */
    init {
        screenModelScope.launch {
            updateState { copyWithUpdatesStage() }
            refresh(true)
            hasPermission()
            updateState { copyWithFinishedUpdatesStage() }
        }
        // Sets the Information step in its own coroutine, so it does not wait for the initial
        // refresh.
        approveMoveToState(OrderApproveState(step = OrderApproveStep.Information))
        screenModelScope.launch {
            selected.collect {
                _approve.update { state ->
                    state.copy(
                        selectedCount = it.size,
                    )
                }
            }
        }
    }

    /**
     * Permission means a row exists for AllowOrderApprove; each check also writes the result into
     * the state.
     */
    private suspend fun hasPermission(): Boolean {
        val hasPermission = userPermissionsDao.getByName(KnownUserPermission.AllowOrderApprove) != null
        updateState { copyWithPermission(hasPermission) }
        return hasPermission
    }

    fun checkAll() {
        screenModelScope.launch {
            if (hasPermission().not()) {
                return@launch
            }
            // Selects every listed header id; items without a header are skipped.
            selected.value = itemsToAccept.value.mapNotNull { it.header?.headerId }.toSet()
        }
    }

    fun uncheckAll() {
        screenModelScope.launch {
            if (hasPermission().not()) {
                return@launch
            }
            selected.value = setOf()
        }
    }

    /**
     * While a refresh runs, this only sets the queue flag and returns, and the running loop
     * performs the extra pass.
     */
    fun refreshData() {
        screenModelScope.launch {
            if (isRefreshing) {
                queueAdditionalRefresh = true
                return@launch
            }
            updateState { copyWithUpdatesStage() }
            refresh()
            updateState { copyWithFinishedUpdatesStage() }
        }
    }

    /**
     * The second database read lets recalculation and pruning see rows just synced; pruning
     * example: selected {1, 2, 5} with listed ids [1, 2] becomes {1, 2}.
     */
    private suspend fun refreshDoYourWork(
        model: OrderApprovalListViewModel,
        ignoreSelectedCleanup: Boolean = false,
    ) {
        model.isRefreshing = true
        model.refreshFromDB()
        model.refreshListFromAPI()
        model.refreshFromDB()
        model.recalculateOrder()
        if (ignoreSelectedCleanup.not()) {
            val orderHeaderIds = model.itemsToAccept.value.mapNotNull { it.header?.headerId }
            selected.update { it.filter { idSet -> idSet in orderHeaderIds }.toSet() }
        }
        model.isRefreshing = false
    }

    /**
     * Requests that arrive during a pass set one flag, so any number of them cause only one extra
     * pass; reruns keep the caller's ignoreSelectedCleanup value.
     */
    suspend fun refresh(ignoreSelectedCleanup: Boolean = false) {
        if (isRefreshing.not()) {
            refreshDoYourWork(this, ignoreSelectedCleanup)
            while (queueAdditionalRefresh) {
                queueAdditionalRefresh = false
                refreshDoYourWork(this, ignoreSelectedCleanup)
            }
            return
        } else {
            queueAdditionalRefresh = true
        }
    }

    private fun OrderApprovalListState.copyWithPermission(permission: Boolean) =
        copy(hasPermission = permission)

    fun updateSearchQuery(query: String) {
        _query.update { query }
    }

    /**
     * Builds one request per listed order that has a header id; with none, no API call is made.
     */
    private suspend fun recalculateOrder() {
        val updated = itemsToAccept.value.map { item ->
            RecalculateOrdersRequest(orderId = item.header?.headerId, contractorId = userService.contractorId)
        }.filter { it.orderId != null }
        if (updated.isEmpty()) return

        // A thrown error or an empty response ends the recalculation with nothing stored.
        val new = runCatching { apiHurt.recalculateOrders(request = updated) }.getOrNull() ?: return
        if (new.isEmpty()) return

        // Orders missing from the response keep their current values but are still written back;
        // for example, a response for order 7 only updates 7 and rewrites 8 unchanged.
        val fullUpdate = itemsToAccept.value.mapNotNull { item ->
            val current = item.header ?: return@mapNotNull null
            val changed = new.find { it.orderId == item.header?.headerId }
            current.copy(
                netValue = changed?.netValue ?: current.netValue,
                grossValue = changed?.grossValue ?: current.grossValue,
            )
        }
        if (fullUpdate.isEmpty()) return

        @Suppress("DuplicatedCode")
        dao.updateHeaders(fullUpdate)
        // Reloads the list so it shows the stored values.
        refreshFromDB()
    }

    private suspend fun refreshFromDB() {
        toAcceptFilter.refresh()
    }

    private fun OrderApprovalListState.copyWithFinishedUpdatesStage() =
        copy(isLoading = false)

    private fun OrderApprovalListState.copyWithUpdatesStage() =
        copy(isLoading = true)

    /**
     * Starts the order-history sync task and suspends until it completes.
     */
    private suspend fun refreshListFromAPI(): SyncState {
        return syncService
            .start(
                scope = screenModelScope,
                SyncService.TaskSpec(OrderHistorySyncTask::class),
            ).await()
    }

    /**
     * The process is kept only when the new step's allowed set contains it; otherwise it becomes
     * null.
     */
    fun approveMoveToState(newState: OrderApproveState) = screenModelScope.launch {
        var state = _approve.value.copy(
            enabled = newState.enabled,
            step = newState.step,
            process = newState.process.takeIf { newState.step?.allowed?.contains(newState.process) == true },
            failure = newState.failure,
        )
        // Only the InProgress step calls the service, passing the current selection; with a null
        // or other process the state is stored unchanged.
        if (newState.step == OrderApproveStep.InProgress) {
            state = when (newState.process?.let {
                when (it) {
                    OrderApproveProcess.Reject -> orderHistoryService.reject(selected.value.toList())
                    OrderApproveProcess.Approve -> orderHistoryService.approve(selected.value.toList())
                    else -> null
                }
            }) {
                is OrderHistoryService.OrderResult.Success -> {
                    // The refresh runs in a separate coroutine, so the Success step is published
                    // before the reload finishes.
                    state.copy(step = OrderApproveStep.Success).also {
                        screenModelScope.launch {
                            refresh()
                        }
                    }
                }

                is OrderHistoryService.OrderResult.Failure -> {
                    state.copy(step = OrderApproveStep.Failure)
                }

                else -> state
            }
        }
        _approve.update { state }
    }

    /**
     * Orders without a header id are ignored; each toggle is followed by a full refresh, which
     * also prunes the selection.
     */
    fun updateCheckedForOrder(checked: Boolean, order: OrderData) {
        screenModelScope.launch {
            if (hasPermission().not()) {
                return@launch
            }
            when (checked) {
                true -> order.header?.headerId?.let { headerId ->
                    this@OrderApprovalListViewModel.selected.value =
                        this@OrderApprovalListViewModel.selected.value + headerId
                }
                false -> order.header?.headerId?.let { headerId ->
                    this@OrderApprovalListViewModel.selected.value =
                        this@OrderApprovalListViewModel.selected.value - headerId
                }
            }
            refresh()
        }
    }
}
