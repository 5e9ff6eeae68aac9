/*
 * Screen model for an order's history details: it loads the order from the local database and,
 * when online, from the API, then publishes the order to the UI through state flows. Three mutable
 * flows hold the shared state: State holds the order data, EditState holds the edit workflow and
 * OrderApproveState holds the approval workflow. filteredProducts and removedProducts are derived
 * from those flows. editMoveToState and approveMoveToState act as state machines: they keep a
 * process only if the step allows it, store the new state and run side effects such as blocking
 * the order, checking the logistic minimum or dispatching approve, reject and delete actions. The
 * top-level extensions run save, cancel and amount updates and turn each service result back into
 * an edit transition. init() must be called before its background collectors run: the edit
 * timeout, shopping-list events, recomputing "only freebies left" and the hall list.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.model.screenModelScope
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.data.basket.api.CartChangeData
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.data.order.api.CancelOrderRequest
import pl.lanrator.data.order.api.CheckRewriteOrdersToCartOptions
import pl.lanrator.data.order.api.RewriteOrdersToCartRequestBody
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.PricesWithOrderPosition
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.counting.method.CountingMethod
import pl.lanrator.domain.basket.counting.method.ProductCount
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.domain.orderProducts.OrderProductsService
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.domain.services.OrderHistoryService
import pl.lanrator.domain.services.ShoppingListsService
import pl.lanrator.domain.user.UserInteractions
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.now
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToBasketDetails
import timber.log.Timber

@Factory
class OrderHistoryDetailsViewModel(
    private val baskets: Baskets,
    internal val userService: UserService,
    private val offerDao: OfferDao,
    private val orderHistoryDao: OrderHistoryDao,
    private val hallDao: HallDao,
    private val userInteractions: UserInteractions,
    internal val apiHurt: ApiHurt,
    private val apiSalesRep: ApiSalesRep,
    internal val orderHistoryService: OrderHistoryService,
    private val orderProductsService: OrderProductsService<OrderPosition>,
    internal val connectivityService: ConnectivityService,
    internal val analiticsService: AnaliticsService,
    val shoppingListsService: ShoppingListsService,
) : HurtModel, KoinComponent {
    /**
     * Set once in fetchData, so the editMode argument switches editing on only after the first
     * load; later fetches for a refresh leave the edit state alone.
     */
    internal var argsApplied = false

    private val Log = Timber.tag("OrderHistoryDetailsViewModel")

    /**
     * One-shot events for the UI; Navigate is sent by approveMoveToState when shouldPop is set,
     * and by editMoveToState when editing closes with no step and navigate is true.
     */
    sealed class Effect {
        data object Navigate : Effect()
    }

    /**
     * A Channel() with no arguments is a rendezvous channel, so send suspends until the UI
     * collects; receiveAsFlow hands each effect to exactly one collector and does not replay it.
     */
    private val _effects: Channel<Effect> = Channel()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Immutable snapshot for the UI; every change goes through _state.update with copy.
     */
    data class State(
        val countingMethod: CountingMethod,
        val header: OrderHeader? = null,
        val orderId: String? = null,
        val products: List<OrderPosition> = emptyList(),
        val productsOffers: List<Offer> = emptyList(),
        val originalProducts: List<OrderPosition> = emptyList(),
        val approveModifiedProducts: List<OrderPosition> = emptyList(),
        val approveRemovedProducts: List<OrderPosition> = emptyList(),
        val documents: List<OrderHistoryDocument> = emptyList(),
        val showLoader: Boolean = false,
        val shoppingListExists: Boolean? = null,
        val rewriteOrdersToCartOptions: List<RewriteOrdersToCart>? = null,
        val itemsMissed: Int? = null,
        val itemsAdded: Int? = null,
        val priceLadders: List<PricesWithOrderPosition>? = emptyList(),
        val priceLaddersExpandedMap: Map<Long, Boolean> = emptyMap(),
        val firstLoadFromApiDone: Boolean = false,
    ) {
        // Value of the approved positions that were not removed earlier or in the current edit
        fun approveValue(edit: EditState): ProductValue {
            // A position is dropped only when both commodityId and netPrice match a removed entry,
            // so the same commodity at another price stays; e.g. modified [A@10, A@0, B@5] with
            // removed [A@10] leaves [A@0, B@5].
            val modified = approveModifiedProducts.filterNot { pos ->
                approveRemovedProducts.any { r ->
                    r.commodityId == pos.commodityId && r.netPrice == pos.netPrice
                }
            }.filterNot { pos ->
                edit.removed.any { r ->
                    r.commodityId == pos.commodityId && r.netPrice == pos.netPrice
                }
            }
            // preferAmount = true counts the ordered amount and falls back to realAmount only when
            // amount is null.
            return countingMethod.count(modified.toCountableProducts(preferAmount = true))
        }

        // Value of the positions left after the edit's removals
        fun editValue(edit: EditState): ProductValue =
            (products - edit.removed).takeIf { it.isNotEmpty() }?.let { productsList ->
                ProductValue(
                    productsList.sumOf { it.netValue ?: 0.0 },
                    productsList.sumOf { it.grossValue ?: 0.0 },
                    productsList.sumOf { it.amount?.toInt() ?: 0 },
                )
            } ?: ProductValue(0.0, 0.0, 0)

        // An empty product list counts as All, so an order with no positions is handled like one
        // that is fully short; e.g. [short, ok] gives Partly, and [short, short] gives All.
        val hasShortages: HasShortages
            get() = when {
                products.isEmpty() -> HasShortages.All
                products.all { it.isShortages() } -> HasShortages.All
                products.any { it.isShortages() } -> HasShortages.Partly
                else -> HasShortages.No
            }

        // Null unless the header carries recalculateTotalNetValue; the count uses realAmount
        // before amount, unlike approveValue.
        val recalculateValue: ProductValue?
            get() = header?.recalculateTotalNetValue?.let {
                ProductValue(
                    header.recalculateTotalNetValue ?: 0.0,
                    header.recalculateTotalGrossValue ?: 0.0,
                    countingMethod.count(products.toCountableProducts()).count,
                )
            }

        // A missing price or quantity becomes 0.0; e.g. with amount 5 and realAmount 3,
        // preferAmount gives 5, otherwise 3; with amount null and realAmount 3, both give 3.
        private fun List<OrderPosition>.toCountableProducts(preferAmount: Boolean = false): List<ProductCount> = map {
            ProductCount(
                it.netPrice ?: 0.0,
                it.grossPrice ?: 0.0,
                (if (preferAmount) it.amount ?: it.realAmount else it.realAmount ?: it.amount) ?: 0.0,
                it.vat,
            )
        }
    }

    /**
     * The counting method is read from the active basket once, when the model is built.
     */
    internal val _state: MutableStateFlow<State> = MutableStateFlow(State(countingMethod = baskets.active.value.countingMethod))

    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Edit-workflow state; removed is a Set, so a position marked as removed twice appears once,
     * and entries compare with data-class equality.
     */
    data class EditState(
        val enabled: Boolean = false,
        val removed: Set<OrderPosition> = emptySet(),
        val step: EditStep? = null,
        val process: EditProcess? = null,
        val modidfiedProductsIds: Set<String> = emptySet(),
        val position: OrderPosition? = null,
        val minLogWarningShowed: Boolean = false,
        val minLogWarningOnConfirm: Boolean = false,
        val failure: Throwable? = null,
        val askDeleteBudget: Boolean = false,
        val onlyFreebiesLeft: Boolean = false,
    ) {
        // False when no position is selected.
        val isPackageOrBonusPromotion: Boolean get() = position?.isEditableForPackageType() == true

        // True when the selected position has a budget promotion, or when the user was already
        // asked about deleting the budget.
        val deleteProductWithBudget: Boolean get() = position?.promotions?.budgetPromotion == true || askDeleteBudget

        /**
         * True when positions were removed or modified; when only freebies are left
         * this counts as a change only in approve mode.
         */
        fun hasChanges(isApprove: Boolean): Boolean = (removed.isNotEmpty() || modidfiedProductsIds.isNotEmpty()) && (!onlyFreebiesLeft || isApprove)
    }

    /**
     * Written by editMoveToState and by the edit actions; editValue and approveValue read the
     * removed set from it.
     */
    internal val _edit: MutableStateFlow<EditState> = MutableStateFlow(EditState())

    val edit: StateFlow<EditState> = _edit.asStateFlow()

    /**
     * Approval-workflow state; enabled is narrowed on every database load in fetchDataDb.
     */
    internal val _approve = MutableStateFlow(OrderApproveState())

    val approve: StateFlow<OrderApproveState> = _approve.asStateFlow()

    /**
     * Forwards the fields of a prepared state; fields not passed here, such as foreign, keep their
     * current values through copy in the overload below.
     */
    fun approveMoveToState(newState: OrderApproveState) = approveMoveToState(
        enabled = newState.enabled,
        step = newState.step,
        process = newState.process,
        position = newState.position,
        failure = newState.failure,
        shouldPop = newState.shouldPop,
        askDeleteBudget = newState.askDeleteBudget,
    )

    /**
     * Each default is the current value, so callers pass only what changes; askDeleteBudget
     * defaults from the edit state, not from the approval state.
     */
    fun approveMoveToState(
        enabled: Boolean = _approve.value.enabled,
        step: OrderApproveStep? = _approve.value.step,
        process: OrderApproveProcess? = _approve.value.process,
        position: OrderPosition? = _approve.value.position,
        failure: Throwable? = _approve.value.failure,
        shouldPop: Boolean = _approve.value.shouldPop,
        askDeleteBudget: Boolean = _edit.value.askDeleteBudget,
    ): Job = screenModelScope.launch {
        // The previous state is kept so the step transition can be checked after the update.
        val oldState = _approve.value
        val allowed = step?.allowed ?: emptyArray<OrderApproveProcess>()
        // A process the step does not list in allowed is dropped; a null step allows nothing, so
        // the process becomes null.
        val newProcess = if (process in allowed) process else null
        // shouldPop is never stored as true; it only decides whether the Navigate effect is sent
        // below.
        val newState = oldState.copy(
            enabled = enabled,
            step = step,
            process = newProcess,
            position = position,
            failure = failure,
            shouldPop = false,
        )

        _approve.update { newState }
        // Only the move from Confirm to InProgress runs an action; every other transition just
        // stores the state.
        if (oldState.step == OrderApproveStep.Confirm && newState.step == OrderApproveStep.InProgress) {
            when (newProcess) {
                OrderApproveProcess.Reject -> approveRejectOrder()
                OrderApproveProcess.Approve -> approveConfirmOrder()
                OrderApproveProcess.DeleteProduct -> {
                    // The confirmation already happened in the Confirm step, so the removal runs
                    // with noConfirm; the position is cleared afterwards so a later transition
                    // does not act on it again.
                    approveSetRemoved(position, removed = true, noConfirm = true, askDeleteBudget = askDeleteBudget)
                    _approve.update { it.copy(position = null) }
                }
                else -> Unit
            }
        }
        if (shouldPop) {
            // Suspends this coroutine until the UI receives the effect.
            _effects.send(Effect.Navigate)
        }
    }

    /**
     * Long.MAX_VALUE means no inactivity deadline is set.
     */
    private var editTimeoutScreenAt: Long = Long.MAX_VALUE
    /**
     * Only one timeout job runs at a time; starting a new one always cancels the previous one
     * first.
     */
    private var editTimeoutJob: Job? = null
    /**
     * Called with enabled true, it restarts a five-minute inactivity timer; called with false, it
     * clears the deadline and stops the timer. The default reads the current edit flag, so callers
     * after a state change get the new mode.
     */
    internal fun editResetTimeout(enabled: Boolean = edit.value.enabled) {
        if (!enabled) {
            editTimeoutScreenAt = Long.MAX_VALUE
            if (editTimeoutJob?.isActive == true) {
                editTimeoutJob?.cancel()
                editTimeoutJob = null
            }
        } else {
            // The recursive call cancels the old timer before the new deadline is written, so a
            // stale job cannot fire.
            editResetTimeout(false)
            // The deadline is now() plus 300,000 ms.
            editTimeoutScreenAt = now() + 5.minutes.inWholeMilliseconds
            editTimeoutJob = screenModelScope.launch {
                // The loop re-checks after each delay and keeps waiting while the stored deadline
                // is still in the future.
                while (editTimeoutScreenAt > now()) {
                    delay(editTimeoutScreenAt - now())
                }
                // If user is still in editing state, set state to UserInactive
                if (edit.value.enabled && edit.value.step != EditStep.UserInactive) {
                    // refreshBlockOrder makes editMoveToState block the order again on the server
                    // after the UserInactive step is stored.
                    editMoveToState(enabled = true, step = EditStep.UserInactive, refreshBlockOrder = true)
                }
            }
        }
    }

    /**
     * Global config flag shared with other screens; updateShowNet writes to it.
     */
    val showNet: StateFlow<Boolean> = Cfg.Flags.productShowNet.state

    /**
     * UI filter criteria; applied in filteredProducts.
     */
    data class Filters(
        val query: String = "",
        val showOnlyShortages: Boolean = false,
    )

    private val _filters: MutableStateFlow<Filters> = MutableStateFlow(Filters())
    val filters: StateFlow<Filters> = _filters.asStateFlow()

    /**
     * Assigned in init from the combined flows.
     */
    val filteredProducts: StateFlow<List<OrderPosition>>
    /**
     * Order-position ids of the positions removed in the current edit, used to trigger
     * checkRemovedAllGratises.
     */
    private val removedProducts: StateFlow<List<Long>>

    internal val _hallList = MutableStateFlow<List<Hall>>(emptyList())

    val hallList: StateFlow<List<Hall>> = _hallList.asStateFlow()

    init {
        /**
         * _edit and _approve are ignored in the lambda but still recompute the list on every
         * change to them; a non-blank query matches itemName case-insensitively, and a null
         * itemName never matches it.
         */
        filteredProducts = combine(_state, _filters, _edit, _approve) { state, filters, _, _ ->
            state.products.filter { product ->
                (!filters.showOnlyShortages || product.isShortages()) &&
                    (filters.query.isBlank() || product.itemName?.contains(filters.query, ignoreCase = true) == true)
            }
        }.stateIn(screenModelScope, SharingStarted.Lazily, emptyList())
        /**
         * Eagerly starts at construction; distinctUntilChanged keeps the init() collector from
         * firing unless the list of ids really changed.
         */
        removedProducts = _edit.map { edit -> edit.removed.map { it.orderPositionId } }
            .distinctUntilChanged().stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())
    }

    /**
     * Omitted arguments keep their current filter values.
     */
    fun updateFilters(
        query: String = _filters.value.query,
        showOnlyShortages: Boolean = _filters.value.showOnlyShortages,
    ) {
        _filters.update {
            it.copy(query = query, showOnlyShortages = showOnlyShortages)
        }
    }

    /**
     * A position that is missing from the map counts as collapsed.
     */
    fun isLadderExpanded(positionId: Long): Boolean {
        return _state.value.priceLaddersExpandedMap[positionId] ?: false
    }

    /**
     * Returns the new expanded value; e.g. an id not yet in the map becomes true.
     */
    fun toggleLadderExpanded(positionId: Long): Boolean {
        val isExpanded = isLadderExpanded(positionId)
        val newValue = !isExpanded
        _state.update {
            it.copy(priceLaddersExpandedMap = it.priceLaddersExpandedMap.toMutableMap().apply {
                put(positionId, newValue) })
        }
        return newValue
    }

    /**
     * A given orderId is stored before the coroutine starts, and every later step reads it from
     * state, so a null argument reuses the last one.
     */
    fun fetchData(idx: String? = null, orderId: String? = null, editMode: Boolean, withLoader: Boolean = true) {
        if (orderId != null) _state.update { it.copy(orderId = orderId) }
        screenModelScope.launch {
            // withLoader false lets a background refresh run without showing the loader; the
            // loader is hidden at the end in either case.
            if (withLoader) _state.update { it.copy(showLoader = true) }
            try {
                // The database copy is shown first; a failure here is logged and does not stop the
                // API refresh.
                fetchDataDb(idx, _state.value.orderId)
            } catch (e: Exception) {
                Log.e(e)
            }
            if (connectivityService.isOnline.value) {
                // fetchDataApi writes to the database and reloads from it, so the header used on
                // the next line is the fresh one.
                fetchDataApi(idx, _state.value.orderId)
                _state.value.header?.let { fetchRewriteOrdersToCartOptions(listOf(it.headerId)) }
            }
            if (editMode && !argsApplied) {
                argsApplied = true
                // step = null starts editing with no specific step; editMoveToState runs the lock
                // and minimum checks.
                editMoveToState(enabled = true, step = null)
            }
            _state.update { it.copy(showLoader = false) }
        }
    }

    /**
     * Loads the order from the API, stores it in the database and reloads the state from there.
     */
    suspend fun fetchDataApi(idx: String? = null, orderId: String? = null) {
        // Any Throwable is logged and swallowed; the state then keeps whatever the database load
        // produced.
        try {
            val header = getResultForfetchDataApi(idx, orderId)
            var typedHeader = header
            // Only headers flagged toRecalculate go through the service's recalculation before
            // being stored.
            if (header?.toRecalculate == true) {
                typedHeader = orderHistoryService.recalculateOrder(header, orderId, false)
            }

            // Ensure the fallback assortment name is not missing when backend omits it
            val safeHeader = typedHeader?.let { h ->
                if (h.assortmentName.isNullOrEmpty()) h.copy(assortmentName = "Podstawowy") else h
            }

            safeHeader?.let {
                // The header and its positions are written first, then the positions with their
                // prices; fetchDataDb reads both back.
                orderHistoryDao.replaceHeaderAndPositions(it)
                orderHistoryDao.replacePositionsAndPrices(it.positions.orEmpty())
                // Reload DB so the UI receives freshly stored values (and recalculated when applicable)
                fetchDataDb(idx, orderId)
            }
        } catch (e: Throwable) {
            Log.e("getOrderHeaderWithPositions error $e")
        }
        // Set even when the request failed, so the UI can tell that the first API attempt has
        // finished.
        _state.update { it.copy(firstLoadFromApiDone = true) }
    }

    /**
     * The API is chosen by user role, the lookup key by whether an orderId was given; toLongOrNull
     * turns a non-numeric orderId into a null headerId.
     */
    private suspend fun getResultForfetchDataApi(idx: String?, orderId: String?): OrderHeader? =
        if (userService.isSalesRepresentative.value) {
            if (!orderId.isNullOrEmpty()) {
                apiSalesRep.getOrderHeaderWithPositions(headerId = orderId.toLongOrNull(), clientId = userService.getDeviceId())
            } else {
                apiSalesRep.getOrderHeaderWithPositions(orderIdx = idx, clientId = userService.getDeviceId())
            }
        } else {
            if (!orderId.isNullOrEmpty()) {
                apiHurt.getOrderHeaderWithPositions(headerId = orderId.toLongOrNull(), clientId = userService.getDeviceId())
            } else {
                apiHurt.getOrderHeaderWithPositions(orderIdx = idx, clientId = userService.getDeviceId())
            }
        }

    /**
     * Loads by header id when orderId is non-empty, otherwise by idx, with an empty string for a
     * null idx.
     */
    internal suspend fun fetchDataDb(idx: String? = null, orderId: String? = null) {
        val valuesListFlow = if (!orderId.isNullOrEmpty())
            orderHistoryDao.getHeaderWithPositionsByHeaderId(orderId)
        else
            orderHistoryDao.getHeaderWithPositionsByIdx(idx ?: "")
        // Invoices are looked up with the same key choice as the positions.
        val invoicesFlow = if (orderId.isNullOrEmpty())
            orderHistoryDao.getHeaderWithInvoicesByIdx(idx ?: "")
        else
            orderHistoryDao.getHeaderWithInvoicesById(orderId.toLong())

        val header = valuesListFlow?.header
        // A product has a substitute when any order product lists its commodityId as replacementCommodityId.
        val products = valuesListFlow?.positions?.also { positions ->
            positions.forEach { product ->
                product.hasSubstitute = positions.any {
                    it.replacementCommodityId == product.commodityId
                }
            }
        }?.sortedWith(
            compareBy(
                { !it.isShortages() },
                { it.itemName },
            )
        ) ?: emptyList()
        val productIds = products.mapNotNull { it.commodityId }
        // Offers are fetched only for positions with a non-null commodityId.
        val productsOffers = offerDao.getOffersByWareIds(productIds)

        _state.update { state ->
            // originalProducts keep the positions of the first load
            val originalProducts = state.originalProducts.ifEmpty { products }
            // Invoices are sorted by number; null numbers become empty strings.
            val documents = invoicesFlow?.invoiceNumbers?.sortedBy { it.invoiceNumber }?.map { invoice ->
                OrderHistoryDocument(
                    invoiceNumber = invoice.invoiceNumber ?: "",
                    hallInvoiceNumber = invoice.displayInvoiceNumber ?: "",
                )
            } ?: listOf()
            // Per-product price ladders from DB
            val priceLadders = orderHistoryDao.getAllPrices()
            state.copy(
                header = header,
                products = products,
                productsOffers = productsOffers,
                originalProducts = originalProducts,
                documents = documents,
                priceLadders = priceLadders,
            )
        }

        // This never switches approval on: it stays enabled only if it already was and the header
        // status is in TO_ACCEPT_STATUSES; foreign is false when no header was loaded.
        _approve.update {
            it.copy(
                enabled = _approve.value.enabled && _state.value.header?.status in OrderHeader.TO_ACCEPT_STATUSES,
                foreign = valuesListFlow?.header?.isForeign() ?: false,
            )
        }
    }

    /**
     * On failure the error is logged and the previous options stay in state.
     */
    internal suspend fun fetchRewriteOrdersToCartOptions(ids: List<Long>) {
        try {
            _state.update { state ->
                state.copy(rewriteOrdersToCartOptions = apiHurt.checkRewriteOrdersToCartOptions(CheckRewriteOrdersToCartOptions(ids)).options)
            }
        } catch (e: Throwable) {
            Log.e("fetchRewriteOrdersToCartOptions error $e")
        }
    }

    private suspend fun fetchRewriteOrdersToCart(
        orderIds: List<Long>,
        option: RewriteOrdersToCart,
        salesChannelType: SalesChannelType,
    ) {
        try {
            // The branch is sent only for the HALL sales channel; other channels send null.
            val body = RewriteOrdersToCartRequestBody(
                orderIds = orderIds,
                option = option.id,
                salesChannel = salesChannelType,
                branch = if (salesChannelType == SalesChannelType.HALL) userService.session.value?.hallId else null,
            )
            val result = if (userService.isSalesRepresentative.value)
                // A sales representative without a session sends an empty representative id.
                apiSalesRep.rewriteOrdersToCart(body, userService.salesRepSession.value?.representativeId.orEmpty())
            else
                apiHurt.rewriteOrdersToCart(body)

            // These counts are read by addAllPositionsToCartOnline after this call returns.
            _state.update { state ->
                state.copy(
                    itemsMissed = result.missed,
                    itemsAdded = result.added,
                )
            }

            // Runs in its own coroutine, so reporting does not delay the caller.
            sendInteraction(result.cartChangeData, orderIds)
        } catch (e: Throwable) {
            Log.e("fetchRewriteOrdersToCart error $e")
        }
    }

    suspend fun addAllPositionsToCart(clearCartFirstly: Boolean, details: MutableState<AddToBasketInformation?>, option: RewriteOrdersToCart, extraAction: () -> Unit) {
        // clearFirstly is true only outside SelfService baskets and only for the two shortage
        // options; only the offline path uses it.
        val clearFirstly =
            (baskets.active.value.basketType != BasketType.SelfService) && (option in listOf(
                RewriteOrdersToCart.ADD_SHORTAGES,
                RewriteOrdersToCart.REPLACE_SHORTAGES,
            ))
        // Online, the server copies the positions using the option; offline, the local service
        // adds the state's positions.
        when (connectivityService.isOnline.value) {
            true -> addAllPositionsToCartOnline(details, option, extraAction)
            false -> orderProductsService.addAllPositionsToCartOffline(state.value.products,
                clearCartFirstly,
                clearFirstly,
                details,
                extraAction)
        }
    }

    /**
     * Runs on Dispatchers.IO and suspends until the rewrite request has finished, so the counts
     * read at the end come from it.
     */
    private suspend fun addAllPositionsToCartOnline(
        details: MutableState<AddToBasketInformation?>,
        option: RewriteOrdersToCart,
        extraAction: () -> Unit,
    ) = withContext(Dispatchers.IO) {
        val active = baskets.active
        // Old results are cleared first so the sheet and counts never show values from an earlier
        // run.
        details.value = null
        _state.update { it.copy(itemsMissed = null, itemsAdded = null) }

        delay(100)
        // With no loaded header, no request is sent and the result below shows zeros.
        state.value.header?.headerId?.let { orderId ->
            fetchRewriteOrdersToCart(
                orderIds = listOf(orderId),
                option = option,
                salesChannelType = active.value.basketType.salesChannelType,
            )
        }

        // The success flag is true only when itemsMissed is 0; e.g. added 5, missed 0 gives (5, 0,
        // true), and a failed request gives (0, 0, false).
        details.value = AddToBasketInformation(state.value.itemsAdded ?: 0, state.value.itemsMissed ?: 0, state.value.itemsMissed?.let { state.value.itemsMissed == 0 } ?: false)
        extraAction()
    }

    /**
     * Fire-and-forget on IO; the caller does not wait for reportCartChanges.
     */
    private fun sendInteraction(changeData: CartChangeData, orderIds: List<Long>) {
        screenModelScope.launch(Dispatchers.IO) {
            reportCartChanges(changeData, orderIds)
        }
    }

    /**
     * The header default is read when the call is made, not when the coroutine runs.
     */
    fun onHideCancelOrder(header: OrderHeader? = _state.value.header) = screenModelScope.launch {
        hideCancelOrder(header)
    }

    // METHODS FOR EDIT STATE (editing process)
    fun editMoveToState(
        enabled: Boolean = _edit.value.enabled,
        step: EditStep? = _edit.value.step,
        process: EditProcess? = _edit.value.process,
        failure: Throwable? = _edit.value.failure,
        skipEnableChecks: Boolean = false,
        navigate: Boolean = false,
        refreshBlockOrder: Boolean = false,
    ): Job = screenModelScope.launch {
        // Computes the target edit state, runs the checks the transition needs, and stores the
        // state only if every check passes; a failed check jumps to a failure step through a
        // recursive call instead.
        val oldState = _edit.value
        val allowed = step?.allowed ?: emptyArray<EditProcess>()
        // As in approval, a process not listed in the step's allowed array becomes null.
        val newProcess = if (process in allowed) process else null
        // Leaving edit mode clears removed, modified ids and askDeleteBudget; the position
        // survives only while editing with DeleteProduct; the logistic-minimum warning stays
        // remembered while editing, and is shown on Confirm only if it was seen before.
        var newState = oldState.copy(
            enabled = enabled,
            removed = if (enabled) oldState.removed else emptySet(),
            step = step,
            process = newProcess,
            modidfiedProductsIds = if (enabled) oldState.modidfiedProductsIds else emptySet(),
            position = if (enabled && newProcess == EditProcess.DeleteProduct) oldState.position else null,
            minLogWarningShowed = enabled && oldState.minLogWarningShowed || step == EditStep.WarningLogisticalMinimum,
            minLogWarningOnConfirm = step == EditStep.Confirm && oldState.minLogWarningShowed,
            failure = failure,
            askDeleteBudget = if (enabled) oldState.askDeleteBudget else false,
        )
        // With no header loaded, nothing is stored and no checks run.
        val header = state.value.header ?: return@launch

        if (oldState.enabled != newState.enabled) {
            if (newState.enabled && !skipEnableChecks) {
                // The current positions are taken as the approval baseline before the lock checks,
                // so this happens even when entering edit mode fails.
                _state.update { it.copy(approveModifiedProducts = it.products) }
                // Outside approval, the order's own lockEdit flag blocks editing; in approval
                // mode, the approvalOrder's flag is checked instead.
                if (!_approve.value.enabled && header.lockEdit == true) {
                    editMoveToState(false, EditStep.FailureLockedEdit)
                    return@launch
                }
                if (_approve.value.enabled && header.approvalOrder?.lockEdit == true) {
                    editMoveToState(false, EditStep.FailureLockedEdit)
                    return@launch
                }
                _state.update { it.copy(showLoader = true) }
                // The order must be blocked on the server before editing; if that fails, the edit
                // stays off with FailureLockedEdit.
                if (!orderHistoryService.blockOrder(header, true)) {
                    editMoveToState(false, EditStep.FailureLockedEdit, null)
                    _state.update { it.copy(showLoader = false) }
                    return@launch
                }
                // Editing is refused when the minimum check fails or returns a delivery document;
                // the callbacks may move to the warning step or hide the loader on their own.
                val canEdit = orderHistoryService.checkMinLog(
                    header,
                    onWarningIncomplete = { editMoveToState(enabled = true, step = EditStep.WarningLogisticalMinimum) },
                    onFailure = { _state.update { state -> state.copy(showLoader = false) } },
                ).fold(onSuccess = { it.isDeliveryDocument != true }, onFailure = { false })
                _state.update { it.copy(showLoader = false) }
                // Returning here leaves the old, disabled edit state in place.
                if (!canEdit) return@launch
            } else {
                if (!skipEnableChecks) {
                    // Leaving edit mode unblocks the order unless skipEnableChecks was set.
                    orderHistoryService.blockOrder(header, false)
                }
                // Leaving edit mode without a target step restores the original positions
                if (step == null && process == null) {
                    _state.update {
                        it.copy(products = it.originalProducts, approveModifiedProducts = it.originalProducts)
                    }
                }
            }
        } else if (oldState.step != newState.step && newState.step == EditStep.Confirm && newState.process == EditProcess.Cancel) {
            _state.update { it.copy(showLoader = true) }
            val result = orderHistoryService.checkMinLog(
                header,
                onWarningIncomplete = { editMoveToState(enabled = true, step = EditStep.WarningLogisticalMinimum) },
                onFailure = { _state.update { state -> state.copy(showLoader = false) } },
            )
            // The response decides whether the warning is shown on Confirm, overriding the value
            // derived from the earlier warning.
            result.onSuccess { response ->
                newState = newState.copy(minLogWarningOnConfirm = response.showIncomplete == true)
            }
            val canCancel = result.fold(onSuccess = { it.isDeliveryDocument != true }, onFailure = { false })
            _state.update { it.copy(showLoader = false) }
            if (!canCancel) return@launch

            _state.update { it.copy(showLoader = true) }
            val blocked = orderHistoryService.blockOrder(header, true)
            _state.update { it.copy(showLoader = false) }
            if (!blocked) {
                // Editing stays enabled; only the step changes to FailureLockedEdit.
                editMoveToState(step = EditStep.FailureLockedEdit, process = EditProcess.Edit)
                return@launch
            }
        }

        // The timeout is reset after storing, so it reads the new enabled flag and starts or stops
        // the timer to match.
        _edit.update { newState }
        editResetTimeout()
        // The short delay lets the UI observe the closed edit state before the Navigate effect is
        // sent.
        if (!enabled && step == null && navigate) {
            delay(100)
            _effects.send(Effect.Navigate)
        }
        // Blocks the order again on the server after the inactivity step, for the timeout path.
        if (enabled && refreshBlockOrder) {
            orderHistoryService.blockOrder(header, true)
        }
    }

    /**
     * Returns the Job so callers can wait for the save to finish.
     */
    fun editSaveOrder(): Job = screenModelScope.launch {
        saveEditedOrder()
    }

    fun editCancelOrder(): Job = screenModelScope.launch {
        cancelEditedOrder()
    }

    /**
     * Delegates to EditSetRemovedAction with this model and the given flags.
     */
    fun editSetRemoved(item: OrderPosition?, removed: Boolean, noConfirm: Boolean = false, triggerBudgetDialog: Boolean = false, askDeleteBudget: Boolean = _edit.value.askDeleteBudget): Job = screenModelScope.launch {
        EditSetRemovedAction(item, removed, noConfirm, this@OrderHistoryDetailsViewModel, triggerBudgetDialog, askDeleteBudget)()
    }

    // METHODS FOR APPROVE STATE (approval process)
    private fun approveConfirmOrder(): Job = screenModelScope.launch(Dispatchers.IO) {
        ApproveConfirmOrder(this@OrderHistoryDetailsViewModel)()
    }

    /**
     * Runs ApproveRejectOrder on IO; started only from the same branch.
     */
    private fun approveRejectOrder(): Job = screenModelScope.launch(Dispatchers.IO) {
        ApproveRejectOrder(this@OrderHistoryDetailsViewModel)()
    }

    /**
     * Delegates to ApproveSetProductAmount with this model.
     */
    fun approveSetProductAmount(item: OrderPosition?, amount: Double?): Job = screenModelScope.launch {
        ApproveSetProductAmount(item, amount, this@OrderHistoryDetailsViewModel)()
    }

    /**
     * Returns the Job so callers can wait for the amount update.
     */
    fun approveUpdateProductAmounts(): Job = screenModelScope.launch {
        updateApprovedProductAmounts()
    }

    /**
     * Also called from approveMoveToState with noConfirm true, after the user confirmed the
     * deletion.
     */
    fun approveSetRemoved(item: OrderPosition?, removed: Boolean, noConfirm: Boolean = false, triggerBudgetDialog: Boolean = false, askDeleteBudget: Boolean = _edit.value.askDeleteBudget): Job = screenModelScope.launch {
        ApproveSetRemoved(item, removed, noConfirm, this@OrderHistoryDetailsViewModel, askDeleteBudget, triggerBudgetDialog)()
    }

    /**
     * SelfService baskets always use the positions list; otherwise All picks shortages, Partly
     * picks both, and No picks positions.
     */
    fun getOfflineItems(
        itemsPositions: List<AddToBasketDetails>,
        itemsShortages: List<AddToBasketDetails>,
    ): List<AddToBasketDetails> = when {
        baskets.active.value.basketType == BasketType.SelfService ->
            itemsPositions
        _state.value.hasShortages == HasShortages.All -> itemsShortages
        _state.value.hasShortages == HasShortages.Partly -> itemsPositions + itemsShortages
        else -> itemsPositions
    }

    // Marks the edit as "only freebies left" when every paid position has been removed
    internal fun checkRemovedAllGratises() {
        // Paid positions are those that are not bonus and whose netPrice is not 0.0; a null
        // netPrice counts as paid. Only counts are compared, e.g. products [P1, P2, Bonus] with
        // removed [P1, P2] gives 2 == 2, and with a bonus present the flag becomes true.
        val anyBonus = _state.value.products.any { it.isBonus() }
        val products = _state.value.products.filterNot { it.isBonus() || it.netPrice == 0.0 }
        val removed = _edit.value.removed.filterNot { it.isBonus() || it.netPrice == 0.0 }
        _edit.update {
            it.copy(
                onlyFreebiesLeft = products.size == removed.size && anyBonus,
            )
        }
    }

    /**
     * Null means "unknown", so the next check has to set it again.
     */
    fun clearShoppingListExistsFlag() {
        _state.update { state ->
            state.copy(shoppingListExists = null)
        }
    }

    fun updateShowNet(isNet: Boolean) {
        Cfg.Flags.productShowNet.setValue(isNet)
    }

    /**
     * Each collector runs in screenModelScope until the model is disposed; calling init twice
     * would start duplicate collectors.
     */
    fun init() {
        screenModelScope.launch {
            // collectLatest with a quick body simply restarts the timeout on each interaction;
            // when editing is off it only clears the deadline.
            userInteractions.onUserInteraction.collectLatest {
                // Reset the edit timeout on any user interaction
                editResetTimeout()
            }
        }
        // Observe shopping list changes to clear _state.value.shoppingListExists flag
        screenModelScope.launch {
            shoppingListsService.events.collectLatest {
                clearShoppingListExistsFlag()
            }
        }
        screenModelScope.launch {
            // Fires once with the initial empty list, because of Eagerly, and again after each
            // change to the removed ids.
            removedProducts.collectLatest {
                checkRemovedAllGratises()
            }
        }
        screenModelScope.launch {
            // A null list from the database is stored as empty.
            hallDao.getAllFlow().collect { halls ->
                _hallList.value = halls.orEmpty()
            }
        }
    }
}

