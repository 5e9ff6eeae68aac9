/*
 * Loads every promotion kind for one product (price, package, KUC, bonus and coupons) into a
 * single state flow and keeps it current while the modal is open. init stores the product id, runs
 * a first fetch and subscribes to offer, basket and coupon events; each event is passed to a
 * handler object built with this model. fetchData chooses the API path or the local database path
 * from connectivity and the active basket's server link, and both paths write sorted lists into
 * state. On the first opening they also expand the sections that have content. Coupon and bonus
 * activation run on the IO dispatcher and report back through dialog state and the effect channel.
 */
package pl.lanrator.ui.screens.promotions.modal

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.data.promotions.modal.PromotionModalPackage
import pl.lanrator.data.promotions.modal.PromotionModalPrice
import pl.lanrator.data.promotions.withBonus.PromotionBenefitType
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.BasketValueSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.screens.offer.OfferSyncState
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.modal.PromotionModalGratis


@Factory
class PromotionsModalViewModel(
    private val apiHurt: ApiHurt,
    private val apiPromotion: ApiPromotion,
    internal val offerDao: OfferDao,
    internal val baskets: Baskets,
    private val offerService: OfferService,
    private val offerOnDemandService: OfferOnDemandService,
    private val userService: UserService,
    private val connectivityService: ConnectivityService,
    internal val repository: ICouponRepository,
    internal val couponService: CouponService,
    internal val couponListDao: CouponListDao,
    private val allPromotionsDao: AllPromotionsDao,
    val analiticsService: AnaliticsService,
) : HurtModel {

    /**
     * Every write goes through update, either directly or via updateState, so coroutines running
     * at the same time cannot overwrite each other's changes.
     */
    internal val _state = MutableStateFlow(PromotionsModalState())
    val state: StateFlow<PromotionsModalState> = _state.asStateFlow()
    val offerSyncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState
    /**
     * Holds the icons of expanded sections. updateSections only adds to it, so sections opened on
     * first load stay open until updateExtendedSections removes them.
     */
    val extendedSections: MutableStateFlow<Set<OfferIconPresets.Icons>> = MutableStateFlow(setOf())
    /**
     * Empty until init receives a non-blank id. Every DAO and API query reads the current value,
     * so a fetch run before init queries with an empty id.
     */
    internal val productId = MutableStateFlow("")

    /**
     * Set only after a fetch finishes without throwing. refreshOnlineData checks it so basket
     * updates cannot trigger a reload before the first load has succeeded.
     */
    private val firstFetchSucces = MutableStateFlow(false)

    val showNet = Cfg.Flags.productShowNet.state

    /**
     * Conflated, so send never suspends: nothing collects the effect flow, as the screen reads the
     * outcome from the state.
     */
    private val _effects = Channel<Effect>(Channel.CONFLATED)
    private val effect = _effects.receiveAsFlow()

    /**
     * Combined with the device connectivity flag in fetchData, activateCoupon and
     * activatePromotion to decide between the online and offline paths.
     */
    val lostConnectionWithServer = baskets.active.isLostConnectionWithServer()

    companion object {
        // Kept in the companion so each comparator is built once and shared by all instances.
        private val priceOrder = OnlinePriceComparator<PromotionModalPrice>()
        private val packageOrderDescending = OnlinePackagePriceDescendingComparator<PromotionModalPackage>()
        private val kucOrder = OnlinePromotionIdComparator<PromotionModalKuc>()
    }

    /**
     * Read-modify-write is atomic, like the update calls used elsewhere.
     */
    fun updateState(body: PromotionsModalState.() -> PromotionsModalState) {
        _state.update { it.body() }
    }

    /**
     * A null or blank id does nothing: no fetch and no subscriptions. Each call with a non-blank
     * id resets productId and launches three more collectors in screenModelScope.
     */
    fun init(id: String?) {
        if (!id.isNullOrBlank()) {
            productId.value = id
            fetchData(true)

            // collectLatest cancels a handler that is still running when the next event arrives,
            // so only the newest event is sure to be fully handled.
            screenModelScope.launch {
                offerService.events.collectLatest(offerAction())
            }

            // flatMapLatest switches to the request-finished stream of whichever basket service is
            // active now and drops the previous service's stream when the basket changes.
            screenModelScope.launch {
                baskets.active
                    .flatMapLatest(flatMapLatestAction())
                    .collectLatest(basketAction())
            }

            screenModelScope.launch {
                couponService.events.collectLatest(couponEventsAction())
            }
        }
    }

    private fun offerAction(): suspend (OfferService.OfferServiceEvents) -> Unit =
        { event -> OfferChangedHandler(this).handle(event) }

    /**
     * Builds a cold flow for each basket service. The forwarder receives the flow's collector and
     * the service, and emits into the collector.
     */
    private fun flatMapLatestAction(): suspend (BasketService) -> Flow<OnlineBasketService.RequestFinished> =
        { service -> flow { BasketRequestFinishedForwarder()(this, service) } }

    private fun basketAction(): suspend (OnlineBasketService.RequestFinished) -> Unit =
        { requestFinished -> RequestFinishedHandler(this).handle(requestFinished) }

    private fun couponEventsAction(): suspend (CouponService.CouponEvent) -> Unit =
        { event -> CouponEventHandler(this).handle(event) }

    private suspend fun activateCouponJob(couponId: String, screen: Screen) =
        ActivateCouponBlock(this, couponId, screen).run()

    private suspend fun activatedReport(screen: Screen): AnaliticsEvent =
        PromotionActivatedEventBuilder(this, screen)()

    /**
     * Chooses the dialog from the basket type and whether the loaded bonus gives a product. Base
     * always gives ACTIVATED. SelfService gives ACTIVATED, unless benefitType is Product, which
     * gives HALL_FREE_CHECK. Any other basket type leaves shownDialog unchanged.
     */
    fun openDialogForBonus() {
        val basketType = baskets.active.value.basketType

        val alreadyAdded = _state.value.promotionsBonusDetails?.benefitType == PromotionBenefitType.Product
        when {
            basketType == BasketType.Base -> {
                updateState { copy(shownDialog = PromotionsModalShownDialog.ACTIVATED) }
            }
            basketType == BasketType.SelfService && !alreadyAdded -> {
                updateState { copy(shownDialog = PromotionsModalShownDialog.ACTIVATED) }
            }
            basketType == BasketType.SelfService && alreadyAdded -> {
                updateState { copy(shownDialog = PromotionsModalShownDialog.HALL_FREE_CHECK) }
            }
        }
    }

    /**
     * Each call launches its own coroutine. runCatching swallows any exception, so a failed fetch
     * leaves the state as it was and firstFetchSucces unset. When calls overlap, whichever
     * finishes last wins.
     */
    fun fetchData(isFirstOpening: Boolean = false) {
        screenModelScope.launch {
            runCatching {
                val offer = offerDao.getOfferByWareId(productId.value)
                val salesChannelType = baskets.type.value.salesChannelType

                // Online only when the device is connected and the active basket has not lost its
                // server connection. If either check fails, local data is used.
                val isOnline = connectivityService.isOnline.value && !lostConnectionWithServer.value
                if (isOnline) {
                    fetchOnlineData(offer, salesChannelType, isFirstOpening)
                } else {
                    fetchOfflineData(offer, isFirstOpening)
                }
                firstFetchSucces.value = true
            }
        }
    }

    /**
     * The offline path has no bonus promotion. It passes null for the bonus to updateSections and
     * keeps the previous promotionsBonus and promotionsBonusDetails. Only emptiness matters to
     * updateSections, so the unsorted lists are passed to it.
     */
    private suspend fun fetchOfflineData(offer: Offer?, isFirstOpening: Boolean) {
        val (priceList, packageList, kucList) = mapLocalPromotions()
        val coupons = couponListDao.getCouponsForProduct(
            productId = productId.value,
            salesChannelType = baskets.type.value.salesChannelType,
        )
        updateState {
            copy(
                offer = offer,
                promotionsPrice = priceList.sortedWith(priceOrder),
                promotionsPackage = packageList.sortedWith(packageOrderDescending),
                promotionsKuc = kucList.sortedWith(kucOrder),
                promotionsCoupon = coupons,
            )
        }
        if (isFirstOpening) {
            updateSections(priceList, packageList, null, coupons)
        }
    }

    /**
     * A failed promotions request becomes null, which yields empty lists. The coupon call is not
     * wrapped, so a throw there propagates to fetchData's runCatching and no state update happens.
     */
    private suspend fun fetchOnlineData(offer: Offer?, salesChannelType: SalesChannelType, isFirstOpening: Boolean) {
        var promotionModalResponse = runCatching {
            apiPromotion.getPromotionsListForModal(
                productId = productId.value,
                channel = salesChannelType,
                branch = if (salesChannelType == SalesChannelType.HALL) {
                    // The branch is sent only for the HALL channel, using the session's hall id.
                    // An empty string is sent when there is no session or for any other channel.
                    userService.session.value?.hallId.orEmpty()
                } else {
                    ""
                },
                representativeId = userService.salesRepSession.value?.representativeId,
            )
        }.getOrNull()
        // Replaces each package's gratis list with only the items present in the local offer
        // table, before the lists are sorted or stored.
        promotionModalResponse = promotionModalResponse?.copy(
            packagePromotions = filterAvailableGraties(promotionModalResponse.packagePromotions),
        )

        // Bonus details are requested only when the response names a bonus promotion id. A failure
        // there yields null details without affecting the other lists.
        val promotionsBonusDetails = promotionModalResponse?.bonusPromotion?.promotionId?.let { promotionId ->
            val representativeId = userService.salesRepSession.value?.representativeId
            runCatching { apiPromotion.getPromotionInfo(promotionId, representativeId = representativeId) }.getOrNull()
        }

        // For coupons, the branch depends on the active basket being self-service, not on the
        // sales channel used for promotions above.
        val isSelfService = baskets.active.value.basketType == BasketType.SelfService
        val session = userService.session()
        val coupons = apiHurt.getCouponsForProduct(
            productId = productId.value,
            salesChannel = baskets.active.value.basketType.salesChannelType,
            branch = if (isSelfService) {
                session?.hallId.orEmpty()
            } else {
                ""
            },
        )

        updateState {
            copy(
                offer = offer,
                promotionsPrice = promotionModalResponse?.pricePromotions.orEmpty()
                    .sortedWith(priceOrder),
                promotionsPackage = promotionModalResponse?.packagePromotions.orEmpty()
                    .sortedWith(packageOrderDescending),
                promotionsKuc = promotionModalResponse?.kucPromotions.orEmpty()
                    .sortedWith(kucOrder),
                promotionsCoupon = coupons.orEmpty(),
                promotionsBonus = promotionModalResponse?.bonusPromotion,
                promotionsBonusDetails = promotionsBonusDetails,
            )
        }
        if (isFirstOpening) {
            updateSections(
                promotionModalResponse?.pricePromotions,
                promotionModalResponse?.packagePromotions,
                promotionModalResponse?.bonusPromotion,
                coupons,
            )
        }
    }

    /**
     * Keeps every package but drops gratis items whose product id has no local offer. For example,
     * gratis [A, B] with only A stored becomes [A]. A null gratis stays null, and a list where
     * nothing matches becomes empty rather than null.
     */
    private suspend fun filterAvailableGraties(pack: List<PromotionModalPackage>?): List<PromotionModalPackage>? {
        if (pack == null) return null
        return pack.map { pmp ->
            pmp.copy(
                gratis = pmp.gratis?.mapNotNull { g ->
                    g.takeIf { inOffer(g.productId) }
                },
            )
        }
    }

    /**
     * A null ware id is looked up as an empty string.
     */
    private suspend fun inOffer(wareId: String?) =
        offerDao.getOfferByWareId(wareId.orEmpty()) != null

    /**
     * Sorts the stored promotions for the product into three lists by type. Both package types go
     * into the package list, and all other types are dropped. The offer is read once and shared by
     * the mappers.
     */
    private suspend fun mapLocalPromotions(): Triple<List<PromotionModalPrice>, List<PromotionModalPackage>, List<PromotionModalKuc>> {
        val zeroVat = allPromotionsDao.getPromotionsByProductId(productId.value)
        val offer = offerDao.getOfferByWareId(productId.value)

        val priceList = mutableListOf<PromotionModalPrice>()
        val packageList = mutableListOf<PromotionModalPackage>()
        val kucList = mutableListOf<PromotionModalKuc>()

        zeroVat.forEach { promo ->
            val type = promo.allPromotionsItem.type
            when (type) {
                AllPromotionType.Price -> priceList += promo.toModalPrice(offer)
                AllPromotionType.PackageWithoutGratis, AllPromotionType.PackageWithGratis ->
                    packageList += promo.toModalPackage(offer, offerDao, productId.value)
                AllPromotionType.KUC -> kucList += promo.toModalKuc()
                else -> { /* not supported */ }
            }
        }

        return Triple(priceList, packageList, kucList)
    }

    /**
     * Reads the package's gratis list and isGratisPlus flag from the current state before
     * launching, so later state changes do not affect this run. An unknown promotionId gives an
     * empty benefitsToShow and isGratisPLus false.
     */
    fun selectPromotionBenefits(promotionId: String) {
        val promotionsPackage = _state.value.promotionsPackage
        val gratisGroup = promotionsPackage.find { it.promotionId == promotionId }?.gratis.orEmpty()
        val isGratisPlus = promotionsPackage.find { it.promotionId == promotionId }?.isGratisPlus ?: false
        screenModelScope.launch(Dispatchers.IO) {
            // Fetches the local offers for every gratis product in one query, then matches them by
            // productId inside the state update.
            val gratisGroupSelfService = offerDao.getOffersByWareIds(gratisGroup.mapNotNull { it.productId })
            updateState {
                val gratisFlag =
                    gratisGroup.map { gratisResponse ->
                        val singleOffer = gratisGroupSelfService.find { it.productId == gratisResponse.productId }
                        // Gratis-plus in a self-service basket takes only the local offer price,
                        // which is null if the product is not stored. Every other case prefers the
                        // response price and falls back to the local one.
                        val netPrice = if (isGratisPlus && baskets.active.value.basketType == BasketType.SelfService) {
                            singleOffer?.netPrice
                        } else {
                            gratisResponse.netPrice ?: singleOffer?.netPrice
                        }
                        gratisResponse.copy(
                            netPrice = netPrice,
                            hasPriceRank = if (isGratisPlus) singleOffer?.hasPriceRank else null,
                        )
                    }
                copy(isGratisPLus = isGratisPlus, benefitsToShow = gratisFlag)
            }
        }
    }

    fun handleDialogAction(newDialog: PromotionsModalShownDialog) {
        updateState { copy(shownDialog = newDialog) }
    }

    fun activateCoupon(couponId: String, screen: Screen) {
        // When offline, only the no-connection dialog is shown and no request is made.
        val isOfflineMode = !connectivityService.isOnline.value || lostConnectionWithServer.value
        if (isOfflineMode) {
            updateState { copy(shownDialog = PromotionsModalShownDialog.NO_INTERNET_CONNECTION) }
        } else {
            screenModelScope.launch(Dispatchers.IO) {
                activateCouponJob(couponId, screen)
            }
        }
    }

    fun activatePromotion(screen: Screen) {
        // The loader is turned on before the coroutine starts so it appears at once. Every branch
        // below turns it off before sending an effect.
        _state.update { it.copy(showLoader = true) }
        screenModelScope.launch(Dispatchers.IO) {
            val isOfflineMode = !connectivityService.isOnline.value || lostConnectionWithServer.value
            if (isOfflineMode) {
                _state.update { it.copy(showLoader = false) }
                _effects.send(Effect.PromotionActivateFailure)
                return@launch
            }
            val promotionActivated = runCatching {
                // With no bonus details loaded, the activation request is sent with an empty
                // promotion id.
                apiHurt.activatePromotionDlx(_state.value.promotionsBonusDetails?.promotionId.orEmpty())
            }.getOrNull()
            if (promotionActivated != null) {
                // Analytics is reported whenever a response arrives, including one where active is
                // false. A thrown request reports nothing.
                analiticsService.report {
                    activatedReport(screen)
                }
            }
            _state.update { it.copy(showLoader = false) }
            // On success, openDialogForBonus runs first and reads the bonus details still in
            // state. fetchData then reloads everything, and the success effect follows.
            if (promotionActivated?.active == true) {
                openDialogForBonus()
                fetchData()
                _effects.send(Effect.PromotionActivateSuccess)
            } else {
                _effects.send(Effect.PromotionActivateFailure)
            }
        }
    }

    /**
     * Reloads only after a first fetch has succeeded, and only for basket values that came from
     * the server. Local basket updates never trigger a reload.
     */
    suspend fun refreshOnlineData(basketValue: BasketValue) {
        if (firstFetchSucces.value && basketValue.source == BasketValueSource.Online) {
            fetchData()
        }
    }

    fun updateExtendedSections(extended: Boolean, section: OfferIconPresets.Icons) {
        if (extended) {
            extendedSections.value = extendedSections.value + section
        } else {
            extendedSections.value = extendedSections.value - section
        }
    }

    /**
     * Takes untyped arguments because only null and emptiness are checked. Sections are only
     * added, never removed. For example, price [p1], packages empty, bonus null and coupons [c]
     * add PromotionPrice and PromotionCoupon.
     */
    private fun updateSections(
        pricePromotions: List<*>?,
        packagePromotions: List<*>?,
        promotionsBonus: Any?,
        coupons: List<*>?,
    ) {
        if (pricePromotions?.isNotEmpty() == true) {
            extendedSections.value = extendedSections.value + OfferIconPresets.Icons.PromotionPrice
        }
        if (packagePromotions?.isNotEmpty() == true) {
            extendedSections.value = extendedSections.value + OfferIconPresets.Icons.PromotionPackages
        }
        if (promotionsBonus != null) {
            extendedSections.value = extendedSections.value + OfferIconPresets.Icons.PromotionBonus
        }
        if (coupons?.isNotEmpty() == true) {
            extendedSections.value = extendedSections.value + OfferIconPresets.Icons.PromotionCoupon
        }
    }

}

