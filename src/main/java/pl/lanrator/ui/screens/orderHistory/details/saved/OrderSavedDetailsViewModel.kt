/*
 * Loads a saved order with its positions and matching offers from the DAOs, rewrites the stored
 * position prices and order net value from current offers, and exposes search-filtered views of
 * the positions for a screen. fetchById has to run first, because every derived flow and basket
 * action reads savedOrderWithPositions, which stays null until then. The three derived flows
 * combine the query, the loaded order and the offer list, and recompute when any of them changes.
 * Basket actions pass all positions to the order products service together with a callback that
 * deletes the saved order.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.data.order.saved.SavedOrderWithPositions
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.domain.orderProducts.OrderProductsService
import pl.lanrator.ui.base.HurtModel

/**
 * Registered as a Koin factory, so each injection gets its own instance with its own loaded order
 * and query.
 */
@Factory
class OrderSavedDetailsViewModel(
    private val savedOrderDao: SavedOrderDao,
    private val offerDao: OfferDao,
    private val orderProductsService: OrderProductsService<SavedOrderPosition>
) : HurtModel {
    /**
     * Raw search text; the derived flows trim it and only filter once it has at least 3
     * characters.
     */
    private val query = MutableStateFlow("")
    val savedOrderWithPositions = MutableStateFlow<SavedOrderWithPositions?>(null)
    /**
     * Starts as an empty list rather than null, so positions pair with null offers until offers
     * load.
     */
    private val savedOrderWithOffers = MutableStateFlow<List<Offer>?>(emptyList())
    private val _savedPositionOffer = MutableStateFlow<Offer?>(null)
    val savedPositionOffer: StateFlow<Offer?> = _savedPositionOffer.asStateFlow()
    /**
     * All positions, unsorted, each paired with the first offer whose productId equals its wareId.
     */
    val savedOrderPositions =
        combine(
            query,
            savedOrderWithPositions,
            savedOrderWithOffers
        ) { query, savedOrder, offers ->
            val sanitizedQuery = query.trim()
            // For example "ab " trims to "ab", which is under 3, so there are no tokens, and all()
            // on an empty list is true, so every position passes. "ab 12" gives tokens ab and 12,
            // and each must appear, case-sensitively, in the name or wareId.
            val querySplit = when (sanitizedQuery.length >= 3) {
                true -> sanitizedQuery.split(" ").filter { it.isNotBlank() }
                else -> listOf()
            }
            // A null order or null positions list yields an empty list through orEmpty.
            savedOrder?.positions?.filter { position ->
                querySplit.all { position.name?.contains(it) == true || position.wareId.contains(it) }
            }?.map { position ->
                Pair(
                    first = position,
                    second = offers?.firstOrNull { offer -> offer.productId == position.wareId }
                )
            }.orEmpty()
        }.stateIn(
            screenModelScope,
            SharingStarted.Lazily,
            listOf()
        )
    /**
     * A null isGratisSampling counts as a regular product. sortedBy puts positions with a null
     * name first.
     */
    val products =
        combine(
            query,
            savedOrderWithPositions,
            savedOrderWithOffers
        ) { query, savedOrder, offers ->
            val sanitizedQuery = query.trim()
            val querySplit = when (sanitizedQuery.length >= 3) {
                true -> sanitizedQuery.split(" ").filter { it.isNotBlank() }
                else -> listOf()
            }
            savedOrder?.positions?.filter { it.isGratisSampling != true }?.filter { position ->
                querySplit.all { position.name?.contains(it) == true || position.wareId.contains(it) }
            }?.sortedBy { it.name }?.map { position ->
                Pair(
                    first = position,
                    second = offers?.firstOrNull { offer -> offer.productId == position.wareId })
            }.orEmpty()
        }.stateIn(
            screenModelScope,
            SharingStarted.Lazily,
            listOf()
        )

    /**
     * Keeps only positions explicitly flagged as gratis sampling, with the same filtering and
     * sorting as products.
     */
    val samplingFreebies =
        combine(
            query,
            savedOrderWithPositions,
            savedOrderWithOffers
        ) { query, savedOrder, offers ->
            val sanitizedQuery = query.trim()
            val querySplit = when (sanitizedQuery.length >= 3) {
                true -> sanitizedQuery.split(" ").filter { it.isNotBlank() }
                else -> listOf()
            }
            savedOrder?.positions?.filter { it.isGratisSampling == true }?.filter { position ->
                querySplit.all { position.name?.contains(it) == true || position.wareId.contains(it) }
            }?.sortedBy { it.name }?.map { position ->
                Pair(
                    first = position,
                    second = offers?.firstOrNull { offer -> offer.productId == position.wareId })
            }.orEmpty()
        }.stateIn(
            screenModelScope,
            SharingStarted.Lazily,
            listOf()
        )


    /**
     * The offer lookup uses wareIds from the order just loaded; a missing order queries with an
     * empty list.
     */
    private suspend fun getOrderOffers(id: String) {
        savedOrderWithPositions.value = savedOrderDao.getWithPositionsById(id)
        savedOrderWithOffers.value =
            offerDao.getOffersByWareIds(savedOrderWithPositions.value?.positions?.map { it.wareId }
                ?: emptyList())
    }

    private suspend fun updatePrices() {
        val offers =
            savedOrderWithPositions.value?.positions?.let { offerDao.getOffersByWareIds(it.map { it.wareId }) }
        // mapNotNull drops positions with no matching offer, so they are neither written back nor
        // counted in the net value below.
        val positions = savedOrderWithPositions.value?.positions?.mapNotNull { position ->
            offers?.firstOrNull { offer -> offer.productId == position.wareId }?.let { offer ->
                val pair = if (position.isGratisSampling == true) {
                    // Sampling freebies keep their stored prices
                    Pair(position.priceNet, position.priceGross)
                } else {
                    // Uses the lower of the promo-package price and the regular price, and a
                    // missing price never wins the minOf. For example, promo 9.5 and regular 10.0
                    // gives 9.5, and a null promo with regular 10.0 gives 10.0. When both are
                    // missing the price becomes null, as when the order was saved.
                    Pair(
                        first = minOf(
                            offer.promoPackageNetPrice ?: Double.MAX_VALUE,
                            offer.netPrice ?: Double.MAX_VALUE
                        ).takeIf { it != Double.MAX_VALUE },
                        second = minOf(
                            offer.promoPackageGrossPrice ?: Double.MAX_VALUE,
                            offer.grossPrice ?: Double.MAX_VALUE
                        ).takeIf { it != Double.MAX_VALUE }
                    )
                }
                position.copy(
                    priceNet = pair.first,
                    priceGross = pair.second
                )
            }
        }
        if (positions != null) {
            savedOrderDao.update(positions)
        }

        // Sums price times count over positions that have a net price, e.g. 2.0 × 3 plus 5.0 × 1
        // gives 11.0. If no position qualifies, it falls back to the order's stored netValue.
        val calculatedNetValue =
            positions?.mapNotNull { it.priceNet?.times(it.count) }
                ?.reduceOrNull { acc, netValue -> acc + netValue }
                ?: savedOrderWithPositions.value?.order?.netValue

        // Nothing is written when no order is loaded or no value could be derived.
        savedOrderWithPositions.value?.order?.let {
            if (calculatedNetValue != null) {
                savedOrderDao.update(
                    it.copy(netValue = calculatedNetValue)
                )
            }
        }
    }

    /**
     * Differs from replaceInBasket only in the first boolean passed to the service.
     */
    fun addToBasket(details: MutableState<AddToBasketInformation?>) {
        screenModelScope.launch {
            orderProductsService.addAllPositionsToCartOffline(
                savedOrderWithPositions.value?.positions ?: listOf(),
                false,
                false,
                details,
                { deleteOffer() }
            )
        }
    }

    /**
     * Deletes from the database only; the in-memory flows keep showing the order. Does nothing
     * when no order is loaded.
     */
    fun deleteOffer() {
        screenModelScope.launch(context = Dispatchers.IO) {
            savedOrderWithPositions.value?.let {
                savedOrderDao.deleteOrderWithPositions(it)
            }
        }
    }

    /**
     * The steps run in order in one coroutine. updatePrices reads the order loaded by the first
     * call, and the second call reloads the rows it rewrote so the flows show the new prices.
     */
    fun fetchById(id: String) {
        screenModelScope.launch(Dispatchers.IO) {
            getOrderOffers(id)
            updatePrices()
            getOrderOffers(id)
        }
    }

    /**
     * Suspends the caller until the lookup finishes. When no offer is found the previous value
     * stays.
     */
    suspend fun fetchOfferDataForProduct(wareId: String) {
        withContext(Dispatchers.IO) {
            offerDao.getOfferAndDetailsById(wareId)?.let { (offer, details) ->
                _savedPositionOffer.value = offer
            }
        }
    }

    fun replaceInBasket(details: MutableState<AddToBasketInformation?>) {
        screenModelScope.launch {
            orderProductsService.addAllPositionsToCartOffline(
                savedOrderWithPositions.value?.positions ?: listOf(),
                true,
                false,
                details,
                { deleteOffer() }
            )
        }
    }

    fun updateQuery(query: String) {
        this.query.value = query
    }

    /**
     * Backed by a global Cfg flag, so the net/gross choice is shared beyond this model.
     */
    val showNet = Cfg.Flags.productShowNet.state

    fun updateShowNet(isNet: Boolean) {
        Cfg.Flags.productShowNet.setValue(isNet)
    }

    /**
     * Adds nothing beyond the base disposal.
     */
    override fun onDispose() {
        super.onDispose()
    }
}
