package pl.lanrator.ui.screens.basket

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketCreditLimits
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.CheckCartProductConflicts
import pl.lanrator.data.basket.SendHallOrderParameters
import pl.lanrator.data.basket.SendHallOrderResultType
import pl.lanrator.data.basket.api.DiscountLockResponse
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.data.db.BasketItem
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.database.query.BasketItemAndOffer
import pl.lanrator.domain.database.query.BasketItemApiAndOffer
import pl.lanrator.domain.rest.ApiBasket
import pl.lanrator.domain.rest.ApiHits
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.ConcessionService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.basket.data.BasketItemMeta
import pl.lanrator.ui.screens.basket.filters.BasketFilters
import pl.lanrator.ui.screens.basket.filters.BasketItemsAndGratises
import pl.lanrator.ui.screens.basket.filters.BasketOfflineFilters
import pl.lanrator.ui.screens.basket.filters.BasketOnlineFilters
import pl.lanrator.ui.screens.basket.filters.SearchHandler
import pl.lanrator.ui.screens.basket.filters.StateAwareFiltersWrapper
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability
import timber.log.Timber

/**
 * The first basket step. The items come from the basket filters (online: the cart service list;
 * offline: the local basket), rebuilt whenever the basket type or the connection changes and
 * refreshed whenever the basket value changes. Going on leads to the summary, or, for the hall
 * basket, sends the hall order at once.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@Factory
class BasketScreenViewModel(
    private val baskets: Baskets,
    private val basketDao: BasketDao,
    private val creditLimitsDao: BasketCreditLimitsDao,
    private val savedOrderDao: SavedOrderDao,
    private val connectivityService: ConnectivityService,
    private val apiHurt: ApiHurt,
    private val apiBasket: ApiBasket,
    private val apiHits: ApiHits,
    private val apiSalesRep: ApiSalesRep,
    private val offerDao: OfferDao,
    private val socketService: SocketService,
    private val userService: UserService,
    private val offerOnDemandService: OfferOnDemandService,
    private val concessionService: ConcessionService,
    private val basketApiDao: BasketApiDao,
    private val analiticsService: AnaliticsService,
    private val offerService: OfferService,
    private val clientBudgetDao: ClientBudgetDao,
    private val dayHitsDao: DayHitsDao,
) : HurtModel {

    private val Log = Timber.tag("BasketScreen")

    sealed class BasketEvents {
        data object NavigateToSummary : BasketEvents()
        data class NavigateToHallConfirmation(
            val orderId: String,
            val netValue: Double,
            val grossValue: Double,
        ) : BasketEvents()

        data object DisplayConflicts : BasketEvents()
        data object DisplayErrorDialog : BasketEvents()
    }

    data class State(
        val items: List<BasketItemMeta> = emptyList(),
        val freebies: List<BasketItemMeta> = emptyList(),
        val salesRepGratises: List<BasketItemMeta> = emptyList(),
        val conflicts: List<CheckCartProductConflicts> = emptyList(),
        val isSending: Boolean = false,
    ) {
        val isEmpty: Boolean get() = items.isEmpty() && freebies.isEmpty() && salesRepGratises.isEmpty()
    }

    private val _events = MutableSharedFlow<BasketEvents>(0, 1, BufferOverflow.DROP_OLDEST)
    val events = _events.asSharedFlow()

    private val sending = MutableStateFlow(false)
    private val conflicts = MutableStateFlow<List<CheckCartProductConflicts>>(emptyList())

    val basketType: StateFlow<BasketType> = baskets.type

    val isOnline: StateFlow<Boolean> = connectivityService.isOnline

    val basketValue: StateFlow<BasketValue> = baskets.active
        .flatMapLatest { it.value }
        .stateIn(screenModelScope, SharingStarted.Eagerly, BasketValue())

    val creditLimits: StateFlow<BasketCreditLimits?> = creditLimitsDao.getLatest()
        .stateIn(screenModelScope, SharingStarted.Lazily, null)

    val missingConcessions: StateFlow<Map<ConcessionKind, ConcessionAvailability>> =
        concessionService.missingConcessionsKind.asStateFlow()

    private val _discountLock = MutableStateFlow<DiscountLockResponse?>(null)
    val discountLock = _discountLock.asStateFlow()

    val selectedKeys: StateFlow<List<BasketKey>> = baskets.active
        .flatMapLatest { service -> flow { emitAll(service.selectedKeys()) } }
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The filters follow the basket type and the connection: online baskets are listed by the cart
     * service, offline ones from the local basket.
     */
    val filters = StateAwareFiltersWrapper(
        scope = screenModelScope,
        initial = BasketItemsAndGratises(),
        keys = combine(baskets.type, connectivityService.isOnline) { type, online -> type to online }
            .stateIn(screenModelScope, SharingStarted.Eagerly, baskets.type.value to connectivityService.isOnline.value),
        createFilters = { (type, online) ->
            if (online) BasketOnlineFilters(screenModelScope, baskets.active) else BasketOfflineFilters(screenModelScope, type)
        },
        onSourceChanged = { source -> (source as? BasketFilters)?.importGlobal() },
    )

    val searchHandler = SearchHandler(screenModelScope, filters.source)

    val state: StateFlow<State> = combine(filters.state, sending, conflicts) { filtersState, isSending, conflicts ->
        val online = connectivityService.isOnline.value
        val items = filtersState.items
        State(
            items = items.items.mapNotNull { it.toMeta(online) },
            freebies = items.freebies.mapNotNull { it.toMeta(online) },
            salesRepGratises = items.salesRepGratises.mapNotNull { it.toMeta(online) },
            conflicts = conflicts,
            isSending = isSending,
        )
    }.stateIn(screenModelScope, SharingStarted.Eagerly, State())

    private fun activatedDlxPromotionsIds(parts: List<BasketItemMeta.BasketItemPricePart>): List<String> =
        parts.mapNotNull { it.promotionId }.filter { it in Cfg.Flags.activatedDlxPromotions }

    private fun BasketItemAndOffer.toMeta(online: Boolean): BasketItemMeta? {
        val offer = offer ?: return null
        val meta = BasketItemMeta(offer, item, itemApi, online, emptyList())
        return meta.copy(activatedDlxPromotionsIds = activatedDlxPromotionsIds(meta.priceDetails.parts))
    }

    private fun BasketItemApiAndOffer.toMeta(online: Boolean): BasketItemMeta? {
        val offer = offer ?: return null
        return BasketItemMeta(offer, BasketItem(item.basketKey, item.baseQuantity ?: 0.0), item, online, emptyList())
    }

    fun init(scope: CoroutineScope) {
        // Every change of the basket value lists the items again.
        scope.launch {
            basketValue.debounce(300).collectLatest { filters.refresh() }
        }
        // The result count of a search follows the items shown.
        scope.launch {
            state.collectLatest { searchHandler.resultCount.value = it.items.size + it.freebies.size + it.salesRepGratises.size }
        }
        // Concessions are checked for the products in the basket.
        scope.launch {
            state.map { it.items.map { meta -> meta.offer.productId } }
                .distinctUntilChanged()
                .collectLatest { productIds ->
                    if (productIds.isNotEmpty()) concessionService.getConcessionsForBasket(productIds, scope)
                }
        }
        scope.launch {
            combine(baskets.type, connectivityService.isOnline) { type, online -> type to online }
                .collectLatest { (type, online) -> if (online) fetchDiscountLock(type) }
        }
    }

    private suspend fun fetchDiscountLock(type: BasketType) {
        try {
            _discountLock.value = apiHurt.getDiscountLock(
                userService.contractorId,
                branch(type) ?: "",
                type.salesChannelType.saleChannel
            )
        } catch (t: Throwable) {
            Log.e(t)
        }
    }

    private fun branch(type: BasketType): String? =
        if (type == BasketType.SelfService) userService.session.value?.hallId else null

    private val source = BasketSource(BasketSource.ApiSource.BASKET, BasketSource.Interactions.BASKET_PRODUCT)

    fun setCount(meta: BasketItemMeta, count: Double) {
        screenModelScope.launch { baskets.active.value.setCount(meta.key, count, source) }
    }

    fun remove(meta: BasketItemMeta) {
        screenModelScope.launch { baskets.active.value.clear(source, meta.key) }
    }

    /** Removes the quantity of one price part only. */
    fun removePart(meta: BasketItemMeta, part: BasketItemMeta.BasketItemPricePart) {
        setCount(meta, (meta.item.count - part.count).coerceAtLeast(0.0))
    }

    fun select(meta: BasketItemMeta, selected: Boolean) {
        screenModelScope.launch { baskets.active.value.select(meta.key, selected) }
    }

    fun selectAll(selected: Boolean) {
        screenModelScope.launch { baskets.active.value.selectAll(selected) }
    }

    fun clearBasket() {
        screenModelScope.launch { baskets.active.value.clear() }
    }

    fun removeSelected() {
        screenModelScope.launch {
            val keys = baskets.active.value.selectedKeys().first()
            baskets.active.value.clear(source, *keys.toTypedArray())
        }
    }

    fun refresh() {
        screenModelScope.launch {
            baskets.active.value.requestRefreshValue()
            filters.refresh()
        }
    }

    fun dismissConflicts() {
        conflicts.value = emptyList()
    }

    /** Removes the products that the cart check found in conflict. */
    fun removeConflicts() {
        screenModelScope.launch {
            val productIds = conflicts.value.mapNotNull { it.productId }.toSet()
            val keys = state.value.items.filter { it.item.productId in productIds }.map { it.key }
            baskets.active.value.clear(source, *keys.toTypedArray())
            conflicts.value = emptyList()
        }
    }

    /**
     * The delivery and pick-up baskets go on to the summary; the hall basket is ordered at once.
     */
    fun goNext() {
        if (baskets.type.value != BasketType.SelfService) {
            _events.tryEmit(BasketEvents.NavigateToSummary)
            return
        }
        if (sending.value) return
        sending.value = true
        screenModelScope.launch {
            try {
                val response = apiBasket.sendHallOrder(
                    userService.getDeviceId(),
                    "Android",
                    SendHallOrderParameters(
                        payerId = userService.contractorId,
                        branch = branch(BasketType.SelfService) ?: "",
                    )
                )
                when (response.resultType) {
                    SendHallOrderResultType.Success -> {
                        _events.tryEmit(
                            BasketEvents.NavigateToHallConfirmation(
                                response.orderId?.toString() ?: "",
                                response.netValue ?: basketValue.value.total.net,
                                response.grossValue ?: basketValue.value.total.gross,
                            )
                        )
                        offerService.afterOrderRefresh()
                        baskets.active.value.requestRefreshValue()
                    }

                    SendHallOrderResultType.ProductConflict -> {
                        conflicts.value = response.checkCartResponse?.productConflicts.orEmpty()
                        _events.tryEmit(BasketEvents.DisplayConflicts)
                    }

                    else -> _events.tryEmit(BasketEvents.DisplayErrorDialog)
                }
            } catch (t: Throwable) {
                Log.e(t)
                _events.tryEmit(BasketEvents.DisplayErrorDialog)
            } finally {
                sending.value = false
            }
        }
    }
}
