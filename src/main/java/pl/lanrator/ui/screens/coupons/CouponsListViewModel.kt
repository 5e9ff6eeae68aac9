/*
 * Screen model for the coupon list. It keeps two online coupon filters, one for delivery and one
 * for hall, which share one query, one filter request and one loader flag, and it exposes the list
 * of whichever mode `shoppingMode` selects. Every refresh goes through `refreshCoupons`, which
 * does nothing unless `couponService.requestetAllowed` is true. Refreshes come from mode switches,
 * successful activations, `UpdateData` events from the coupon service and finished merge-cart
 * requests, once `init(shoppingMode)` is called. `fetchData` runs the coupon list sync task and
 * keeps the loader on until it finishes.
 */
package pl.lanrator.ui.screens.coupons

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.coupon.CouponActivationException
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.coupon.CouponListFilterParameters
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.search.SearchEvent
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.impl.online.BasketRequest
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.CouponListSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.components.shoppingMode.ShoppingMode

@Factory
class CouponsListViewModel(
    private val baskets: Baskets,
    private val syncService: SyncService,
    private val repository: ICouponRepository,
    private val couponService: CouponService,
    private val couponListDao: CouponListDao,
    private val userService: UserService,
    private val analitics: AnaliticsService,
) : HurtModel {

    /**
     * Holds per-key counts whose positive values are summed into `totalCount`.
     */
    private val _addProductsState = MutableStateFlow(AddProductsState())
    private val addProductsState = _addProductsState.asStateFlow()
    val query = MutableStateFlow("")
    val showNet = Cfg.Flags.productShowNet.state
    val shoppingMode = MutableStateFlow<ShoppingMode?>(null)
    val showLoader = MutableStateFlow(true)
    /**
     * Read once when the model is built, so later session changes are not reflected here.
     */
    val currentHallId: String? = userService.session.value?.hallId
    /**
     * Both online filters receive this same flow, so a change to the request applies to both
     * modes.
     */
    private val filtersRequest = MutableStateFlow(CouponListFilterParameters())

    /**
     * Delivery filter; its `refreshState` callback only turns on the shared loader.
     */
    val couponOnlineFiltersDelivery =
        CouponsOnlineFilter(
            viewModelScope = screenModelScope,
            request = filtersRequest,
            query = query,
            activeBasket = ShoppingMode.DELIVERY,
            userService = userService,
            refreshState = ::showDeliveryLoader,
            showLoader = showLoader
        )

    val couponOnlineFiltersHall =
        CouponsOnlineFilter(
            viewModelScope = screenModelScope,
            request = filtersRequest,
            query = query,
            activeBasket = ShoppingMode.HALL,
            userService = userService,
            refreshState = ::showHallLoader,
            showLoader = showLoader
        )

    /**
     * Holder of the filter shown for delivery. It starts as the online filter, and only this class
     * can replace it.
     */
    var couponFiltersDelivery = MutableStateFlow<Filters<*, List<CouponItem>>>(couponOnlineFiltersDelivery)
        private set
    var couponFiltersHall = MutableStateFlow<Filters<*, List<CouponItem>>>(couponOnlineFiltersHall)
        private set

    // Filters other than the online ones never report clearing in progress.
    val clearingFiltersInProgressDelivery = couponFiltersDelivery
        .flatMapLatest { filters ->
            if (filters is CouponsOnlineFilter) filters.clearingFiltersInProgress
            else flow { }
        }
        .stateIn(screenModelScope, SharingStarted.Eagerly, false)

    /**
     * Same as the delivery flag but for the hall holder; it reads false until the hall filter
     * emits.
     */
    val clearingFiltersInProgressHall = couponFiltersHall
        .flatMapLatest { filters ->
            if (filters is CouponsOnlineFilter) filters.clearingFiltersInProgress
            else flow { }
        }
        .stateIn(screenModelScope, SharingStarted.Eagerly, false)

    /**
     * Adds up only positive counts, so counts 2.0, -1.0 and 0.0 give 2.0; it is 0.0 before the
     * first emission.
     */
    private val totalCount =
        addProductsState.map { addProductsState ->
            addProductsState.counts.filter { (_, count) -> count > 0 }.values.sum()
        }.stateIn(screenModelScope, SharingStarted.Eagerly, 0.0)

    private var couponsDelivery = couponOnlineFiltersDelivery.items

    /**
     * `activateCoupon` writes to this flow directly when an activation is saved offline.
     */
    private var couponsHall = couponOnlineFiltersHall.items

    /**
     * Recomputed whenever either list or the mode emits, so with HALL the hall list is shown.
     * While no mode is chosen, which is the initial state, the value is null.
     */
    var couponsList = combine(couponsDelivery, couponsHall, shoppingMode) { delivery, hall, mode ->
        when (mode) {
            ShoppingMode.DELIVERY -> delivery
            ShoppingMode.HALL -> hall
            else -> null
        }
    }.stateIn(screenModelScope, SharingStarted.Eagerly, null)
        private set

    /**
     * Restores both holders to their online filters. It then refreshes the current mode, or
     * DELIVERY if none is chosen, on each `UpdateData` event.
     */
    init {
        couponFiltersDelivery.value = couponOnlineFiltersDelivery
        couponFiltersHall.value = couponOnlineFiltersHall
        screenModelScope.launch {
            couponService.events.collectLatest { event ->
                if (event == CouponService.CouponEvent.UpdateData) {
                    setFilters(shoppingMode = shoppingMode.value ?: ShoppingMode.DELIVERY)
                }
            }
        }
    }

    /**
     * The first argument is always true, and both modes share one `showLoader` flag; `withLoader`
     * is passed through to `refreshItems`.
     */
    private fun refreshCoupons(shoppingMode: ShoppingMode, withLoader: Boolean = true) {
        if (!couponService.requestetAllowed.value) return
        when (shoppingMode) {
            ShoppingMode.DELIVERY -> {
                couponOnlineFiltersDelivery.refreshItems(true, showLoader, withLoader)
            }

            ShoppingMode.HALL -> {
                couponOnlineFiltersHall.refreshItems(true, showLoader, withLoader)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and refreshes the given mode only on success; among failures, only
     * `SavedOffline` is acted on.
     */
    fun activateCoupon(couponId: String, shoppingMode: ShoppingMode) {
        screenModelScope.launch(Dispatchers.IO) {
            val result = repository.activateCoupon(
                couponId = couponId,
                interactions = BasketSource.Interactions.SHOPPING_COUPONS
            )
            if (result.isSuccess) {
                refreshCoupons(shoppingMode)
            }
            result.exceptionOrNull()?.let {
                when (it) {
                    // Activation was stored offline: reload hall coupons from the local database.
                    is CouponActivationException.SavedOffline -> {
                        // Replaces the hall list with stored coupons for the active basket's sales
                        // channel type.
                        couponsHall.value =
                            couponListDao.getBySalesChannel(baskets.active.value.basketType.salesChannelType)
                    }
                }
            }
        }
    }

    /**
     * Both loader callbacks set the same shared flag.
     */
    private fun showHallLoader() {
        showLoader.value = true
    }

    private fun showDeliveryLoader() {
        showLoader.value = true
    }

    /**
     * Both filters observe this query, so the new text affects both modes.
     */
    fun updateQuery(value: String) {
        screenModelScope.launch {
            query.value = value
        }
    }

    fun setFilters(shoppingMode: ShoppingMode) {
        screenModelScope.launch {
            refreshCoupons(shoppingMode)
        }
    }

    /**
     * The mode is set before refreshing so that `couponsList` already points at the list being
     * reloaded.
     */
    fun updateSwitchState(value: ShoppingMode, withLoader: Boolean = true) {
        screenModelScope.launch {
            shoppingMode.value = value
            refreshCoupons(value, withLoader)
        }

    }

    /**
     * The loader stays on from the start of the sync until `await` returns.
     */
    fun fetchData() {
        screenModelScope.launch {
            showLoader.value = true
            val synchronization = syncService.start(
                screenModelScope,
                SyncService.TaskSpec(CouponListSyncTask::class, null, null)
            )
            synchronization.await()
            showLoader.value = false
        }
    }

    /**
     * Each call launches another collector. `flatMapLatest` follows the active basket, and
     * non-online baskets give an empty flow. Only finished `MergeCart` requests refresh the given
     * mode.
     */
    fun init(shoppingMode: ShoppingMode) {
        screenModelScope.launch {
            baskets.active.flatMapLatest {
                (it as? OnlineBasketService)?.requestFinished ?: emptyFlow()
            }.collectLatest {
                when (it.request) {
                    is BasketRequest.MergeCart -> {
                        setFilters(shoppingMode)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the event from the query text current at reporting time, tagged with the coupons
     * source.
     */
    fun reportSearchEvent() {
        analitics.report {
            SearchEvent(query.value, SearchSource.COUPONS)
        }
    }

    companion object
}