/**
 * Ends editing with the Success step for an amount change; only the result's type is used.
 */
internal fun OrderHistoryDetailsViewModel.onUpdateSuccess(success: OrderHistoryService.OrderResult.Success) {
    editMoveToState(false, step = EditStep.Success, process = EditProcess.ModifyAmount)
}
/**
 * Ends editing with the Failure step for an amount change.
 */
internal fun OrderHistoryDetailsViewModel.onUpdateFailure(failure: OrderHistoryService.OrderResult.Failure) {
    editMoveToState(false, step = EditStep.Failure, process = EditProcess.ModifyAmount)
}

/**
 * Collects the ids touched in approval or in edit; with none, it returns before any state change
 * or request.
 */
private suspend fun OrderHistoryDetailsViewModel.updateApprovedProductAmounts() {
    val approveRemovedIds = _state.value.approveRemovedProducts.mapNotNull { it.commodityId }
    val productsIds = (approveRemovedIds + _edit.value.modidfiedProductsIds + _edit.value.removed.map { it.productId }).ifEmpty { return }
    editMoveToState(step = EditStep.InProgress, process = EditProcess.ModifyAmount)
    // The approval state decides whether the server must recalculate the order.
    val needRecalculate = _approve.value.performRecalculate(header = _state.value.header)
    val noRecalculate = !needRecalculate

    // When recalculating, removed positions are cancelled on the server first; a header without
    // idx ends the function here, after the step was already set to InProgress.
    if (_edit.value.removed.isNotEmpty() && needRecalculate) {
        apiHurt.cancelOrder(clientId = userService.getDeviceId(), cancelRequest = CancelOrderRequest(orderIdx = state.value.header?.idx ?: return, orderPositionIds = _edit.value.removed.map { it.orderPositionId }))
    }
    // Modified products that are also marked as removed are sent with a zero amount
    val approveProductsWithZeroedRemoved = _state.value.approveModifiedProducts
        .filter { it.commodityId in productsIds }
        .map { modifiedProduct ->
            val copy = _state.value.approveRemovedProducts.firstOrNull { it.commodityId == modifiedProduct.commodityId && it.netPrice == modifiedProduct.netPrice }?.copy(amount = 0.0)
            copy ?: modifiedProduct
        }.takeIf { it.isNotEmpty() }

    // No update is sent when no modified product matches the collected ids.
    if (approveProductsWithZeroedRemoved != null) {
        val res = _state.value.header.let {
            orderHistoryService.updateAmounts(
                header = it,
                products = if (noRecalculate) _state.value.products - _edit.value.removed else _state.value.products.filter { it.productId !in _edit.value.removed.map { it.productId} },
                position = if (noRecalculate) approveProductsWithZeroedRemoved else approveProductsWithZeroedRemoved.filter { it.productId !in _edit.value.removed.map { it.productId} },
                withRecalculate = needRecalculate
            )
        }
        // A null result skips the transition, leaving the edit in InProgress.
        res?.fold(onSuccess = { onUpdateSuccess(it) }, onFailure = { onUpdateFailure(it) })
    }
    // Reloads from the database by idx whether or not an update was sent.
    _state.value.header?.idx?.let { fetchDataDb(idx = it) }
}

