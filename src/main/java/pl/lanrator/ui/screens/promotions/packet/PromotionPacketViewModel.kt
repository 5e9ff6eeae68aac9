package pl.lanrator.ui.screens.promotions.packet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PacketPromotionCondition
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PromotionDetailsState
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.data.promotions.packet.AddPackageParameters
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.BasketValueSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketEntry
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.settings

/**
 * Details of a packet promotion: its conditions with their offers, the status computed by the
 * server (online) or from the basket (offline), the package settings chosen by the promotion's
 * packet type, and adding or removing whole packages in the basket.
 */
@Factory
class PromotionPacketViewModel(
    private val apiPromotion: ApiPromotion,
    private val dao: AllPromotionsDao,
    private val offerDao: OfferDao,
    private val baskets: Baskets,
    internal val userService: UserService,
    private val connectivityService: ConnectivityService,
    internal val analiticsService: AnaliticsService,
) : HurtModel {
    private val _state = MutableStateFlow(PromotionPacketState())
    val state = _state.asStateFlow()

    private val _fetchStatus = MutableStateFlow(PromotionPacketFetchStatus())
    val fetchStatus = _fetchStatus.asStateFlow()

    internal val promotionId = MutableStateFlow("")
    private val searchPhrase = MutableStateFlow<String?>(null)
    private val promotion = MutableStateFlow<ItemWithConditionsAndPositions?>(null)
    private val originalPromotionProducts = MutableStateFlow<List<PacketPromotionCondition>>(emptyList())
    private val searchConditionsWareIds = MutableStateFlow<List<String>>(emptyList())
    private var searchJob: Job? = null

    val basketService = baskets.active
    val lostConnectionWithServer = baskets.active.isLostConnectionWithServer()

    /**
     * Package settings of the promotion's packet type. It starts with the settings of the simplest
     * type and is replaced once the promotion's type is known; it is compose state, so a screen
     * reading it moves to the new settings.
     */
    var promotionConfig: PromotionPacketSettings by mutableStateOf(
        PromotionPacketType.PACKET_PROMO_1_1.settings(screenModelScope, baskets).also { it.init() }
    )
        private set

    @OptIn(ExperimentalCoroutinesApi::class)
    val currentCounts = basketService
        .flatMapLatest { service -> flow<Any?> { emitBasket(this, service) } }
        .map {
            @Suppress("UNCHECKED_CAST")
            it as List<BasketEntry>
        }
        .distinctUntilChanged(::areBasketCountsEqual)
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null until the promotion is loaded; then true when any basket entry of a promotion condition
     * has a count above zero.
     */
    private val hasAnyChanges = combine(currentCounts, promotion) { counts, promotion ->
        if (promotion == null) return@combine null
        (promotionCount(counts, promotion) ?: 0.0) > 0.0
    }.stateIn(screenModelScope, SharingStarted.Eagerly, null)

    fun init(promotionId: String) {
        // Reopening the same promotion only refreshes; init() again would start duplicate
        // collectors.
        if (this.promotionId.value == promotionId) {
            screenModelScope.launch { refreshData() }
            return
        }
        this.promotionId.value = promotionId
        if (connectivityService.isOnline.value && !lostConnectionWithServer.value) {
            _fetchStatus.update { it.copy(loaderVisible = true) }
        }
        init()
    }

    private fun init() {
        screenModelScope.launch {
            searchPhrase
                .debounce(250L)
                .collectLatest { phrase -> handleSearchInput(phrase) }
        }
        screenModelScope.launch {
            promotion.value = dao.getPromotionById(promotionId.value)
            updatePromotionConfig(promotion.value?.allPromotionsItem?.promotionType)
            // The database conditions fill the screen at once; the online pass follows.
            refreshData(forceOfflineMode = true, firstOfflineFetch = true)
            refreshData()
            _fetchStatus.update { it.copy(initRequestDone = true) }
        }
        screenModelScope.launch {
            // Offline, the status comes from the basket counts, so every count change rebuilds it.
            collectForOffline(currentCounts)
        }
        screenModelScope.launch {
            combine(connectivityService.isOnline, lostConnectionWithServer) { isOnline, lost -> isOnline to lost }
                .collectLatest { (isOnline, lost) -> if (!isOnline || lost) refreshData() }
        }
    }

    /**
     * Called for every basket change; only while offline (or cut off from the server) after the
     * first fetch does it rebuild the state, since online the server answer brings the change.
     */
    internal suspend fun handleRefresh() {
        if (_fetchStatus.value.firstOnlineFetchDone &&
            (!connectivityService.isOnline.value || lostConnectionWithServer.value)
        ) {
            refreshData()
        }
    }

    private fun updatePromotionConfig(type: PromotionPacketType?) {
        if (type == null || type == _state.value.promotionPacketType) return
        _state.update { it.copy(promotionPacketType = type, subType = type.subtype) }
        promotionConfig = type.settings(screenModelScope, baskets).also { it.init() }
        refreshConfigState()
    }

    /**
     * Hands the current promotion details and status to the package settings, which recompute the
     * progress bar from them.
     */
    fun refreshConfigState() {
        val current = _state.value
        promotionConfig.changeParams(
            PromotionPacketSettingsParams(
                type = current.promotionPacketType,
                details = current.promotionDetails,
                status = current.promotionDetailsStatus,
            )
        )
    }

    private fun branch(salesChannelType: SalesChannelType): String =
        if (salesChannelType == SalesChannelType.HALL) userService.session.value?.hallId.orEmpty() else ""

    private suspend fun refreshData(
        forceOfflineMode: Boolean = false,
        firstOfflineFetch: Boolean = false,
    ) {
        val isOnlineMode =
            connectivityService.isOnline.value && !forceOfflineMode && !lostConnectionWithServer.value
        val salesChannelType = basketService.value.basketType.salesChannelType
        val type = _state.value.promotionPacketType

        var details = PacketPromotionDetails(
            id = promotionId.value,
            conditions = promotion.value?.conditions?.map {
                PacketPromotionCondition(
                    productId = it.productId,
                    packageTargetQuantity = it.packageTargetQuantity,
                    packageTargetAmount = it.packageTargetAmount,
                )
            },
            packageTargetQuantity = promotion.value?.allPromotionsItem?.packageTargetQuantity,
            packageTargetValue = promotion.value?.allPromotionsItem?.packageTargetValue,
            maxPackages = promotion.value?.allPromotionsItem?.maxPackages,
            maxPackagesUsed = promotion.value?.allPromotionsItem?.maxPackagesUsed,
            maxQuantity = promotion.value?.allPromotionsItem?.maxQuantity,
            maxQuantityUse = promotion.value?.allPromotionsItem?.maxQuantityUse,
            isGratisPlus = promotion.value?.allPromotionsItem?.isGratisPlus,
            unitOfMeasure = promotion.value?.allPromotionsItem?.unitOfMeasure,
            isCollectivePackaging = promotion.value?.allPromotionsItem?.isCollectivePackaging,
        )

        if (isOnlineMode && type != null) {
            runCatching {
                apiPromotion.getPromotionPacketDetails(
                    promotionId.value,
                    type.subtype.toInt(),
                    salesChannelType,
                    branch(salesChannelType),
                    userService.salesRepSession.value?.representativeId,
                )
            }.onSuccess {
                details = it
                _fetchStatus.update { current -> current.copy(firstFetchDone = true) }
            }
        }

        // The offline status needs the promotion conditions, known once the promotion is loaded.
        while (promotion.value != null && hasAnyChanges.value == null) delay(10)

        val validated = details.validateOffer()
        originalPromotionProducts.value = validated.conditions ?: emptyList()

        // Quantities summed per unit of measure; entries without a unit are skipped.
        val unitQuantities = mutableMapOf<String, Double>()
        details.unitsQuantities?.forEach { item ->
            val key = item.unitOfMeasure ?: return@forEach
            unitQuantities[key] = (unitQuantities[key] ?: 0.0) + (item.quantity ?: 0.0)
        }

        _state.update { current ->
            current.copy(
                products = (validated.conditions ?: emptyList()).filter { condition ->
                    searchConditionsWareIds.value.isEmpty() || condition.productId in searchConditionsWareIds.value
                },
                promotionDetailsStatus = when {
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
                promotionDetails = validated,
                promotionItem = promotion.value,
                productsCount = validated.conditions?.size ?: 0,
                unitsAndQuantitesToDisplay = unitQuantities,
            )
        }
        refreshConfigState()

        searchPhrase.value?.let { search(it) }

        _fetchStatus.update { current ->
            if (forceOfflineMode) current.copy(firstOfflineFetchDone = true)
            else current.copy(firstOnlineFetchDone = true)
        }
        if (_fetchStatus.value.firstOnlineFetchDone || _fetchStatus.value.firstFetchDone) {
            _fetchStatus.update { it.copy(loaderVisible = false) }
        }
    }

    /**
     * Keeps only conditions whose product has a local offer, sorted by product id.
     */
    private suspend fun PacketPromotionDetails.validateOffer(): PacketPromotionDetails {
        val conditions = this.conditions ?: emptyList()
        val offers = offerDao
            .getOffersByWareIds(conditions.mapNotNull { it.productId })
            .associateBy { it.productId }
        val validated = conditions
            .map { it.copy(offer = it.productId?.let { id -> offers[id] }) }
            .filter { it.offer != null }
            .sortedBy { it.productId }
            .distinct()
        return copy(conditions = validated)
    }

    suspend fun refreshOnlineData(basketValue: BasketValue) {
        // Only values confirmed by the server, once a first online fetch has succeeded.
        if (_fetchStatus.value.firstFetchDone && basketValue.source == BasketValueSource.Online) {
            refreshData()
        }
    }

    /**
     * Adds or removes one whole package of the promotion in the active basket. The server answers
     * with the new details, which replace the shown ones; the changed basket lines are reported to
     * analytics with the screen the user came from.
     */
    fun addPromotionPackage(action: PromotionPackageAction, previousScreen: Screen?) {
        val type = _state.value.promotionPacketType ?: return
        screenModelScope.launch {
            _fetchStatus.update { it.copy(buttonsActive = false) }
            val salesChannelType = basketService.value.basketType.salesChannelType
            runCatching {
                apiPromotion.addPromotionPackage(
                    AddPackageParameters(
                        promotionId = promotionId.value,
                        promotionSubtype = type.subtype.toInt(),
                        salesChannel = salesChannelType,
                        cartUpdateSource = BasketSource.ApiSource.PACKAGE_PROMOTION.sourceName,
                        packageAction = action,
                        branch = branch(salesChannelType).ifEmpty { null },
                    ),
                    userService.salesRepSession.value?.representativeId,
                )
            }.onSuccess { details ->
                previousScreen?.let { sendInteractions(details.cartChangeData, it) }
                basketService.value.refreshValue()
                refreshData()
            }
            _fetchStatus.update { it.copy(buttonsActive = true) }
        }
    }

    private fun resetSearchResponse() {
        searchConditionsWareIds.value = emptyList()
    }

    private fun showSearchResult() {
        _state.update { current ->
            current.copy(products = originalPromotionProducts.value.filter { it.productId in searchConditionsWareIds.value })
        }
    }

    private fun searchOffline(phrase: String) {
        searchJob = screenModelScope.launch {
            searchConditionsWareIds.value = dao
                .getPromotionConditionsByPhrase(promotionId.value, phrase.lowercase().unaccent())
                ?.mapNotNull { it?.productId }
                ?: emptyList()
            showSearchResult()
        }
    }

    private fun searchOnline(phrase: String) {
        searchJob = screenModelScope.launch {
            val salesChannelType = basketService.value.basketType.salesChannelType
            // A failed search falls back to the offline search rather than the whole list.
            searchConditionsWareIds.value = runCatching {
                apiPromotion.promotionPacketDetailsSearch(
                    promotionId.value,
                    _state.value.subType.orEmpty(),
                    phrase,
                    salesChannelType,
                    branch(salesChannelType),
                )
            }.getOrElse { if (it is CancellationException) throw it; return@launch searchOffline(phrase) }
            showSearchResult()
        }
    }

    fun search(phrase: String) {
        // Phrases shorter than three characters show every condition again.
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

    fun setSearchPhrase(phrase: String) {
        searchPhrase.value = phrase
    }

    companion object {
        /**
         * Compares key-to-count pairs only, so a re-emitted basket with the same counts does not
         * refresh the screen.
         */
        private fun areBasketCountsEqual(old: List<BasketEntry>, new: List<BasketEntry>): Boolean =
            old.associate { it.key to it.count } == new.associate { it.key to it.count }
    }
}
