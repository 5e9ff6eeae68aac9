/*
 * Screen model for the basket order summary: it holds the summary state, pushes one-shot
 * navigation and dialog events to the screen, and sends the order. The screen reads the StateFlows
 * and the events flow, and changes selections through the setters, which all go through
 * updateAssortment. init starts the long-running collectors in the caller's scope: credit limits,
 * socket messages, request completion, self-service product filtering, concessions, and the
 * expired day-hits check. The expired day-hits path runs checkForExpiredDayHits, then
 * setAlertProductsList, and then shows the bottom sheet event if any basket product matched.
 * sendOrder posts the assortments that are not excluded and emits the navigation or error event
 * that matches the server's answer.
 */
package pl.lanrator.ui.screens.basket.summary

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketCreditLimits
import pl.lanrator.data.basket.BasketCreditLimitsRequest
import pl.lanrator.data.basket.api.BasketApiResponse
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.basket.summary.AssortmentType
import pl.lanrator.data.basket.summary.DeliveryTransportMethods
import pl.lanrator.data.basket.summary.PaymentMethodType
import pl.lanrator.data.basket.summary.SendOrderParameters
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.data.dayHits.ExpiredPromotionProductResponse
import pl.lanrator.data.db.UserSalesRepSession
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.basket.BasketPurchaseItem
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.repository.BasketOperationResult
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OrderDeliveryProductDao
import pl.lanrator.domain.rest.ApiBasket
import pl.lanrator.domain.rest.ApiHits
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.ConcessionService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability
import timber.log.Timber

