/*
 * Drives the screen for a single price promotion. It loads the promotion from the local database
 * and may replace it with the server's version. It then merges server or offline details with
 * locally stored offers into one UI state. The active basket's counts feed an offline fulfilment
 * guess and trigger extra refreshes while offline. A debounced search phrase narrows the shown
 * positions through an online or database search. Call init with a promotion id first. refreshData
 * rebuilds the whole state, and search results are applied on top of the product list it stores.
 */
package pl.lanrator.ui.screens.promotions.kuc

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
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
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionPosition
import pl.lanrator.data.promotions.details.PromotionDetailsState
import pl.lanrator.data.db.BasketItem
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.BasketValueSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus

/**
 * Koin's Factory annotation makes each injection create a new instance.
 */
@Factory
class PromotionKucViewModel(
    private val apiPromotion: ApiPromotion,
    private val dao: AllPromotionsDao,
    private val offerDao: OfferDao,
    private val baskets: Baskets,
    private val userService: UserService,
    private val connectivityService: ConnectivityService,
) : HurtModel {
    private val _state = MutableStateFlow(PromotionPriceState())
    val state = _state.asStateFlow()

    /**
     * The loader is hidden once either firstOnlineFetchDone or firstFetchDone is set.
     * firstFetchDone is set only when the server details request succeeds.
     */
    private val _fetchStatus = MutableStateFlow(
        PromotionPriceFetchStatus(),
    )
    val fetchStatus = _fetchStatus.asStateFlow()

    /**
     * This is empty until init runs. init(id) compares against it to tell a return to the same
     * promotion from a new one.
     */
    private val promotionId = MutableStateFlow("")
    /**
     * null means no phrase has been set yet. refreshData reapplies a search only when this is
     * non-null.
     */
    private val searchPhrase = MutableStateFlow<String?>(null)
    /**
     * Starts as the database row and is replaced by the server version when requestPromotionInfo
     * succeeds. Its positions supply the offline details and the product ids checked by
     * hasAnyChanges.
     */
    private val promotion = MutableStateFlow<ItemWithConditionsAndPositions?>(null)
    /**
     * Holds the full validated list from the last refresh. Searches filter this list, and short
     * phrases restore it.
     */
    private val originalPromotionProducts = MutableStateFlow<List<PricePromotionPosition>>(emptyList())

    val basketService = baskets.active
    val lostConnectionWithServer = baskets.active.isLostConnectionWithServer()
    /**
     * Product ids from the last search. An empty list means refreshData applies no filter.
     */
    private val searchPositionsWareIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Only the latest search job is kept, so search can cancel it before starting another.
     */
    private var searchJob: Job? = null

    /**
     * flatMapLatest drops the previous basket's flow when the active basket changes. Emissions
     * that leave every key and count unchanged are suppressed, and Eagerly keeps a current value
     * ready for combine.
     */
    val currentCounts =
        basketService
            .flatMapLatest {
                it.getFlow(BasketKey("*", it.basketType, ProductType.NORMAL_PRODUCT, userService.ownerId))
            }.distinctUntilChanged { old, new -> haveSameCounts(old, new) }
            .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Read once from the basket that is active at construction.
     */
    private val config: InBasketCountConfig = baskets.active.value.config

    /**
     * Yields null until the promotion or its positions are loaded. Otherwise it is true when any
     * promotion product sits in the basket with a positive count. Example: positions A and B,
     * basket A=0 and C=2 gives false, and A=1 gives true.
     */
    private val hasAnyChanges =
        combine(
            currentCounts,
            promotion,
        ) { counts, promotion ->
            val coditionsProducts = promotion?.positions?.mapNotNull { it.productId } ?: return@combine null
            // Entries that are not BasketItem give a null id, which never matches the non-null id
            // list.
            counts.filter { (it.entity as? BasketItem)?.productId in coditionsProducts }.any { it.count > 0.0 }
        }.stateIn(screenModelScope, SharingStarted.Eagerly, null)

    /**
     * The same id only refreshes. A new id is stored, the loader is shown only when both the
     * device and the server are reachable, and the collectors start.
     */
    fun init(promotionId: String) {
        if (this.promotionId.value == promotionId) {
            screenModelScope.launch {
                refreshData()
            }
        } else {
            this.promotionId.value = promotionId
            if (connectivityService.isOnline().value && !lostConnectionWithServer.value) {
                _fetchStatus.update { it.copy(loaderVisible = true) }
            }
            init()
        }
    }

    private fun init() {
        screenModelScope.launch {
            // A 250 ms debounce avoids a search per keystroke, and collectLatest abandons an older
            // phrase's search. A null phrase becomes "", which resets the filter.
            searchPhrase.debounce(250).collectLatest { phrase ->
                search(phrase ?: "")
            }
        }
        // The order matters. First comes an offline refresh of the database version, then the
        // server promotion is fetched. An offline refresh then shows its positions, and a final
        // normal refresh goes online when possible.
        screenModelScope.launch {
            promotion.value = dao.getPromotionById(promotionId.value)
            refreshData(true, true)
            requestPromotionInfo()
            refreshData(true, true)
            refreshData()
        }
        // While offline after a first refresh, basket changes re-run refreshData so the
        // hasAnyChanges-based status follows them. Online updates arrive through
        // refreshOnlineData.
        screenModelScope.launch {
            currentCounts.collect {
                if (_fetchStatus.value.firstOnlineFetchDone &&
                    (!connectivityService.isOnline().value || lostConnectionWithServer.value)
                ) {
                    refreshData()
                }
            }
        }
    }

    /**
     * Order-insensitive: [(k1,1),(k2,2)] and [(k2,2),(k1,1)] count as equal. Entries with repeated
     * keys collapse to the last count.
     */
    private fun haveSameCounts(
        old: List<BasketEntry>,
        new: List<BasketEntry>,
    ): Boolean {
        val oldMap = old.associate { it.key to it.count }
        val newMap = new.associate { it.key to it.count }

        // sprawdzamy, czy klucze są identyczne
        if (oldMap.keys != newMap.keys) return false

        // sprawdzamy, czy wszystkie wartości się zgadzają
        return newMap.all { (key, value) -> oldMap[key] == value }
    }

    private fun mapToPricePromotionPosition(positions: List<AllPromotionsPositions>): List<PricePromotionPosition> =
        positions.map { position ->
            PricePromotionPosition(
                productId = position.productId,
                maxQuantity = position.maxQuantity,
                netPrice = position.priceNet,
                grossPrice = position.priceGross,
            )
        }

    /**
     * forceOfflineMode skips the network. firstOfflineFetch forces the UNFULFILLED status.
     */
    private suspend fun refreshData(
        forceOfflineMode: Boolean = false,
        firstOfflineFetch: Boolean = false,
    ) {
        val isOnline = connectivityService.isOnline().value && !lostConnectionWithServer.value && !forceOfflineMode

        // This is the fallback when offline or when the request fails. It carries only the id and
        // the locally known positions.
        val promotion =
            PricePromotionDetails(
                id = promotionId.value,
                positions = this.promotion.value?.positions?.let { mapToPricePromotionPosition(it) },
            )
        val basketType = basketService.value.basketType.salesChannelType
        val someDetails =
            if (isOnline) {
                // Any failure falls back to the local details. Success marks firstFetchDone.
                runCatching {
                    // hallId is sent only for the HALL channel; otherwise an empty string is
                    // passed.
                    val hallId = if (basketType == SalesChannelType.HALL) userService.session.value?.hallId else null
                    val repId = userService.salesRepSession.value?.representativeId
                    apiPromotion.getPricePromotionDetails(promotionId.value, basketType, hallId.orEmpty(), repId)
                }.onSuccess { _fetchStatus.update { it.copy(firstFetchDone = true) } }.getOrNull() ?: promotion
            } else {
                promotion
            }

        // czekamy, aż stan koszyka dla promocji zostanie wyliczony
        while (hasAnyChanges.value == null && this.promotion.value?.positions != null)
            // Polls every 10 ms. The loop is skipped when the promotion has no positions, because
            // hasAnyChanges would then stay null.
            delay(10L)

        val details = validateOffer(someDetails)

        originalPromotionProducts.value = details.positions ?: emptyList()

        // After validateOffer every position has an offer, so this equals the number of positions.
        val size = details.positions?.filter { it.offer != null }?.size ?: 0
        val units = mutableMapOf<String, Double>()
        // Sums quantities per unit from the unvalidated response, skipping null units and treating
        // a null quantity as 0. Example: kg 2.0, kg 1.5 and szt null give kg=3.5 and szt=0.0.
        if (!someDetails.unitsQuantities.isNullOrEmpty()) {
            for (unitQuantity in someDetails.unitsQuantities) {
                val unit = unitQuantity.unitOfMeasure
                val quantity = unitQuantity.quantity ?: 0.0
                if (unit != null && units.containsKey(unit)) {
                    units[unit] = units.getValue(unit).plus(quantity)
                } else if (unit != null) {
                    units[unit] = quantity
                }
            }
        }

        val filteredPositions =
            details.positions?.filter { (searchPositionsWareIds.value.isNotEmpty() && (it.productId in searchPositionsWareIds.value)) || searchPositionsWareIds.value.isEmpty() } ?: emptyList()

        // Precedence runs as follows. A first offline fetch wins, then the server state when
        // online. Last comes the offline guess from the basket.
        val status =
            when {
                firstOfflineFetch -> PromotionDetailsStatus.UNFULFILLED
                isOnline ->
                    when (someDetails.state) {
                        PromotionDetailsState.APPLIED -> PromotionDetailsStatus.FULFILLED
                        PromotionDetailsState.NOT_APPLIED -> PromotionDetailsStatus.UNFULFILLED
                        PromotionDetailsState.FULFILLED_NOT_APPLIED -> PromotionDetailsStatus.PARTIALLY_FULFILLED
                        PromotionDetailsState.CONDITIONS_FULFILLED_BENEFITS_NOT_ADDED -> PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED
                        else -> PromotionDetailsStatus.UNFULFILLED
                    }
                else ->
                    if (hasAnyChanges.value == true) {
                        PromotionDetailsStatus.FULFILLED
                    } else {
                        PromotionDetailsStatus.UNFULFILLED
                    }
            }
        _state.update {
            it.copy(
                products = filteredPositions,
                promotionDetailsStatus = status,
                promotionDetails = someDetails,
                promotionItem = this.promotion.value,
                productsCount = size,
                unitsAndQuantitesToDisplay = units,
            )
        }
        // Re-running the search filters the freshly stored originalPromotionProducts. It cancels
        // any search still running.
        searchPhrase.value?.let {
            search(it)
        }
        if (forceOfflineMode) {
            _fetchStatus.update { it.copy(firstOfflineFetchDone = true) }
        } else {
            _fetchStatus.update { it.copy(firstOnlineFetchDone = true) }
        }
        if (_fetchStatus.value.firstOnlineFetchDone || _fetchStatus.value.firstFetchDone) {
            _fetchStatus.update { it.copy(loaderVisible = false) }
        }
    }

    /**
     * Skipped when offline. A failed request leaves the database version in place.
     */
    private suspend fun requestPromotionInfo() {
        if (!connectivityService.isOnline().value || lostConnectionWithServer.value) {
            return
        }
        val promotion =
            runCatching {
                val basketType = baskets.type.value.salesChannelType
                val hallId = if (basketType == SalesChannelType.HALL) userService.session.value?.hallId else null
                apiPromotion.getPromotionDetails(promotionId.value, basketType, hallId.orEmpty())
            }.getOrNull()

        if (promotion != null) {
            // Null conditions or positions become empty lists. After success, positions are
            // therefore non-null and the wait loop in refreshData waits for hasAnyChanges.
            this@PromotionKucViewModel.promotion.value =
                ItemWithConditionsAndPositions(promotion, promotion.conditions ?: emptyList(), promotion.positions ?: emptyList())
        }
    }

    private fun resetSearchResponse() {
        searchPositionsWareIds.value = emptyList()
    }

    /**
     * The phrase is lowercased before the database query. Null rows, null ids and a null result
     * are dropped, which leaves an empty id list.
     */
    private fun searchOffline(phrase: String) {
        searchJob = screenModelScope.launch {
            val positions = dao.getPromotionPositionsByPhrase(promotionId.value, phrase.lowercase())
            searchPositionsWareIds.value = positions?.mapNotNull { it?.productId } ?: emptyList()
            val itemsReset = originalPromotionProducts.value.filter { it.productId in searchPositionsWareIds.value }
            _state.update { it.copy(products = itemsReset) }
        }
    }

    /**
     * Any failure other than cancellation falls back to the offline search for the same phrase.
     */
    private fun searchOnline(phrase: String) {
        searchJob = screenModelScope.launch {
            val items =
                runCatching {
                    val basketType = baskets.type.value.salesChannelType
                    val hallId = if (baskets.type.value.salesChannelType == SalesChannelType.HALL) userService.hall.value?.id else null
                    apiPromotion.promotionPriceDetailsSearch(promotionId.value, phrase, basketType, hallId.orEmpty())
                }.getOrElse { if (it is CancellationException) throw it; return@launch searchOffline(phrase) }
            searchPositionsWareIds.value = items
            val itemsReset = originalPromotionProducts.value.filter { it.productId in searchPositionsWareIds.value }
            _state.update { it.copy(products = itemsReset) }
        }
    }

    /**
     * Attaches the local offer matching each productId and drops positions without one. The rest
     * are sorted by productId, and distinct removes equal duplicates. Example: ids [B, A, X] with
     * offers for A and B give [A, B].
     */
    private suspend fun validateOffer(response: PricePromotionDetails): PricePromotionDetails {
        val wareIds = response.positions?.mapNotNull { it.productId } ?: emptyList()
        val offers = offerDao.getOffersByWareIds(wareIds).associateBy { it.productId }
        val result =
            response.copy(
                positions =
                    (response.positions ?: emptyList()).map {
                        val offer = if (it.productId == null) null else offers.get(it.productId)
                        it.copy(offer = offer)
                    },
            )
        return result.copy(positions = result.positions?.filter { it.offer != null }?.sortedBy { it.productId }?.distinct())
    }

    override fun onDispose() {
        super.onDispose()
    }

    /**
     * Refreshes only after a server details request has succeeded, and only for basket values
     * whose source is Online.
     */
    suspend fun refreshOnlineData(basketValue: BasketValue) {
        if (_fetchStatus.value.firstFetchDone && basketValue.source == BasketValueSource.Online) {
            refreshData()
        }
    }

    /**
     * Phrases under 3 characters clear the filter and restore the full list; for example, "ab"
     * shows everything and "abc" searches. Network availability is checked here through
     * NetworkUtil.
     */
    fun search(phrase: String) {
        searchJob?.cancel()
        if (phrase.length >= 3) {
            if (NetworkUtil.isNetworkAvailable() && !lostConnectionWithServer.value) {
                searchOnline(phrase)
            } else {
                searchOffline(phrase)
            }
        } else {
            resetSearchResponse()
            _state.update { it.copy(products = originalPromotionProducts.value) }
        }
    }

    /**
     * This feeds the debounced collector started by init, so nothing happens before init.
     */
    fun setSearchPhrase(phrase: String) {
        searchPhrase.value = phrase
    }

    companion object
}
