/*
 * Loads the price ladder and the price, package and KUC promotions for one product into a state
 * flow for a bottom sheet. Data comes from the promotion API when online, or from local DAOs
 * otherwise. fetchData sets productId, starts init's reactive reload, then does a one-off load and
 * calls onDone. init switches between API reloads after each finished online basket request and DB
 * reloads whenever basket counts change. API results are written to allPromotionsDao, so later DB
 * reads can return them.
 */
package pl.lanrator.ui.components.promotionLadder

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferPriceLadderWithPromotions
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.offer.Type
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.mapUnitMeasureWithDot

@Factory
class BottomSheetPromotionLadderViewModel(
    private val offerDao: OfferDao,
    private val allPromotionsDao: AllPromotionsDao,
    private val connectivityService: ConnectivityService,
    private val baskets: Baskets,
    private val userService: UserService,
    private val apiPromotion: ApiPromotion
) : HurtModel {

    private val _state = MutableStateFlow(BottomSheetPromotionLadderState())
    val state: StateFlow<BottomSheetPromotionLadderState> = _state.asStateFlow()

    /**
     * Set once per fetchData call. It is read only by the fallback branch of getDataFromDb as the
     * header price, which gives 0.0 while it is still null.
     */
    private val priceRank = MutableStateFlow<OfferPriceLadderWithPromotions?>(null)

    val activeBasket = baskets.active

    val lostConnectionWithServer = baskets.active.isLostConnectionWithServer()

    /**
     * Stays empty until fetchData runs. Both loaders read this field on each call, so reloads
     * started by init always use the latest id.
     */
    var productId: String = ""
        private set

    /**
     * transformLatest drops the old basket's flow whenever the active basket changes, then follows
     * the new one with productId "*". The comparator drops emissions in which only order or
     * non-count data changed. Eager stateIn starts at construction with an empty list, and as a
     * StateFlow it replays its current value to each new collector.
     */
    private val currentCounts = activeBasket.transformLatest {
        emitAll(
            it.getFlow(
                BasketKey(
                    productId = "*",
                    type = it.basketType,
                    productType = ProductType.NORMAL_PRODUCT,
                    ownerId = userService.ownerId
                )
            )
        )
    }.distinctUntilChanged { old, new ->
        areBasketCountsEqual(old, new)
    }.stateIn(screenModelScope, SharingStarted.Eagerly, listOf())

    private suspend fun getDataFromApi(productId: String): BottomSheetPromotionLadderState {
        // A hall id is used only for a SelfService basket. For example, a delivery basket gives
        // null, which means DELIVERY and an empty branch string for the API.
        val hallId = if (baskets.type.value == BasketType.SelfService) userService.session.value?.hallId else null
        val salesChannelType = when (hallId) {
            null -> SalesChannelType.DELIVERY
            else -> SalesChannelType.HALL
        }
        // Cancellation is rethrown; any other failure falls back to the cached data so the sheet
        // still renders instead of throwing.
        val apiResponse = try {
            apiPromotion.getOfferPriceLadder(
                productId = productId,
                salesChannel = salesChannelType,
                branch = hallId ?: "",
                representativeId = userService.salesRepSession.value?.representativeId
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            return getDataFromDb(productId)
        }
        // A null response caches nothing, and the state gets price 0.0 and empty lists.
        apiResponse?.let { response ->
            response.productId = productId
            response.promotionPrice.forEach { it.salesChannelType = salesChannelType }
            response.promotionPackage.forEach { it.salesChannelType = salesChannelType }
            response.promotionKuc.forEach { it.salesChannelType = salesChannelType }
            allPromotionsDao.replacePriceLadderByProductId(response)
        }
        // copy keeps measureUnit and any other fields already in the state.
        return _state.value.copy(
            price = apiResponse?.priceLadderHeader?.netPrice ?: 0.0,
            promotionPrice = apiResponse?.promotionPrice ?: emptyList(),
            promotionPackage = apiResponse?.promotionPackage.mapApiResponseToAdventageSectionItem(
                allPromotionsDao
            ),
            promotionKuc = apiResponse?.promotionKuc ?: emptyList()
        )
    }

    /**
     * Uses the ladder cached from the API first. Price promotions are sorted by ascending netPrice
     * and packages by descending netPrice. Otherwise it rebuilds lists from the offer's price
     * ladders and the KUC promotions in position.
     */
    private suspend fun getDataFromDb(productId: String): BottomSheetPromotionLadderState {
        val offerPriceLadderResponseWithPromotions =
            allPromotionsDao.getOfferPriceLadderResponseWithPromotions(productId)
        if (offerPriceLadderResponseWithPromotions != null) {
            return _state.value.copy(
                price = offerPriceLadderResponseWithPromotions.offerPriceLadder.priceLadderHeader?.netPrice
                    ?: 0.0,
                promotionPrice = offerPriceLadderResponseWithPromotions.promotionPrices.sortedBy { it.netPrice },
                promotionPackage = offerPriceLadderResponseWithPromotions.promotionPackages.sortedByDescending { it.netPrice }
                    .mapPromotionPackageRanksFromDb(allPromotionsDao),
                promotionKuc = offerPriceLadderResponseWithPromotions.promotionKuc
            )
        } else {
            // A type with no ladders gives null here, which becomes an empty list below.
            val ranks = offerDao.fetchPriceLadders(productId).groupBy { it.type }
            val hallId = if (baskets.type.value == BasketType.SelfService) userService.session.value?.hallId else null
            val salesChannelType = when (hallId) {
                null -> SalesChannelType.DELIVERY
                else -> SalesChannelType.HALL
            }
            val pricePromotions = (ranks[Type.Price]?.sortedBy { it.netPrice }
                ?: listOf()).mapPriceRanksFromDb().apply {
                this.forEach {
                    it.salesChannelType =
                        salesChannelType
                }
            }
            val packagePromotions =
                (ranks[Type.Package]?.sortedByDescending { it.netPrice } ?: listOf())
                    .mapPackageRanksFromDb(allPromotionsDao).apply {
                    this.forEach {
                        it.salesChannelType =
                            salesChannelType
                    }
                }
            val kucPromotions =
                allPromotionsDao.getPromotionsInPosition(productId, listOf(AllPromotionType.KUC))
                    .orEmpty().map {
                        PromotionModalKuc(
                            promotionId = it.id,
                            benefit = it.priceNet,
                            salesChannelType = salesChannelType
                        )
                    }
            // priceRank is filled by fetchData. A DB reload from init that runs before then gets
            // price 0.0.
            return _state.value.copy(
                price = priceRank.value?.rank?.netPrice ?: 0.0,
                promotionPrice = pricePromotions,
                promotionPackage = packagePromotions,
                promotionKuc = kucPromotions
            )
        }
    }

    /**
     * The order matters: productId must be set before init, because init's loaders read it. Both
     * this coroutine and init's collector write _state, so the last one to finish wins. onDone
     * runs on the IO dispatcher after the one-off load.
     */
    fun fetchData(
        offer: Offer,
        id: String,
        onDone: () -> Unit
    ) {
        this.productId = id
        init()
        screenModelScope.launch(Dispatchers.IO) {
            priceRank.value = offerDao.fetchPriceRank(productId)
            // Setting measureUnit first lets the loaders' copy of the state carry it.
            _state.value = _state.value.copy(measureUnit = offer.measureUnit?.mapUnitMeasureWithDot())
            when {
                // Being offline, or losing contact with the server, both send the load to the
                // local DB.
                !connectivityService.isOnline().value || lostConnectionWithServer.value -> {
                    _state.value = getDataFromDb(productId)
                }

                else -> {
                    _state.value = getDataFromApi(productId)
                }
            }
            onDone()
        }
    }

    /**
     * combine emits a fresh inner flow for each mix of basket, connectivity and server flags.
     * flatMapLatest cancels the previous inner flow, so only the current source can update _state.
     */
    fun init() {
        screenModelScope.launch(Dispatchers.IO) {
            combine(
                activeBasket,
                connectivityService.isOnline(),
                lostConnectionWithServer
            ) { basket, isOnline, lostConnection ->
                when {
                    // Only an online basket service exposes requestFinished. Each emission there
                    // triggers a fresh API load, whose result is also cached.
                    isOnline && !lostConnection && basket is OnlineBasketService -> {
                        basket.requestFinished.map {
                            getDataFromApi(productId)
                        }

                    }

                    else -> {
                        // currentCounts replays its value on collection, so switching to this
                        // branch loads from the DB at once. After that it reloads only when the
                        // counts change.
                        currentCounts.map {
                            getDataFromDb(productId)
                        }
                    }
                }
            }.flatMapLatest { it }
                .collect {
                    _state.value = it
                }
        }
    }

    /**
     * Compares basket snapshots by key and count only, so order and other fields are ignored. With
     * duplicate keys, associate keeps the last entry. For example, [A:2, B:1] equals [B:1, A:2],
     * but differs from [A:3, B:1] or [A:2].
     */
    companion object {
        // Entries are equal when they have the same keys with the same counts.
        private fun areBasketCountsEqual(
            old: List<BasketEntry>,
            new: List<BasketEntry>
        ): Boolean {
            val oldCounts = old.associate { it.key to it.count }
            val newCounts = new.associate { it.key to it.count }

            // Checking containment both ways makes the two key sets equal, so a missing or extra
            // key returns false before the counts are compared.
            if (!oldCounts.keys.containsAll(newCounts.keys) || !newCounts.keys.containsAll(
                    oldCounts.keys
                )
            ) {
                return false
            }
            newCounts.keys.forEach {
                if (oldCounts[it] != newCounts[it]) {
                    return false
                }
            }
            return true
        }
    }

}
