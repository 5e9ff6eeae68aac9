/*
 * Screen model for the order history list. It keeps raw screen state in _state and merges it with
 * the counts and flags from OrderFilters and SavedOrderFilters to build the public state flow,
 * which also decides which tabs are shown. A refresh runs a sync task chosen by the user's
 * sales-rep status and reloads both filters. It then asks the API to recalculate net and gross
 * values of to-accept orders and stores them through the DAO. Each emission of the basket type
 * starts a refresh, and each tab change picks the filter behind the filter UI and rebuilds the tab
 * list.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import android.content.Context
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.order.api.RecalculateOrdersRequest
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.services.OrderHistoryService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.OrderHistorySyncTask
import pl.lanrator.domain.synchronization.tasks.SalesRepOrderHistorySyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.components.tabs.Tab
import pl.lanrator.ui.screens.orderHistory.filters.OrderFilters
import pl.lanrator.ui.screens.orderHistory.filters.SavedOrderFilters
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

@Factory
class OrderHistoryListViewModel(
    /* koin */
    private val syncService: SyncService,
    internal val orderHistoryService: OrderHistoryService,
    internal val hallDao: HallDao,
    private val apiHurt: ApiHurt,
    private val dao: OrderHistoryDao
): HurtModel, KoinComponent {


    /**
     * Tab names are read from a Context taken from Koin when the model is built; the
     * additionalData tag is what changeTab(tabData) matches on.
     */
    private val historyTab = Tab(
        name = get<Context>().getString(R.string.orders_tab_history_long),
        additionalData = OrderHistoryTabData.HISTORY
    )

    private val toAcceptTab = Tab(
        name = get<Context>().getString(R.string.orders_tab_to_accept),
        additionalData = OrderHistoryTabData.TO_ACCEPT
    )

    private val savedTab = Tab(
        name = get<Context>().getString(R.string.orders_tab_saved),
        additionalData = OrderHistoryTabData.SAVED
    )

    private val salesRepAll = Tab(
        name = get<Context>().getString(R.string.orders_tab_sales_rep_all),
        additionalData = OrderHistoryTabData.SALES_REP_ALL
    )

    private val salesRepMy = Tab(
        name = get<Context>().getString(R.string.orders_tab_sales_rep_mine),
        additionalData = OrderHistoryTabData.SALES_REP_MINE
    )

    /**
     * Raw state only; the public state flow adds the filter-derived fields on top. The runners
     * below receive this model and work on these internal flows.
     */
    internal val _state = MutableStateFlow(OrderHistoryListState())
    internal val _editState = MutableStateFlow(EditState())

    private val _queryHistory = MutableStateFlow("")

    /**
     * Emits the shared search text only for the four listed tabs; with TO_ACCEPT or no tab
     * selected it emits "". Eager sharing keeps value current before any collector subscribes.
     */
    var query: StateFlow<String> = combine(
        _state,
        _queryHistory,
    ) { state, queryHistory ->
        when (state.selectedTabData) {
            OrderHistoryTabData.HISTORY,
            OrderHistoryTabData.SAVED,
            OrderHistoryTabData.SALES_REP_MINE,
            OrderHistoryTabData.SALES_REP_ALL -> queryHistory

            else -> ""
        }
    }.stateIn(screenModelScope, SharingStarted.Eagerly, "")

    private val baskets by inject<Baskets>()
    private val userService: UserService by inject()

    /**
     * Both filters share one query flow, so text typed on one tab also filters the other list.
     */
    internal val orderFilter: OrderFilters = OrderFilters(screenModelScope, query = _queryHistory)
    internal val savedOrderFilter: SavedOrderFilters = SavedOrderFilters(screenModelScope, query = _queryHistory)

    /**
     * To-accept items are marked as loading only when every item is to-accept: [A to-accept, B
     * to-accept] gives both isLoading = true, while [A to-accept, C not] is left unchanged. An
     * empty list stays empty.
     */
    val itemsHistory: StateFlow<List<OrderData>> = OrderHistoryListViewModelMapFlow(orderFilter.items
        .map { items ->
            val allAreFalse = items.find { it.header?.isToAccept() != true } == null
            items.map {
                if (it.header?.isToAccept() == true && allAreFalse)
                    it.copy(isLoading = true)
                else it
            }
        }, this)
        .stateIn(screenModelScope, SharingStarted.Lazily, emptyList())

    val itemsSaved: StateFlow<List<SavedOrder>> = savedOrderFilter.items.asStateFlow()

    /**
     * Null means no filter UI for the selected tab; the model starts on orderFilter.
     */
    private val _filters = MutableStateFlow<Filters<*, *>?>(orderFilter)
    val filters = _filters.asStateFlow()
    val editState = _editState.asStateFlow()

    /**
     * Six sources use the array overload of combine, so values are cast by position; the source
     * order must match indexes 0 to 5.
     */
    val state: StateFlow<OrderHistoryListState> = combine(
        _state,
        orderFilter.hasAnyItems,
        orderFilter.hasAnyToAcceptItems,
        orderFilter.toAcceptItems,
        savedOrderFilter.userHasSavedFlow,
        orderFilter.hasAnyMineItems
    ) { values ->
        (values[0] as OrderHistoryListState).copy(
            hasAnyOrderHistory = values[1] as Boolean,
            hasAnyOrderToAccept = values[2] as Boolean,
            ordersToAccept = values[3] as Long,
            hasAnyOrderSaved = values[4] as Boolean,
            hasAnyMineOrders = values[5] as Boolean
        )
    }.stateIn(screenModelScope, SharingStarted.Lazily, OrderHistoryListState())

    fun changeTab(tabData: OrderHistoryTabData) {
        // The search only covers tabs currently shown, so asking for a hidden tab, such as
        // TO_ACCEPT with nothing to accept, does nothing.
        val index = state.value.tabs.indexOfFirst { (it.additionalData as? OrderHistoryTabData) == tabData }
        if (index >= 0) {
            changeTab(index)
        }
    }

    fun changeTab(index: Int) {
        screenModelScope.launch {
            updateState { copy(
                selectedTabIndex = index,
                selectedTabData = safeCallSelectedTabData(index)
            )}
            // Read after updateState so the when sees the tab just selected.
            val shouldShowPriceVat = _state.value
            _filters.value = when (shouldShowPriceVat.selectedTabData) {
                OrderHistoryTabData.HISTORY,
                OrderHistoryTabData.SALES_REP_ALL,
                OrderHistoryTabData.SALES_REP_MINE -> {
                        // For sales reps, "only mine" is true on SALES_REP_MINE and false on
                        // HISTORY or SALES_REP_ALL.
                        if (userService.isSalesRepresentative().value) {
                            val show = shouldShowPriceVat.selectedTabData == OrderHistoryTabData.SALES_REP_MINE
                            orderFilter.setShowOnlyMine(show)
                        }
                        orderFilter
                }

                else -> null
            }
            // The tab list is rebuilt after the selection changes, so a selected saved tab stays
            // in the list.
            refreshTabsAndData()
        }
    }

    internal fun cancelOrder(header: OrderHeader) = screenModelScope.launch {
        CancelOrderAction(this@OrderHistoryListViewModel, header).run()
    }

    /**
     * The header default is read from the edit state at call time, not when the model is built.
     */
    fun editMoveTo(
        step: EditStep?,
        process: EditProcess?,
        header: OrderHeader? = _editState.value.header
    ) = screenModelScope.launch {
        EditMoveToRunner(process, step, header, this@OrderHistoryListViewModel).run()
    }

    fun onHideCancelOrder(
        header: OrderHeader? = _editState.value.header,
    ) = screenModelScope.launch {
        HideCancelOrderRunner(header, this@OrderHistoryListViewModel).run()
    }

    init {
        screenModelScope.launch {
            // collectLatest cancels a refresh still running when a new basket type arrives and
            // starts a fresh one.
            baskets.type.collectLatest {
                refresh()
            }
        }
    }
    private suspend fun recalculateOrder() {

        // Only to-accept orders are sent; entries whose header has no id are dropped from the
        // requests.
        val ordersToRecalculate = orderFilter.items.value.filter { it.header?.isToAccept() == true }
        val requests = ordersToRecalculate.map { RecalculateOrdersRequest(orderId = it.header?.headerId, contractorId = userService.contractorId) }
            .filter { it.orderId != null }
        if(requests.isEmpty()) return

        // A thrown exception or a null response ends the recalculation with no change to data or
        // state.
        val response = runCatching {  apiHurt.recalculateOrders(requests) }.getOrNull() ?: return // Nie ma co przeliczać lub nie udało się przeliczyć
        if (response.isEmpty()) return

        // Each to-accept header takes the values of the response entry with the same order id; a
        // missing entry or a null value keeps the header's current value.
        val updatedHeaders = orderFilter.items.value.filter { it.header?.isToAccept() == true }.mapNotNull { orderData ->
            val response = response.firstOrNull { it.orderId == orderData.header?.headerId }

           orderData.header?.let { header ->
               header.copy(
                    netValue = response?.netValue ?: header.netValue,
                    grossValue = response?.grossValue ?: header.grossValue
                )
           }
        }

        if(updatedHeaders.isEmpty()) return

        // Headers are saved first and the filter refreshed afterwards, so the list reads the
        // recalculated values back from the database.
        dao.updateHeaders(updatedHeaders)
        orderFilter.refresh()
    }

    /** DATA */
    suspend fun refresh() {
        // The refreshing flag is cleared before recalculateOrder, so the recalculation runs
        // without the refresh indicator.
        updateState { copy(refreshing = true) }
        if(!userService.isSalesRepresentative().value) {
            // await makes the filter reloads below run only after the sync task finishes.
            syncService.start(screenModelScope, SyncService.TaskSpec(OrderHistorySyncTask::class, null, null)).await()
        } else {
            syncService.start(screenModelScope, SyncService.TaskSpec(SalesRepOrderHistorySyncTask::class, null, null)).await()
        }
        orderFilter.refresh()
        savedOrderFilter.refresh()
        updateState { copy(refreshing = false) }
        recalculateOrder()
    }

    suspend fun refreshTabsAndData() {
        orderFilter.refresh()
        savedOrderFilter.refresh()

        val context: Context = get()
        val userHasSaved = savedOrderFilter.userHasSaved()
        val isSavedTabSelected = state.value.selectedTabData == OrderHistoryTabData.SAVED
        // The saved tab stays visible while it is selected even if the user has no saved orders
        // left, so the current tab is not removed.
        val showSavedTab = userHasSaved || isSavedTabSelected
        val hasAnyOrderToAccept = state.value.hasAnyOrderToAccept

        // With both extra tabs present the history tab gets the shorter label; otherwise it keeps
        // the long one.
        val newHistoryTab = if (showSavedTab && hasAnyOrderToAccept) {
            historyTab.copy(name = context.getString(R.string.orders_tab_history))
        } else historyTab

        updateState {
            val newTabs = buildList {
                // Sales reps never get the history or to-accept tabs; their "mine" tab appears
                // only when the state reports any such orders.
                if(userService.isSalesRepresentative().value) {
                    add(salesRepAll)
                    if(state.value.hasAnyMineOrders) add(salesRepMy)
                    if (showSavedTab) add(savedTab)
                } else {
                    add(newHistoryTab)
                    if (hasAnyOrderToAccept) add(toAcceptTab)
                    if (showSavedTab) add(savedTab)
                }
            }
            copy(
                tabs = newTabs,
            )
        }
    }

    /** HELPERS */
    fun updateSearchQuery(query: String) {
        // On any other tab, such as TO_ACCEPT or none, the query is ignored and the shared search
        // text is unchanged.
        when (_state.value.selectedTabData) {
            OrderHistoryTabData.HISTORY,
            OrderHistoryTabData.SAVED,
            OrderHistoryTabData.SALES_REP_MINE,
            OrderHistoryTabData.SALES_REP_ALL -> {
                _queryHistory.update { query }
            }

            else -> Unit
        }
    }

    // The new value is built from the current raw internal state.
    fun updateState(body: OrderHistoryListState.() -> OrderHistoryListState) {
        // The lambda runs on the current raw state; fields filled in by the combine (order
        // counts, saved flag) are applied again when the combined flow re-emits.
        _state.update { it.body() }
    }

    /**
     * Progress of an order edit: the current step, the order header and the process it belongs to.
     */
    data class EditState(
        val step: EditStep? = null,
        val header: OrderHeader? = null,
        val process: EditProcess? = null,
        val showIncomplete: Boolean = false
    )
}