@Factory
class SummaryViewModel(
    internal val baskets: Baskets,
    internal val apiBasket: ApiBasket,
    private val apiHits: ApiHits,
    private val apiSalesRep: ApiSalesRep,
    internal val offerDao: OfferDao,
    internal val creditLimitsDao: BasketCreditLimitsDao,
    private val socketService: SocketService,
    internal val orderDeliveryProductDao: OrderDeliveryProductDao,
    internal val connectivityService: ConnectivityService,
    internal val userService: UserService,
    private val basketApiDao: BasketApiDao,
    private val concessionService: ConcessionService,
    internal val analiticsService: AnaliticsService,
    private val offerService: OfferService,
    private val dayHitsDao: DayHitsDao
) : HurtModel {

    private val Log = Timber.tag("SummaryScreen")

    /**
     * One-shot signals for the screen; they are delivered through _events, not kept in
     * SummaryState.
     */
    sealed class SummaryEvents {
        data object NavigateToConfirmation : SummaryEvents()
        data class NavigateToBasket(val hideDialog: Boolean = false, val withInformationDialog: Boolean = false) :
            SummaryEvents()

        data object DisplayErrorDialog : SummaryEvents()
        data object ShowDayHitsBottomSheet : SummaryEvents()
        data object DisplayPaymentDialog : SummaryEvents()
    }

    internal val _state = MutableStateFlow(SummaryState())
    val state = _state.asStateFlow()

    private var _alertProducts = MutableStateFlow<List<Offer>>(emptyList())
    val alertProducts = _alertProducts.asStateFlow()

    private var _expiredProducts = MutableStateFlow<List<ExpiredPromotionProductResponse>>(emptyList())
    val expiredProducts = _expiredProducts.asStateFlow()

    /**
     * Product ids that are both in the active basket's selection and in the server's expired list;
     * setAlertProductsList and the bottom sheet decision in syncExpiredProducts both read it.
     */
    private var _matchedExpiredProducts = MutableStateFlow<List<String>>(emptyList())
    internal val matchedExpiredProducts = _matchedExpiredProducts.asStateFlow()

    internal var _missingConcessions = MutableStateFlow<Map<ConcessionKind, ConcessionAvailability>>(emptyMap())
    var missingConcessions: StateFlow<Map<ConcessionKind, ConcessionAvailability>> = _missingConcessions.asStateFlow()
        private set

    val query = MutableStateFlow("")

    /**
     * Replay 1 with no extra buffer and DROP_OLDEST means tryEmit always succeeds: a new event
     * replaces one nobody has consumed yet, and a collector that subscribes late still receives
     * the last event.
     */
    internal val _events = MutableSharedFlow<SummaryEvents>(1, 0, BufferOverflow.DROP_OLDEST)
    val events = _events.asSharedFlow()

    /**
     * flatMapLatest switches to the value flow of whichever basket service is active at the
     * moment; because sharing is eager, it starts at once with an empty BasketValue().
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val basketValue: StateFlow<BasketValue> =
        baskets.active.flatMapLatest {
            it.value
        }.stateIn(screenModelScope, SharingStarted.Eagerly, BasketValue())

    /**
     * A null row from the DAO becomes a default BasketCreditLimits; with Lazily sharing, the value
     * stays at that default until the flow is first collected, and getFinancesBlockades reads this
     * value when offline.
     */
    val creditLimits: StateFlow<BasketCreditLimits> =
        creditLimitsDao.getLatest()
            .map { it ?: BasketCreditLimits() }
            .stateIn(screenModelScope, SharingStarted.Lazily, BasketCreditLimits())

    /**
     * Reads the current session on every access instead of caching it.
     */
    internal val salesRepSession: UserSalesRepSession?
        get() = userService.salesRepSession.value

    /**
     * Replaces the assortment whose name equals assortmentName, at its index, so the list order is
     * kept; the name must exist in the state, because indexOfFirst gives -1 otherwise and the list
     * write then throws. MutableStateFlow.update can rerun its lambda if the state changed in
     * between, so body may be called more than once.
     */
    fun updateAssortment(assortmentName: String?, body: AssortmentDetails.() -> AssortmentDetails) {
        _state.update { prevState ->
            val index = prevState.assortments.indexOfFirst { it.assortmentName == assortmentName }
            prevState.copy(assortments = prevState.assortments.toMutableList().apply { this[index] = body(prevState.assortments[index]) }.toList())
        }
    }

    fun setSelectedAddress(addressName: String, assortmentName: String) =
        updateAssortment(assortmentName) {
            // If no address has this name, the selection becomes null.
            copy(selectedAddress = deliveryAddresses.firstOrNull { it.name == addressName })
        }

    /**
     * Function is responsible for setting the payment method for a specific assortment.
     *
     * It first finds the payment method based on the given [paymentMethodName].
     *
     * It also checks if the
     * conditions to display the payment dialog are met; if so, it emits the [SummaryEvents.DisplayPaymentDialog] event.
     *
     * Finally, it updates the assortment's selected payment method.
     *
     * @param paymentMethodName The name of the payment method to be set.
     * @param assortmentName The name of the assortment for which the payment method is to be set.
     */
    fun setSelectedPaymentMethod(paymentMethodName: String, assortmentName: String) =
        updateAssortment(assortmentName) {
            val selectedPaymentMethod = paymentMethods.firstOrNull { it.description == paymentMethodName }
            // The check uses the newly chosen payment together with the transport already
            // selected; for example CENTRAL_WAREHOUSE, COURIER and CASH emit DisplayPaymentDialog,
            // while any other combination, or a null in any of the three, does not.
            if (checkConditionsToDisplayDialogAboutPayment(
                    assortmentType,
                    selectedTransportMethod?.type,
                    selectedPaymentMethod?.type
                )
            ) {
                _events.tryEmit(SummaryEvents.DisplayPaymentDialog)
            }
            copy(selectedPaymentMethod = selectedPaymentMethod)
        }

    private fun checkConditionsToDisplayDialogAboutPayment(
        assortmentType: AssortmentType?,
        selectedTransportMethod: DeliveryTransportMethods?,
        selectedPaymentMethod: PaymentMethodType?
    ) = assortmentType == AssortmentType.CENTRAL_WAREHOUSE &&
            selectedTransportMethod == DeliveryTransportMethods.COURIER &&
            selectedPaymentMethod == PaymentMethodType.CASH

    /**
     * No description match leaves the transport null; changing the transport does not rerun the
     * payment dialog check.
     */
    fun setSelectedTransportMethod(transportMethodName: String, assortmentName: String) =
        updateAssortment(assortmentName) {
            copy(selectedTransportMethod = transportMethods.firstOrNull { it.description == transportMethodName })
        }

    /**
     * Each call starts its own coroutine, which runs SummaryViewModelUpdateQuery with this model.
     */
    fun updateQuery(text: String) {
        screenModelScope.launch {
            SummaryViewModelUpdateQuery(text, this@SummaryViewModel).run()
        }
    }

    /**
     * Recomputed on each read: it keeps the assortments whose offerType is not excluded and drops
     * those with a null name.
     */
    val selectedAssortmentsNames: List<String>
        get() = _state.value.assortments
            .filter { it.offerType !in _state.value.excludeAssortmentsIds }.mapNotNull { it.assortmentName }

    /**
     * Checks for expired day hits (promotional/hit products) in the active basket.
     *
     * ### How the data flow works:
     *
     * 1. Get product IDs from active basket
     * 2. Fetch expired promotions from server ([ApiSalesRep] for sales representatives, else [ApiHits])
     * and cross-reference with basket
     * 3. Update [DayHits] table with fresh prices/states from server response
     *
     * ### Data model distinction:
     *
     * - [ExpiredPromotionProductResponse] — DTO from server, stored in [_expiredProducts] (UI state)
     * - [DayHits] — DB Entity, stored through [DayHitsDao]
     */
    private suspend fun checkForExpiredDayHits() {
        // firstOrNull takes only the first emission of the selection, so this reads the current
        // keys rather than waiting for later ones.
        val basketMetas = baskets.active.value.selectedKeys().firstOrNull()

        val productIdsFromBasket = basketMetas?.map { it.productId } ?: emptyList()
        if (productIdsFromBasket.isEmpty()) {
            Log.d("DEBUG DayHits |Timeout: basket metas not available")
            return
        }
        try {
            // Step 1: getting expiredHits and cross-referencing with basket
            val isRepresentative = userService.isSalesRepresentative.value
            val salesRepresentativeNumber = userService.salesRepSession.value?.representativeId

            // A representative without a session id gives null here, and that becomes an empty
            // list, so the match check below returns early.
            val expiredHits = if (isRepresentative) {
                salesRepresentativeNumber?.let { apiSalesRep.expiredHits(it) }
            } else {
                apiHits.expiredHits()
            }

            val expiredWareIdsFromServer = expiredHits?.items.orEmpty().mapNotNull { it.productId }
            // Keeps the basket's order, and any duplicates; for example, basket [A, B, C] and
            // server [C, A] give [A, C].
            val matchedExpiredWareIds = productIdsFromBasket.filter { it in expiredWareIdsFromServer }
            if (matchedExpiredWareIds.isEmpty()) {
                Log.d("DEBUG DayHits : no matches in expiredHits")
                return
            }
            // Only set when something matched; when nothing matches, the earlier value is left as
            // it was.
            _matchedExpiredProducts.value = matchedExpiredWareIds

            // Step 2: update DayHits table with fresh data
            val dayHitsFromDb = dayHitsDao.getDayHitsByWareIds(matchedExpiredWareIds)

            // Each stored row takes its prices, state and unit from the server item with the same
            // productId; if there is no such item, those fields become null.
            val updatedDayHits = dayHitsFromDb.map { dayHits ->
                val updatedData = expiredHits?.items?.find { it.productId == dayHits.productId }
                dayHits.copy(
                    dayHitsNetPrice = updatedData?.netPrice,
                    dayHitsGrossPrice = updatedData?.grossPrice,
                    dayHitsState = updatedData?.dayHitsState,
                    dayHitsUnit = updatedData?.unitOfMeasure,
                )
            }

            // Stores every expired item the server returned, not only the ones in the basket.
            _expiredProducts.value = expiredHits?.items ?: emptyList()
            dayHitsDao.replaceUpdatedOfferProductsById(updatedDayHits)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A null offerType passes an empty list to removeAssortments; isLoading is turned on here and
     * not reset in this method.
     */
    fun deleteAssortments(offerType: Int?) {
        screenModelScope.launch {
            try {
                _state.update { it.copy(isLoading = true) }

                baskets.active.value.removeAssortments(listOfNotNull(offerType))
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * check=true takes the ids out of the exclusion set, so those assortments are included, and
     * false adds them; for example, exclusions [3] with checkAssortments([3], true) give []. The
     * summary reload and the concession fetch then run in separate coroutines, in no set order.
     */
    fun checkAssortments(excludeAssortments: List<Int>, check: Boolean) {
        _state.update { prevState ->
            val newState = prevState.copy(
                excludeAssortmentsIds = if (check) {
                    _state.value.excludeAssortmentsIds - excludeAssortments
                } else {
                    _state.value.excludeAssortmentsIds + excludeAssortments
                }
            )

            newState
        }

        getSummary()
        screenModelScope.launch {
            fetchConcession()
        }
    }

    /**
     * Requests concessions for the currently selected assortments.
     */
    internal suspend fun fetchConcession() {
        // Selection goes through the names, so assortments with a null name are never sent.
        val assortments = _state.value.assortments.filter { it.assortmentName in selectedAssortmentsNames }
        concessionService.getConcessionsForAssortments(assortments, screenModelScope)
    }

    internal fun getSummary(afterDelete: Boolean = false) {
        screenModelScope.launch {
            runGetSummary(afterDelete)
        }
    }

    private fun getExpiredPromotions() {
        screenModelScope.launch {
            // Without a session the owner id is an empty string.
            val promotionState = basketApiDao.getPromotionState(
                userService.session.value?.ownerId ?: "", baskets.type.value.id
            )
            _state.update { it.copy(expiredPromotions = promotionState?.expiredPromotions ?: emptyList()) }
        }
    }

    private suspend fun setAlertProductsList() {
        // Depends on _matchedExpiredProducts, so it must run after checkForExpiredDayHits, as
        // syncExpiredProducts does.
        _alertProducts.value = offerDao.getOffersByWareIds(_matchedExpiredProducts.value)
    }

    private fun refreshLastOrder() = offerService.afterOrderRefresh()

    /**
     * Offline, it returns the cached creditLimits value. Online, hallId is only sent for the
     * SelfService basket. Any failure returns null.
     */
    internal suspend fun getFinancesBlockades(netValue: Double?): BasketCreditLimits? {
        return try {
            if (!connectivityService.isOnline.value) return creditLimits.value

            val hallId = if (baskets.type.value == BasketType.SelfService) {
                userService.session.value?.hallId
            } else {
                null
            }
            val salesChannelType = baskets.type.value.salesChannelType
            apiBasket.getFinancesBlockades(BasketCreditLimitsRequest(netValue, salesChannelType, hallId))
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }


    /**
     * The collectors live in the scope passed in and stop when it is cancelled; each call to init
     * launches another full set.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    fun init(scope: CoroutineScope) {
        getSummary()
        getExpiredPromotions()
        scope.launch {
            // Only a value that stays unchanged for 500 ms gets through, and collectLatest cancels
            // a running storeCreditLimits when a newer one arrives; three changes within 200 ms
            // lead to one call.
            basketValue.debounce(500)
                .collectLatest { value ->
                    if (connectivityService.isOnline.value) {
                        storeCreditLimits(value)
                    }
                }
        }
        scope.launch {
            socketService.messages.collect(RefreshCartMessageCollector(this@SummaryViewModel))
        }
        scope.launch {
            // Removed assortments refresh the summary once the basket service has finished them.
            baskets.active.flatMapLatest { service -> flow { emitRequestFinished(service) } }
                .collect { onRequestFinished(it) }
        }
        scope.launch {
            // Only for SelfService: products no longer in the active basket are dropped from every
            // assortment. For example, basket ids {A, B} and assortment products [A, C] leave [A].
            // Other basket types are left as they are.
            baskets.active.flatMapLatest { it.value }.collectLatest { _ ->
                if (baskets.type.value == BasketType.SelfService) {
                    val productIds = baskets.active.value.entries().map { it.key.productId }.toSet()
                    _state.update { state ->
                        state.copy(
                            assortments = state.assortments.map { assortment ->
                                assortment.copy(products = assortment.products.filter { product ->
                                    product.productId in productIds
                                })
                            })
                    }
                }
            }
        }
        scope.launch {
            concessionService.missingConcessionsKind.collectLatest {
                Log.d("DEBUG CONCESSION missingConcessionsKind set to $it")
                publishMissingConcessions(it)
            }
        }
        // baskets.active.value is read once at launch, so this waits on that basket service even
        // if the active one changes later, and the sync runs only once.
        scope.launch {
            // wait until the basket has selected products, then check for expired hits
            baskets.active.value.selectedKeys().firstOrNull {
                it.isNotEmpty()
            }
            syncExpiredProducts()
        }
    }

    /**
     * onDone runs only after the bottom sheet fields are in the state.
     */
    fun openBottomSheet(item: AssortmentDetails, onDone: () -> Unit) {
        screenModelScope.launch {
            // Products are stored first so that bottomSheetProducts is read back from the database
            // after replacement.
            orderDeliveryProductDao.replaceAll(item.products)
            _state.update {
                it.copy(
                    bottomSheetProducts = orderDeliveryProductDao.getAll(),
                    bottomSheetProductsCount = item.products.size,
                    bottomSheetAssortmentType = item.offerType,
                )
            }
            onDone()
        }
    }

    /**
     * Both flags are raised before the request and cleared in finally, whether the request
     * succeeds, is refused or throws; an exception emits no event.
     */
    fun sendOrder() {
        screenModelScope.launch {
            _state.update { it.copy(isLoading = true, isSendOrderProcessing = true) }
            try {
                val representativeId = salesRepSession?.representativeId
                // exclude == false also drops assortments whose exclude is null.
                val orders = _state.value.assortments.filter { it.exclude == false }.createOrderToSend()
                val params = SendOrderParameters(representativeId, orders)
                apiBasket.sendOrder(userService.getDeviceId(), "Android", params).also { response ->
                    if (response.success == true) {
                        _events.tryEmit(SummaryEvents.NavigateToConfirmation)
                        sendOrderInteraction()
                        refreshLastOrder()
                    } else {
                        // A refused order navigates back to the basket if a socket message was
                        // flagged while the order was sending; otherwise the error dialog is
                        // shown.
                        if (_state.value.wasSocketDuringSendOrder) {
                            _events.tryEmit(SummaryEvents.NavigateToBasket())
                        } else {
                            _events.tryEmit(SummaryEvents.DisplayErrorDialog)
                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                // The current owner is removed from the global prices-dialog set after every
                // attempt.
                Cfg.Flags.payAttentionToPricesDialogOwnerIds -= setOf(userService.ownerId)
                _state.update { it.copy(isLoading = false, isSendOrderProcessing = false) }
            }
        }
    }

    internal fun sendInteraction(response: BasketOperationResult<BasketApiResponse>?) {
        // Runs on the IO dispatcher, detached from the caller.
        screenModelScope.launch(Dispatchers.IO) {
            reportInteraction(response, this@SummaryViewModel)
        }
    }

    private fun sendOrderInteraction() {
        screenModelScope.launch(Dispatchers.IO) {
            // Reads the assortments when this coroutine runs, including excluded ones; products
            // without a productId are skipped, and a missing salesUnitValue counts as 0.0.
            val purchasedItems = _state.value.assortments.flatMap { assortment ->
                assortment.products.mapNotNull { product ->
                    product.productId?.let { id ->
                        BasketPurchaseItem(
                            productId = id,
                            netPrice = product.netPrice,
                            grossPrice = product.grossPrice,
                            count = product.salesUnitValue ?: 0.0
                        )
                    }
                }
            }

            analiticsService.report {
                orderPurchaseEvent(purchasedItems)
            }
        }
    }

    fun syncExpiredProducts() {
        // The check and the alert list run one after the other on IO; invokeOnCompletion fires
        // when the job ends, even on cancellation, and the event is then emitted back in
        // screenModelScope.
        screenModelScope.launch(Dispatchers.IO) {
            checkForExpiredDayHits()
            setAlertProductsList()
        }.invokeOnCompletion {
            // This reads the matched list as it stands, which may still hold ids from an earlier
            // run, since a run with no matches does not clear it.
            if (_matchedExpiredProducts.value.isNotEmpty()) {
                screenModelScope.launch {
                    _events.emit(SummaryEvents.ShowDayHitsBottomSheet)
                }
            } else {
                Log.d("DEBUG DayHits | BottomSheet not shown — no expired products")
            }
        }
    }

    /**
     * Deleting expired products.
     */
    fun deleteExpiredHits(deletePromotions: Boolean = false, backToBasket: Boolean = false) {
        screenModelScope.launch {
            // The label is only used in the log line.
            val actionType = if (deletePromotions) "Deleting" else "Removing loyalty promotions from"
            Log.d("DEBUG DayHits | Button clicked | $actionType promotions: ${_matchedExpiredProducts.value}")

            // Sends the expired promotions when deletePromotions is true, otherwise the matched
            // expired products; going back to the basket is requested there.
            runDeleteExpiredHits(backToBasket, deletePromotions)
            if (!backToBasket) {
                // Otherwise the summary is reloaded in place.
                getSummary()
            }
        }
    }

}