/**
 * Uses only the first position. With no positions, productId is empty and both benefit and limit
 * are null.
 */
fun ItemWithConditionsAndPositions.toModalKuc() : PromotionModalKuc{
    return PromotionModalKuc(
        promotionId = this.allPromotionsItem.id,
        productId = this.positions.firstOrNull()?.productId.orEmpty(),
        benefit = this.positions.firstOrNull()?.priceNet,
        limit = this.positions.firstOrNull()?.maxQuantity
    )
}
suspend fun ItemWithConditionsAndPositions.toModalPackage(offer: Offer?, offerDao: OfferDao, productId: String): PromotionModalPackage{
    return PromotionModalPackage(
        promotionId = this.allPromotionsItem.id,
        name = this.allPromotionsItem.name,
        description = this.allPromotionsItem.description,
        dateTo = this.allPromotionsItem.dateTo,
        // Only a position explicitly marked as non-gratis carries a price; anything else counts as free
        netPrice = if (this.positions.firstOrNull { it.productId == productId }?.isGratis == false) this.positions.firstOrNull { it.productId == productId }?.priceNet else 0.0,
        grossPrice = if (this.positions.firstOrNull { it.productId == productId }?.isGratis == false) this.positions.firstOrNull { it.productId == productId }?.priceGross else 0.0,
        userLimit = (if(this.allPromotionsItem.maxPackages ?: 0 == 0) this.allPromotionsItem.maxQuantity?.toInt() else this.allPromotionsItem.maxPackages),
        gratis = if (this.positions.firstOrNull()?.isGratis != true) null
        else this.positions.map {
                // Runs one DAO lookup per position. Name, image and unit come from the local offer
                // and are null when the product is not stored.
                val offerItem = offerDao.getOfferByWareId(it.productId.orEmpty())
                PromotionModalGratis(
                    productId = it.productId,
                    imageUrl = offerItem?.image,
                    productName = offerItem?.name,
                    netPrice = it.priceNet,
                    count = it.freeOfCharge,
                    unitOfMesaure = offerItem?.saleUnitLabel
                )},
        unitOfMeasure = offer?.measureUnit,
        isGratisPlus = this.allPromotionsItem.isGratisPlus
    )
}
/**
 * Matches the position whose productId equals the offer's. With a null offer, this matches a
 * position with a null productId, if there is one.
 */
fun ItemWithConditionsAndPositions.toModalPrice(offer: Offer?): PromotionModalPrice{
    return PromotionModalPrice(
        promotionId = this.allPromotionsItem.id,
        name = this.allPromotionsItem.name,
        description = this.allPromotionsItem.description,
        dateTo = this.allPromotionsItem.dateTo,
        netPrice = this.positions.firstOrNull { it.productId == offer?.productId }?.priceNet,
        grossPrice = this.positions.firstOrNull { it.productId == offer?.productId }?.priceGross,
        userLimit = ((this.positions.firstOrNull { it.productId == offer?.productId }?.maxQuantity ?: 0.0) - (this.positions.firstOrNull { it.productId == offer?.productId }?.maxQuantityUse ?: 0.0)).toInt(),
        unitOfMeasure = offer?.measureUnit
    )
}