/**
 * A missing header returns before any state change; otherwise the edit moves to InProgress while
 * the cancel request runs.
 */
private suspend fun OrderHistoryDetailsViewModel.cancelEditedOrder() {
    val header = _state.value.header ?: return
    editMoveToState(step = EditStep.InProgress, process = EditProcess.Cancel)

    val res = orderHistoryService.cancelOrder(header, withLock = true)
    // The reload runs before the result is handled. A missing idx skips only the reload.
    header.idx?.let { fetchDataDb(idx = it) }

    // Each of the three outcomes maps to its own closing edit transition.
    res.fold(onSuccess = { onCancelSuccess(it) }, onFailure = { onCancelFailure(it) }, onFailureLockedEdit = { onCancelLocked(it) })
}

/**
 * Closes editing with the Success step for the cancel process.
 */
internal fun OrderHistoryDetailsViewModel.onCancelSuccess(success: OrderHistoryService.OrderResult.Success){
    editMoveToState(false, step = EditStep.Success, process = EditProcess.Cancel)
}

/**
 * The failure's throwable is stored so the UI can show it.
 */
internal fun OrderHistoryDetailsViewModel.onCancelFailure(failure: OrderHistoryService.OrderResult.Failure) {
    editMoveToState(false, step = EditStep.Failure, process = EditProcess.Cancel, failure = failure.throwable)
}
/**
 * process is null, so the locked step carries no process.
 */
internal fun OrderHistoryDetailsViewModel.onCancelLocked(locked: OrderHistoryService.OrderResult.FailureEditLocked) {
    editMoveToState(false, step = EditStep.FailureLockedEdit, process = null)
}
/**
 * Closes editing with a Failure step for saving and keeps the error.
 */
private suspend fun OrderHistoryDetailsViewModel.editMoveToStateProceed(e: Throwable) {
    editMoveToState(false, step = EditStep.Failure, process = EditProcess.Save, failure = e)
}
/**
 * Closes editing with FailureImpossible under the MinLog process.
 */
private suspend fun OrderHistoryDetailsViewModel.editMoveToStateProceedImpossible() {
    editMoveToState(false, step = EditStep.FailureImpossible, process = EditProcess.MinLog)
}
