/*
 * Screen model for one bonus promotion's details screen, identified by the injected promotionId.
 * fetchData loads the promotion from the promotion API, adds the gift product's name and image
 * from the local offer database, and reads the promotion's product count; activatePromotion calls
 * the activation endpoint and reports analytics. Private mutable flows feed public read-only ones:
 * _state and _promotionInfo combine into state, and _promotionProducts and _query are handed to
 * productsFilters. One-shot outcomes go out through a channel as effects. Network work is skipped
 * when the device is offline or the active basket has lost its server connection.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.data.promotions.withBonus.details.PaginationOptions
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetailsProductsRequest
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.coupons.CouponOrPromotionActivatedEvent
import pl.lanrator.domain.analitics.events.coupons.PromotionToActivateType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.offer.OfferSyncState
import timber.log.Timber

/**
 * Koin builds a new instance on each request, with promotionId passed in as a parameter.
 */
@Factory
class PromotionWithBonusDetailsViewModel(
    private val analiticsService: AnaliticsService,
    private val apiHurt: ApiHurt,
    private val offerDao: OfferDao,
    private val offerService: OfferService,
    internal val baskets: Baskets,
    private val offerOnDemandService: OfferOnDemandService,
    val connectivityService: ConnectivityService,
    private val analitics: AnaliticsService,
    private val apiPromotion: ApiPromotion,
    private val userService: UserService,
    @InjectedParam val promotionId: String
) : HurtModel {

    /**
     * The search text; productsFilters receives this same mutable flow, so updateQuery reaches it
     * directly.
     */
    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    /**
     * Null until the first successful load; the status in state is derived from it.
     */
    internal val _promotionInfo = MutableStateFlow<PromotionWithBonusDetails?>(null)
    val promotionInfo = _promotionInfo.asStateFlow()

    /**
     * The mutable flow itself is passed to productsFilters, so promotionProducts exposes the same
     * list that the filters receive.
     */
    private val _promotionProducts = MutableStateFlow<List<Offer>>(emptyList())
    val promotionProducts = _promotionProducts.asStateFlow()
    /**
     * Set in fetchData from totalCount of a page request of size 0; stays 0 when the count is null
     * or the request fails.
     */
    private val _productsCount = MutableStateFlow(0)
    val productsCount = _productsCount.asStateFlow()

    val offerSyncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState

    val lostConnectionWithServer = baskets.active.isLostConnectionWithServer()

    val productsFilters = PromotionWithBonusProductFilters(
        viewModelScope = screenModelScope,
        items = _promotionProducts,
        query = _query,
        promotionId = promotionId,
    )

    val log = Timber.tag("BonusPromotion")

    private val _state = MutableStateFlow(PromotionBonusState())
    /**
     * Recomputed only when _state or promotionInfo emits. The basket net value is read once at
     * that moment and not observed, so a basket change alone does not refresh anyCountChangesMade.
     * With SharingStarted.Lazily, collection starts with the first subscriber and keeps running in
     * screenModelScope.
     */
    val state = combine(_state, promotionInfo) { flowState, promotion ->

        val newStatus = getNewStatus(promotion)

        // Example: status ReadyForActivation and a selected net of 12.5 gives true; Activated or
        // ActivatedLimitReached gives false whatever the basket holds.
        val anyCountChangesMade = newStatus != PromotionWithBonusStatus.Activated
                && newStatus != PromotionWithBonusStatus.ActivatedLimitReached
                && baskets.active.value.value.value.selected.net > 0.0

        // showTooltip is true only while the status is ReadyForActivation and the user has not
        // closed the tooltip.
        flowState.copy(
            promotionWithBonusStatus = newStatus,
            anyCountChangesMade = anyCountChangesMade,
            showTooltip = !flowState.wasTooltipClosedByUser && newStatus == PromotionWithBonusStatus.ReadyForActivation,

            )
    }.stateIn(screenModelScope, SharingStarted.Lazily, PromotionBonusState())

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the effect, and
     * each effect goes to a single collector.
     */
    private val _effects = Channel<Effect>()
    val effect = _effects.receiveAsFlow()
    private val activeBasket = baskets.active

    /**
     * Returns each of the four known statuses unchanged. A null promotion, or any other status,
     * maps to NoConditionsMet. The order of the branches does not matter, because a status can
     * equal only one of them.
     */
    private fun getNewStatus(promotionInfo: PromotionWithBonusDetails?): PromotionWithBonusStatus {

        val promotionReadyForActivated =
            promotionInfo?.status == PromotionWithBonusStatus.ReadyForActivation
        val promotionActivated =
            promotionInfo?.status == PromotionWithBonusStatus.Activated
        val someConditionMet =
            promotionInfo?.status == PromotionWithBonusStatus.SomeConditionsMet
        val limitReached =
            promotionInfo?.status == PromotionWithBonusStatus.ActivatedLimitReached

        return when {
            someConditionMet -> PromotionWithBonusStatus.SomeConditionsMet
            promotionReadyForActivated -> PromotionWithBonusStatus.ReadyForActivation
            promotionActivated -> PromotionWithBonusStatus.Activated
            limitReached -> PromotionWithBonusStatus.ActivatedLimitReached
            else -> PromotionWithBonusStatus.NoConditionsMet
        }
    }

    /**
     * Returns the value held at call time. The reload is launched and finishes later, so callers
     * get the previous info, or null before any load.
     */
    internal fun updatePromotionInfo(): PromotionWithBonusDetails? {

        screenModelScope.launch(Dispatchers.IO) {

            runCatching {
                getPromotionInfoWithGift()
            }.run {
                // On failure getOrNull is null, so the held promotion info is kept.
                exceptionOrNull()?.printStackTrace()
                getOrNull()?.let { _promotionInfo.value = it }
            }

            // Runs whether or not the reload succeeded.
            productsFilters.refreshItems()
        }

        return _promotionInfo.value
    }

    data class PromotionBonusState(
        val exitDialogShown: Boolean = false,
        val promotionWithBonusStatus: PromotionWithBonusStatus = PromotionWithBonusStatus.NoConditionsMet,
        val anyCountChangesMade: Boolean = false,
        val showLoader: Boolean = false,
        val showTooltip: Boolean = true,
        val wasTooltipClosedByUser: Boolean = false,
        val initialLoadWasDone: Boolean = false
    )

    /**
     * The loader is set before the IO launch, so the UI reacts at once. When offline or cut off
     * from the server, no API call and no analytics happen; only the failure effect is sent.
     */
    fun activatePromotion(screen: Screen) {
        _state.update { it.copy(showLoader = true) }

        screenModelScope.launch(Dispatchers.IO) {

            if (!connectivityService.isOnline.value || lostConnectionWithServer.value) {
                _state.update { it.copy(showLoader = false) }
                _effects.send(Effect.PromotionActivateFailure)
                return@launch
            }

            // Any exception from the call becomes null and takes the failure branch below.
            val activateResult = runCatching { apiHurt.activatePromotionDlx(promotionId) }.getOrNull()

            // Reported after every online attempt, successful or not. Screens other than
            // BasketScreen count as the shopping modal.
            analiticsService.report { CouponOrPromotionActivatedEvent(
                baskets.active.value.basketType,
                PromotionToActivateType.PromotionWithBonus,
                "Zakupy - Promocje z bonusem - Okno promocji",
                promotionId,
                interactions = if (screen is BasketScreen) {
                    BasketSource.Interactions.BASKET_MODAL_WINDOW
                } else {
                    BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                },
            ) }

            _state.update { it.copy(showLoader = false) }

            // fetchData only launches its reload, so the success effect is sent without waiting
            // for fresh data. That reload shows the loader again.
            if (activateResult?.active == true) {
                fetchData()
                _effects.send(Effect.PromotionActivateSuccess)
            } else {
                _effects.send(Effect.PromotionActivateFailure)
            }
        }

    }

    /**
     * Sets wasTooltipClosedByUser to true whatever show is. Because state recomputes showTooltip
     * from that flag, the exposed tooltip stays hidden after this call.
     */
    fun dismissTooltip(show: Boolean) {
        _state.update { it.copy(showTooltip = show, wasTooltipClosedByUser = true) }
    }

    /**
     * The representative id is null when there is no sales-rep session. The gift name and image
     * fall back to empty text when no local offer matches. The fetched promotion object is
     * modified in place.
     */
    private suspend fun getPromotionInfoWithGift(): PromotionWithBonusDetails {
        val promotion = apiPromotion.getPromotionInfo(
            promotionId = promotionId,
            representativeId = userService.salesRepSession.value?.representativeId
        )

        val product = offerDao.getOfferByWareId(promotion.productId ?: "")

        promotion.giftProductName = product?.name ?: ""
        promotion.giftImage = product?.image ?: ""
        return promotion
    }

    /**
     * Returns without showing the loader when offline. Once online, a failed promotion load keeps
     * the previous info, the count request is independent of it, and initialLoadWasDone is set
     * even if both requests fail.
     */
    fun fetchData() {
        screenModelScope.launch(Dispatchers.IO) {
            if (!connectivityService.isOnline.value || lostConnectionWithServer.value) return@launch

            _state.update { it.copy(showLoader = true) }

            runCatching {
                _promotionInfo.value = getPromotionInfoWithGift()
            }.run {
                exceptionOrNull()?.let { log.e("API ERROR $it") }
            }

            runCatching {
                apiHurt.getPromotionProducts(
                    PromotionWithBonusDetailsProductsRequest(
                        paginationOptions = PaginationOptions(
                            size = 0,
                        ),
                        promotionId = promotionId
                    )
                )
            }.onSuccess {
                _productsCount.value = it.products?.totalCount ?: 0
            }.onFailure {
                log.e("Failed to fetch products count: $it")
            }

            productsFilters.refreshItems()
            _state.update { it.copy(showLoader = false, initialLoadWasDone = true) }
        }
    }

    /**
     * Adds nothing beyond the parent's disposal.
     */
    override fun onDispose() {
        super.onDispose()
    }

    fun setExitDialogShown() {
        _state.update { it.copy(exitDialogShown = true) }
    }

    /**
     * Each call starts another collector in screenModelScope. flatMapLatest cancels the previous
     * inner flow whenever the basket, connectivity or server-connection flag changes. Promotion
     * info then reloads on each finished request, but only for an online basket while connected.
     */
    fun updateInfo() {
        screenModelScope.launch {
            combine(
                activeBasket,
                connectivityService.isOnline,
                lostConnectionWithServer
            ) { basket, isOnline, isLostConnection ->
                when {
                    isOnline && !isLostConnection && basket is OnlineBasketService -> basket.requestFinished.map {
                        updatePromotionInfo()
                    }

                    else -> emptyFlow()
                }
            }.flatMapLatest { it }
                .collect { }
        }
    }

    fun updateQuery(query: String) {
        _query.value = query
    }

}
