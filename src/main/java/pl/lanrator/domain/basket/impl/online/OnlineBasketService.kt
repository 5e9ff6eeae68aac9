package pl.lanrator.domain.basket.impl.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.FetchOptions
import pl.lanrator.data.basket.api.BasketApiResponse
import pl.lanrator.data.basket.api.BasketStatus
import pl.lanrator.data.basket.api.SaveBudgetParameters
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.BasketValueSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.repository.BasketApiRepository
import pl.lanrator.domain.basket.repository.BasketOperationResult
import pl.lanrator.domain.basket.repository.fold
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.basket.service.BasketServiceWrapper
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketRequestDao
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.domain.hall.IHallRepository
import pl.lanrator.domain.services.HallService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.nowUtcEpochMilli
import timber.log.Timber

/**
 * Basket kept on the server (cart service). Every change is made in the local [parent] basket at
 * once and queued as a [BasketRequest] on [requestStack]; the requests are sent one after another
 * through [basketApi], whose answers rewrite the local basket, the value and the status. The cart
 * is merged with the server every [Cfg.Flags.basketMergeDelay] and when the socket says it changed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OnlineBasketService(
    parent: BasketService,
    private val userScopeCoroutineScope: CoroutineScope,
    val socketService: SocketService,
    private val basketApi: BasketApiRepository,
    private val hallRepository: IHallRepository,
) : BasketServiceWrapper(parent), KoinComponent {

    /**
     * Requests handed over for sending and the one being sent.
     */
    data class State(
        val toProcess: List<BasketRequest> = emptyList(),
        val request: BasketRequest? = null,
    ) {
        val processing: BasketRequest? get() = request
    }

    data class MergeConfig(val enabled: Boolean, val requestedAt: Long)

    data class RequestFinished(
        val request: BasketRequest,
        val response: BasketOperationResult<BasketApiResponse>?,
    )

    internal val Log = Timber.tag("OnlineBasketService")

    internal val analiticsService: AnaliticsService by inject()
    internal val applicationService: ApplicationService by inject()
    internal val basketApiDao: BasketApiDao by inject()
    internal val basketRequestDao: BasketRequestDao by inject()
    internal val baskets: Baskets by inject()
    internal val connectivityService: ConnectivityService by inject()
    internal val hallService: HallService by inject()
    internal val syncService: SyncService by inject()
    internal val userService: UserService by inject()

    val state = MutableStateFlow(State())
    val requestStack = RequestStack(userScopeCoroutineScope)

    /**
     * The workflow as it was a second ago (see DelayedWorkflowCollector).
     */
    @Volatile
    var delayedWorkFlow: Workflow = applicationService.workflow.value

    private val _requestFinished = MutableSharedFlow<RequestFinished>(extraBufferCapacity = 16)
    val requestFinished: SharedFlow<RequestFinished> = _requestFinished.asSharedFlow()

    private val valueFromApi = MutableStateFlow<BasketValue?>(null)
    private val statusFromApi = MutableStateFlow<BasketStatus?>(null)
    private val lastMergeAt = MutableStateFlow(Cfg.Flags.basketLastMergeAt)
    private val isLoggedIn = userService.session.map { it != null }.distinctUntilChanged()

    override val value: StateFlow<BasketValue> = combine(parent.value, valueFromApi) { local, api -> api ?: local }
        .stateIn(userScopeCoroutineScope, SharingStarted.Eagerly, parent.value.value)

    override val priceServerInfo: StateFlow<List<PriceServerInfo>> =
        basketApiDao.flowPriceServerInfo(basketType.id, ownerId).map { it.filterNotNull() }
            .stateIn(userScopeCoroutineScope, SharingStarted.Eagerly, emptyList())

    override val basketStatus: StateFlow<BasketStatus?> =
        combine(parent.basketStatus, statusFromApi, isLoggedIn, BasketStatusCombiner())
            .stateIn(userScopeCoroutineScope, SharingStarted.Eagerly, null)

    // Lazy: Baskets.active starts from the Base basket, which is this one while it is being built.
    override val isLoading: StateFlow<Boolean> by lazy {
        combine(
            state,
            IsNotEmptyFlow(requestStack.pending),
            loadingSet.map { "requestRefresh" in it },
            baskets.active.map { it.basketType == basketType },
        ) { state, hasPendingRequests, isRefreshRequested, isActiveBasket ->
            calculateIsLoading(state, hasPendingRequests, isRefreshRequested, isActiveBasket)
        }.stateIn(userScopeCoroutineScope, SharingStarted.Eagerly, false)
    }

    init {
        with(userScopeCoroutineScope) {
            launch { applicationService.workflow.collect(DelayedWorkflowCollector(this@OnlineBasketService)) }

            launch {
                baskets.active.transformLatest(FlatMapLatestMessages(this@OnlineBasketService))
                    .collect(RefreshCartCollector(this@OnlineBasketService))
            }

            launch {
                val pushHallCheck = PushHallCheck(this@OnlineBasketService)
                applicationService.resumed.collect { pushHallCheck(it) }
            }

            launch {
                val didEnterOffline = Ref.BooleanRef()
                val didLeaveMainWorkflow = Ref.BooleanRef()
                combine(
                    applicationService.workflow,
                    connectivityService.isOnline(),
                    userService.contractor,
                    syncService.shouldSync,
                    baskets.active,
                ) { workflow, isOnline, contractor, sync, active ->
                    handleWorkflowChange(workflow, isOnline, contractor, sync, active, didEnterOffline, didLeaveMainWorkflow)
                }.collect()
            }

            launch {
                val refreshWhenNotLoggedIn = RefreshValueWhenNotLoggedIn(this@OnlineBasketService)
                isLoggedIn.collect { refreshWhenNotLoggedIn(it) }
            }

            launch {
                combine(
                    applicationService.workflow,
                    connectivityService.isOnline(),
                    baskets.active,
                    applicationService.resumed,
                    lastMergeAt,
                ) { workflow, isOnline, active, resumed, last ->
                    mergeConfigOf(
                        isEnabled = workflow is Workflow.Main && isOnline && active.basketType == basketType,
                        isPending = resumed,
                        requestedAt = last + Cfg.Flags.basketMergeDelay
                    )
                }
                    .distinctUntilChanged()
                    .transformLatest { emitMergeCartFlow(it) }
                    .collect { scheduleMergeCart(it as BasketRequest.MergeCart) }
            }

            launch {
                requestStack.batches
                    .flatMapConcat { enqueueBatch(it) }
                    .collect(RequestCollector)
            }
        }
    }

    /*---------------------------------------------------------------------------------------------
        Changes: made locally at once, then sent
      ---------------------------------------------------------------------------------------------*/

    override suspend fun set(key: BasketKey, entry: BasketEntry, basketSource: BasketSource): BasketEntry {
        val saved = parent.set(key, entry, basketSource)
        requestStack.pushAndSchedule(BasketRequest.UpdateItem(key.update(), entry.count, basketSource))
        return saved
    }

    // Same rules as in BasketService, but through this service's set, so the change is sent.
    override suspend fun increaseCount(key: BasketKey, value: Double, basketSource: BasketSource): BasketEntry {
        val entries = get(key)
        return set(key, entries.singleOrNull()?.let { it.copy(count = it.count + value) } ?: BasketEntry(key, value), basketSource)
    }

    override suspend fun setCount(key: BasketKey, value: Double, basketSource: BasketSource): BasketEntry {
        val entries = get(key)
        return set(key, entries.singleOrNull()?.copy(count = value) ?: BasketEntry(key, value), basketSource)
    }

    override suspend fun clear() {
        parent.clear()
        requestStack.pushAndSchedule(BasketRequest.ClearCart())
    }

    override suspend fun clear(basketSource: BasketSource, vararg keys: BasketKey) {
        parent.clear(basketSource, *keys)
        keys.forEach { requestStack.pushAndSchedule(BasketRequest.RemoveItem(it.update())) }
    }

    override suspend fun removeAssortments(ids: List<Int>) {
        parent.removeAssortments(ids)
        requestStack.pushAndSchedule(BasketRequest.RemoveAssortments(ids))
    }

    override suspend fun saveBudget(
        budgetItem: BasketBudgetItem,
        vat: Double,
        productNetPrice: Double,
        newPrice: Double,
        workFlow: ClientBudgetTooltipWorkFlow,
        isPricePackage: Boolean
    ) {
        parent.saveBudget(budgetItem, vat, productNetPrice, newPrice, workFlow, isPricePackage)
        requestStack.pushAndSchedule(
            BasketRequest.SaveBudget(
                SaveBudgetParameters(
                    productId = budgetItem.productId,
                    promotionId = budgetItem.promotionId,
                    appliedClientBudgetValue = (productNetPrice - newPrice).coerceAtLeast(0.0),
                    finalPriceDiscountId = budgetItem.finalPriceDiscountId,
                    workFlow = workFlow,
                    isPricePackage = isPricePackage
                )
            )
        )
    }

    /*---------------------------------------------------------------------------------------------
        Sending
      ---------------------------------------------------------------------------------------------*/

    internal suspend fun handleRequest(request: BasketRequest) {
        val runWithRecalculate = baskets.requestRunWithRecalculate.value
        runCatching { executeRequest(request, runWithRecalculate) }
            .onFailure { error ->
                Log.e(error, "Request failed $request")
                analiticsService.report { requestFailedEvent(error) }
                _requestFinished.emit(RequestFinished(request, null))
            }
    }

    internal suspend fun isMergeCartNeeded(): Boolean =
        Cfg.Flags.basketLastMergeFor != ownerId ||
            nowUtcEpochMilli() - Cfg.Flags.basketLastMergeAt >= Cfg.Flags.basketMergeDelay ||
            basketRequestDao.anyNotSent(ownerId, basketType.id) > 0

    internal suspend fun handleDelay(request: BasketRequest.Delay): BasketOperationResult<BasketApiResponse>? {
        delay(request.delay)
        return null
    }

    internal suspend fun handleMergeCart(request: BasketRequest.MergeCart): BasketOperationResult<BasketApiResponse> {
        val result = basketApi.mergeCart()
        val now = nowUtcEpochMilli()
        // After a failure the next merge comes sooner: basketMergeDelayOnError after this one.
        val mergedAt = result.fold({ now }, { now - Cfg.Flags.basketMergeDelay + Cfg.Flags.basketMergeDelayOnError })
        Cfg.Flags.basketLastMergeAt = mergedAt
        if (result is BasketOperationResult.Success) Cfg.Flags.basketLastMergeFor = ownerId
        lastMergeAt.value = mergedAt
        return result
    }

    internal suspend fun handleRefreshValueAndItems(
        request: BasketRequest.RefreshValueAndItems,
        runWithRecalculate: Boolean
    ): BasketOperationResult<BasketApiResponse> = basketApi.getCart(FetchOptions.ALL, runWithRecalculate)

    internal suspend fun handleRefreshValue(request: BasketRequest.RefreshValue): BasketOperationResult<BasketApiResponse> =
        basketApi.getCart(FetchOptions.NONE)

    internal suspend fun handleClearCart(request: BasketRequest.ClearCart): BasketOperationResult<BasketApiResponse> =
        basketApi.clearBasket()

    internal suspend fun handleUpdateItems(request: BasketRequest.Bulk<BasketRequest.UpdateItem>): BasketOperationResult<BasketApiResponse>? {
        val source = request.items.lastOrNull()?.basketSource ?: return null
        return basketApi.addOrUpdate(request.items, source)
    }

    internal suspend fun handleRemoveItems(request: BasketRequest.Bulk<BasketRequest.RemoveItem>): BasketOperationResult<BasketApiResponse>? {
        if (request.items.isEmpty()) return null
        return basketApi.deleteFromBasket(request.items)
    }

    internal suspend fun handleRemoveAssortments(request: BasketRequest.RemoveAssortments): BasketOperationResult<BasketApiResponse> =
        basketApi.removeAssortments(request.ids)

    /**
     * Asks whether the contractor's hall is still the one of the session; when it was changed
     * elsewhere the session follows and a new synchronisation is offered.
     */
    internal suspend fun handleHallCheck(request: BasketRequest.HallCheck): BasketOperationResult<BasketApiResponse>? {
        if (!hallRepository.fullCheckHall()) hallService.navigateToSync()
        return null
    }

    internal suspend fun handleSaveBudget(request: BasketRequest.SaveBudget): BasketOperationResult<BasketApiResponse> =
        basketApi.saveBudget(request.parameters)

    /**
     * The value sent by the server; a failure or null falls back to the value counted locally.
     */
    internal fun setValueFromApi(result: BasketOperationResult<BasketApiResponse>?) {
        valueFromApi.value = result?.fold({ valueFromSuccess(it) }, { null })
    }

    internal fun setBasketStatusFromApi(result: BasketOperationResult<BasketApiResponse>?) {
        result ?: return
        statusFromApi.value = result.fold({ it.data.cartResponse.basketStatus }, { null })
    }

    private fun valueFromSuccess(success: BasketOperationResult.Success<BasketApiResponse>): BasketValue {
        val cart = success.data.cartResponse
        val local = parent.value.value
        return BasketValue(
            total = ProductValue(cart.netValue ?: 0.0, cart.grossValue ?: 0.0, cart.productCount ?: 0),
            samplingTotal = local.samplingTotal,
            samplingCountItems = local.samplingCountItems,
            selected = ProductValue(cart.selectedNetValue ?: 0.0, cart.selectedGrossValue ?: 0.0, cart.selectedProductCount ?: 0),
            type = basketType,
            source = BasketValueSource.Online
        )
    }

    internal suspend fun processRequestFinished(
        request: BasketRequest,
        result: BasketOperationResult<BasketApiResponse>?,
        runWithRecalculate: Boolean
    ) {
        if (result is BasketOperationResult.Error) {
            Log.w("Request $request failed: ${result.throwable}")
            analiticsService.report { requestFailedEvent(result.throwable) }
        }
        // A recalculation asked for is done once a full cart came back with it.
        if (runWithRecalculate && result is BasketOperationResult.Success &&
            (request is BasketRequest.RefreshValueAndItems || request is BasketRequest.MergeCart)
        ) {
            baskets.requestRunWithRecalculate.value = false
        }
        _requestFinished.emit(RequestFinished(request, result))
    }
}
