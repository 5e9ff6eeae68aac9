/*
 * Drives a promotion price details screen: it loads a promotion's positions from the local
 * database and, when online, from the server, keeps only positions that have a local offer, and
 * publishes them with a fulfilment status and per-unit quantity totals in `state`. Loading
 * progress and loader visibility are published separately in `fetchStatus`. `init(promotionId)`
 * must be called first, because it starts the collectors that react to the search phrase, basket
 * counts and connectivity. Every refresh goes through `refreshData`, whose offline path takes its
 * status from whether the basket holds any promotion product. Search results narrow the product
 * list through `searchPositionsWareIds`, and the next refresh keeps that filter.
 */
package pl.lanrator.ui.screens.promotions.price

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionPosition
import pl.lanrator.data.promotions.details.PromotionDetailsState
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.BasketValueSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.unaccent
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.FULFILLED
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.PARTIALLY_FULFILLED
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.UNFULFILLED

@Factory
class PromotionPriceViewModel(
    private val apiPromotion: ApiPromotion,
    private val dao: AllPromotionsDao,
    private val offerDao: OfferDao,
    private val baskets: Baskets,
    private val userService: UserService,
    private val connectivityService: ConnectivityService,
) : HurtModel {
    /**
     * Starts from default state; every later change goes through `update` with `copy`, so fields
     * that a given step does not touch are kept.
     */
    private var _state: MutableStateFlow<PromotionPriceState> = MutableStateFlow(
        PromotionPriceState(
        )
    )
    val state = _state.asStateFlow()

    /**
     * Holds the flags that control the loader: `firstFetchDone` is set only after a successful
     * server details call, and the two `first...FetchDone` flags are set after each kind of
     * `refreshData` pass.
     */
    private val _fetchStatus: MutableStateFlow<PromotionPriceFetchStatus> =
        MutableStateFlow(
            PromotionPriceFetchStatus()
        )
    val fetchStatus = _fetchStatus.asStateFlow()

    /**
     * Starts empty, so the first `init` with a non-empty id always takes the branch that starts
     * the collectors.
     */
    private val promotionId = MutableStateFlow("")
    /**
     * Null means no phrase has been set yet; `refreshData` re-runs the search only when a phrase
     * exists.
     */
    private val searchPhrase = MutableStateFlow<String?>(null)
    private val promotion = MutableStateFlow<ItemWithConditionsAndPositions?>(null)
    /**
     * Validated positions before any search filter; every search result and every reset to the
     * full list is taken from here.
     */
    private val originalPromotionProducts = MutableStateFlow<List<PricePromotionPosition>>(emptyList())
    /**
     * An empty list means `refreshData` applies no filter and shows all validated positions.
     */
    private val searchPositionsWareIds = MutableStateFlow<List<String>>(emptyList())
    private var searchJob: Job? = null


    val basketService = baskets.active

    val lostConnectionWithServer = baskets.active.isLostConnectionWithServer()

    /**
     * Switches to the newly active basket's flow whenever the active basket changes, asking for
     * entries under productId "*" for that basket's type and the current owner. It emits only when
     * the key-to-count map really changes, and starts eagerly from an empty list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val currentCounts = basketService
        .flatMapLatest { service ->
            service.getFlow(
                BasketKey(
                    productId = "*",
                    type = service.basketType,
                    productType = ProductType.NORMAL_PRODUCT,
                    ownerId = userService.ownerId,
                ),
            )
        }
        .distinctUntilChanged(::areBasketCountsEqual)
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    private val config = baskets.active.value.config

    /**
     * Stays null until a promotion is loaded. After that it is true when any basket entry whose
     * `BasketItem` productId is one of the promotion's position ids has a count above zero. For
     * example, with positions A and B, entries A=0 and C=3 give false. Entries that are not
     * `BasketItem` never match, because the id list has no nulls.
     */
    private val hasAnyChanges = combine(currentCounts, promotion) { currentCounts, promotion ->
        val promotionPositionIds = promotion?.positions?.mapNotNull { it.productId } ?: return@combine null
        val promotionCounts = currentCounts.filter {
            promotionPositionIds.contains((it.entity as? BasketItem)?.productId)
        }
        promotionCounts.any { it.count > 0 }
    }.stateIn(screenModelScope, SharingStarted.Eagerly, null)

    fun init(
        promotionId: String,
    ) {
        // Calling again with the same id only refreshes, so the collectors are not started twice
        // for that id.
        if(this.promotionId.value == promotionId) {
            screenModelScope.launch {
                refreshData()
            }
        } else {
            this.promotionId.value = promotionId
            // The loader is shown only when a server call is possible; offline, the local data
            // appears without it.
            if (connectivityService.isOnline.value && !lostConnectionWithServer.value) {
                _fetchStatus.update { current ->
                    current.copy(
                        loaderVisible = true
                    )
                }
            }
            init()
        }
    }

    private fun init() {
        screenModelScope.launch {
            // Waits for typing to pause for 250 ms. The initial null becomes an empty phrase,
            // which resets the product list to the full list.
            searchPhrase
                .debounce(250L)
                .collectLatest { phrase ->
                    search(phrase ?: "")
                }
        }
        screenModelScope.launch {
            // Order matters: local data shows first with a forced UNFULFILLED status, then the
            // server's promotion replaces it and is shown offline, and only then is a full refresh
            // allowed to ask the server for price details.
            promotion.value = dao.getPromotionById(promotionId.value)
            refreshData(forceOfflineMode = true, firstOfflineFetch = true)

            requestPromotionInfo()

            refreshData(forceOfflineMode = true, firstOfflineFetch = true)
            refreshData()

        }

        screenModelScope.launch {
            currentCounts.collect {
                // While online, basket changes reach this screen through refreshOnlineData with an
                // Online source; this collector covers only the offline case, and only after the
                // first online pass, so its offline status does not overwrite the server's status
                // before then.
                if (_fetchStatus.value.firstOnlineFetchDone && (!connectivityService.isOnline.value || lostConnectionWithServer.value)) {
                    refreshData()
                }
            }
        }
        screenModelScope.launch {
            // Pairs the two connection signals so that losing either the network or the server
            // link triggers an offline refresh; regaining them triggers nothing here.
            combine(connectivityService.isOnline, lostConnectionWithServer) { isOnline, lostConnection -> isOnline to lostConnection }
                .collectLatest { (isOnline, lostConnection) ->
                    if (!isOnline || lostConnection) {
                        refreshData()
                    }
                }
        }
    }

    private suspend fun refreshData(
        forceOfflineMode: Boolean = false,
        firstOfflineFetch: Boolean = false,
    ) {
        // Online mode needs the network, no server link loss, and no forced offline pass.
        val isOnlineMode =
            connectivityService.isOnline.value && !forceOfflineMode && !lostConnectionWithServer.value

        // Uses the locally known positions by default; they stay in use if the server call is
        // skipped or fails, since a failure is dropped silently.
        var details = PricePromotionDetails(
            id = promotionId.value,
            positions = promotion.value?.positions?.mapToPricePromotionPosition()
        )
        val salesChannelType = basketService.value.basketType.salesChannelType

        if (isOnlineMode) {
            runCatching {
                val hallId =
                    if (salesChannelType == SalesChannelType.HALL) userService.session.value?.hallId else null
                val salesRepId = userService.salesRepSession.value?.representativeId
                apiPromotion.getPricePromotionDetails(
                    promotionId = promotionId.value,
                    salesChannel = salesChannelType,
                    branch = hallId.orEmpty(),
                    representativeId = salesRepId,
                )
            }
                .onSuccess {
                    details = it
                    _fetchStatus.update { current ->
                        current.copy(
                            firstFetchDone = true
                        )
                    }
                }
        }

        // waits until the promotion positions are known to the basket change check
        while (promotion.value != null && hasAnyChanges.value == null) delay(10)

        // Drops positions that have no local offer, so `promotionPositionsCount` equals the
        // validated list size.
        val validatedDetails = details.validateOffer()

        originalPromotionProducts.value = validatedDetails.positions ?: emptyList()

        val promotionPositionsCount = validatedDetails.positions?.count { it.offer != null } ?: 0

        // Sums server quantities by unit. Missing quantities count as 0 and entries without a unit
        // are skipped: kg 2.0, kg 1.5 and pcs with no quantity give kg=3.5 and pcs=0.0. Units come
        // from the unvalidated details.
        val unitQuantities = mutableMapOf<String, Double>()
        if (!details.unitsQuantities.isNullOrEmpty()) {
            details.unitsQuantities?.forEach { item ->
                val key = item.unitOfMeasure
                val value = item.quantity ?: 0.0
                if (key != null && key in unitQuantities.keys) {
                    unitQuantities[key] = unitQuantities.getValue(key).plus(value)
                } else if (key != null) {
                    unitQuantities[key] = value
                }
            }
        }

        _state.update { current ->
            current.copy(
                products = validatedDetails.positions?.filter { pos ->
                    if(searchPositionsWareIds.value.isNotEmpty()) {
                        searchPositionsWareIds.value.contains(pos.productId)
                    } else {
                        true
                    }
                } ?: emptyList(),
                promotionDetailsStatus = when {
                    // A first offline pass always shows UNFULFILLED, whatever the basket holds.
                    // Online, the server's state decides, and unknown states fall back to
                    // UNFULFILLED. Offline, any promotion product in the basket counts as
                    // FULFILLED.
                    firstOfflineFetch -> UNFULFILLED
                    isOnlineMode -> when (details.state) {
                        PromotionDetailsState.APPLIED -> FULFILLED
                        PromotionDetailsState.NOT_APPLIED -> UNFULFILLED
                        PromotionDetailsState.FULFILLED_NOT_APPLIED -> PARTIALLY_FULFILLED
                        PromotionDetailsState.CONDITIONS_FULFILLED_BENEFITS_NOT_ADDED -> PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED
                        else -> UNFULFILLED
                    }

                    else -> if (hasAnyChanges.value == true) FULFILLED else UNFULFILLED
                },
                promotionDetails = details,
                promotionItem = promotion.value,
                productsCount = promotionPositionsCount,
                unitsAndQuantitesToDisplay = unitQuantities
                )
        }

        // Re-runs the active search so that its filter is rebuilt from the new
        // `originalPromotionProducts`.
        searchPhrase.value?.let {
            search(it)
        }

        // Any call that is not forced offline marks the online pass as done, even when it ran
        // offline or the server call failed.
        if (forceOfflineMode) {
            _fetchStatus.update { current ->
                current.copy(
                    firstOfflineFetchDone = true
                )
            }
        } else {
            _fetchStatus.update { current ->
                current.copy(
                    firstOnlineFetchDone = true
                )
            }
        }
        // The loader therefore stays visible through the two forced offline passes at start and
        // hides after the first unforced pass.
        if(_fetchStatus.value.firstOnlineFetchDone || _fetchStatus.value.firstFetchDone) {
            _fetchStatus.update { current ->
                current.copy(
                    loaderVisible = false
                )
            }
        }
    }

    private suspend fun requestPromotionInfo() {
        // Skipped while offline; failures, including a failed cast of the basket type, leave the
        // local promotion in place.
        if (!connectivityService.isOnline.value || lostConnectionWithServer.value) return
        runCatching {
            val salesChannelType = (baskets.type.value as BasketType).salesChannelType
            val hallId =
                if (salesChannelType == SalesChannelType.HALL) userService.session.value?.hallId else null
            apiPromotion.getPromotionDetails(promotionId.value, salesChannelType, hallId.orEmpty())
        }
            .onSuccess {
                // Replacing `promotion` also recomputes `hasAnyChanges` against the server's
                // position list.
                promotion.value = ItemWithConditionsAndPositions(
                    allPromotionsItem = it,
                    conditions = it.conditions ?: emptyList(),
                    positions = it.positions ?: emptyList(),
                )
            }
    }

    private fun resetSearchResponse() {
        // Cancels any running search so that a late result cannot overwrite the full list restored
        // by `search`.
        searchJob?.cancel()
        searchPositionsWareIds.value = emptyList()
    }

    private fun searchOffline(phrase: String) {
        searchJob?.cancel()
        searchJob = screenModelScope.launch {
            // The phrase is lowercased and unaccented before the local query. Null results and
            // null rows are dropped, so no match gives an empty id list.
            searchPositionsWareIds.value = dao.getPromotionPositionsByPhrase(
                promotionId = promotionId.value,
                phrase = phrase.lowercase().unaccent(),
            )
                ?.mapNotNull { it?.productId } ?: emptyList()

            val promotionPositions =
                originalPromotionProducts.value.filter { searchPositionsWareIds.value.contains(it.productId) }

            _state.update { current ->
                current.copy(
                    products = promotionPositions,
                )
            }
        }
    }

    private fun searchOnline(phrase: String) {
        searchJob?.cancel()
        searchJob = screenModelScope.launch {
            // A failed search request falls back to the offline search rather than to the full
            // list.
            searchPositionsWareIds.value = runCatching {
                // The online request sends the phrase unchanged, and the hall id is used only for
                // the HALL channel.
                val salesChannelType = (baskets.type.value as BasketType).salesChannelType
                val id =
                    if (salesChannelType == SalesChannelType.HALL) userService.hall.value?.id else null
                apiPromotion.promotionPriceDetailsSearch(
                    promotionId = promotionId.value,
                    phrase,
                    salesChannelType,
                    id.orEmpty()
                )
            }
                .getOrElse { ensureActive(); return@launch searchOffline(phrase) }

            val promotionPositions =
                originalPromotionProducts.value.filter { searchPositionsWareIds.value.contains(it.productId) }

            _state.update { current ->
                current.copy(
                    products = promotionPositions
                )
            }
        }
    }

    /**
     * Looks up local offers for all position ids in one query, attaches each offer by productId,
     * and drops positions without one. It then sorts by productId and removes equal duplicates.
     */
    private suspend fun PricePromotionDetails.validateOffer(): PricePromotionDetails {
        val positions = this.positions ?: emptyList()
        val validated = offerDao
            .getOffersByWareIds(
                wareId = positions.mapNotNull { it.productId }
            )
            .associateBy { it.productId }
            .let { map ->
                positions.map {
                    it.copy(offer = it.productId?.let { id -> map[id] })
                }
            }
            .filter {
                it.offer != null
            }
        return this.copy(
            positions = validated.sortedBy {
                it.productId
            }.distinct()
        )
    }

    /**
     * Copies ids, limits and prices; `offer` is filled in later by `validateOffer`.
     */
    private fun List<AllPromotionsPositions>.mapToPricePromotionPosition(): List<PricePromotionPosition> {
        return this.map {
            PricePromotionPosition(
                productId = it.productId,
                maxQuantity = it.maxQuantity,
                netPrice = it.priceNet,
                grossPrice = it.priceGross,
            )
        }
    }

    /**
     * Refreshes only for server-sourced basket values and only after a successful server details
     * call, so local basket edits do not trigger server refreshes here.
     */
    suspend fun refreshOnlineData(basketValue: BasketValue) {
        if(_fetchStatus.value.firstFetchDone && basketValue.source == BasketValueSource.Online) {
            refreshData()
        }
    }

    fun search(phrase: String) {
        // Phrases shorter than three characters restore the full list: "ab" resets, "abc"
        // searches. The network check runs at call time.
        if(phrase.length >= 3) {
            val isOnlineMode =
                NetworkUtil.isNetworkAvailable() && !lostConnectionWithServer.value
            if (isOnlineMode) {
                searchOnline(phrase)
            } else {
                searchOffline(phrase)
            }
        } else {
            resetSearchResponse()
            _state.update { current ->
                current.copy(
                    products = originalPromotionProducts.value
                )
            }
        }
    }

    fun setSearchPhrase(phrase: String) {
        searchPhrase.value = phrase
    }

    companion object {
        /**
         * Compares by key-to-count maps, so order does not matter. Lists with the same keys and
         * counts in a different order count as equal, and for duplicate keys the last count wins.
         */
        private fun areBasketCountsEqual(old: List<BasketEntry>, new: List<BasketEntry>): Boolean {
            val oldMap = old.associate { it.key to it.count }
            val newMap = new.associate { it.key to it.count }
            return oldMap.keys.containsAll(newMap.keys) && newMap.keys.containsAll(oldMap.keys) &&
                    newMap.keys.all { oldMap[it] == newMap[it] }
        }
    }
}
