/*
 * Supplies a UI offer component with live, per-product offer data built from the basket type, the
 * user session, database DAO flows and connectivity. Shared source flows are keyed by basket type
 * id and session owner id, or follow the active basket, and each is held as an eager StateFlow in
 * screenModelScope. createFlows maps these sources to one product and bundles the results in
 * ByOfferFlows. Each call to createFlows starts new eager collectors that run until
 * screenModelScope ends.
 */
package pl.lanrator.ui.components.offer

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.annotation.Factory
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.BasketBudgetItemDao
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel

@Factory
class OfferComponentViewModel(
    private val baskets: Baskets,
    private val userService: UserService,
    private val clientBudgetDao: ClientBudgetDao,
    private val dayHitsDao: DayHitsDao,
    private val basketBudgetItemDao: BasketBudgetItemDao,
    private val basketItemWeightedDao: BasketItemWeightedDao,
    private val connectivityService: ConnectivityService
) : HurtModel {

    /**
     * A change in basket type or session cancels the previous DAO query through flatMapLatest and
     * starts a new one. Without a session the owner id falls back to an empty string. The value is
     * null until the DAO first emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val clientBudget = combine(
        baskets.type,
        userService.session
    ) { basketType, user ->
        basketType.id to (user?.ownerId ?: "")
    }.flatMapLatest { (basketType, userId) ->
        clientBudgetDao.getClientBudget(basketType, userId)
    }.stateIn(screenModelScope, SharingStarted.Eagerly, null)

    /**
     * This is keyed the same way as clientBudget. It starts as an empty list, so product lookups
     * find nothing until the DAO emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val basketBudgetItem = combine(
        baskets.type,
        userService.session
    ) { basketType, user ->
        basketType.id to (user?.ownerId ?: "")

    }.flatMapLatest { (basketType, userId) ->
        basketBudgetItemDao.getBasketBudgetItemsFlow(basketType, userId)
    }.stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    @OptIn(ExperimentalCoroutinesApi::class)
    private val weightedItems = combine(
        baskets.type,
        userService.session
    ) { basketType, user ->
        basketType.id to (user?.ownerId ?: "")
    }.flatMapLatest { (basketType, userId) ->
        basketItemWeightedDao.getFlow(basketType, userId)
    }.stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    @OptIn(ExperimentalCoroutinesApi::class)
    private val priceServerInfo =
        baskets.active
            .flatMapLatest {
                // Each active basket supplies its own price flow, and switching baskets stops
                // collection of the old basket's flow.
                it.priceServerInfo
            }
            .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())


    @OptIn(ExperimentalCoroutinesApi::class)
    private val dayHits = dayHitsDao.observeDayHits()
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * weightedSum and clientBudget read 0.0 when no row exists, and the other flows read null.
     * clientBudget ignores productId and is the same for every product.
     */
    fun createFlows(productId: String) : ByOfferFlows {

        return ByOfferFlows(
            productId = productId,
            weightedSum = weightedItems.map { items ->
                items.firstOrNull { it?.productId == productId }?.weightedSum ?: 0.0
            }.stateIn(screenModelScope, SharingStarted.Eagerly, 0.0),
            clientBudget = clientBudget.map { budget ->
                budget?.budgetBalance ?: 0.0
            }.stateIn(screenModelScope, SharingStarted.Eagerly, 0.0),
            priceServerInfo = priceServerInfo.map { items ->
                items.firstOrNull { it.productId == productId }
            }.stateIn(screenModelScope, SharingStarted.Eagerly, null),
            budgetItemPrice = basketBudgetItem.map { items ->
                items.filter {
                    // Among this product's price-promotion entries, the one with the lowest
                    // promotionNetPrice is chosen. sortedBy is stable, so ties keep the DAO order.
                    it.productId == productId && it.isPricePromotion
                }.sortedBy { budget -> budget.promotionNetPrice }.firstOrNull()
            }.stateIn(screenModelScope, SharingStarted.Eagerly, null),
            budgetItemPackage = basketBudgetItem.map { items ->
                items.filter {
                    it.productId == productId && it.isPromotionPackage
                }.sortedBy { budget -> budget.promotionNetPrice }.firstOrNull()
            }.stateIn(screenModelScope, SharingStarted.Eagerly, null),
            budgetToPrice = combine(basketBudgetItem, connectivityService.isOnline()) { items, isOnline ->
                items to isOnline
            }.map { (items, isOnline) ->
                if (!isOnline) {
                    // Offline, the promotion flags are ignored and the cheapest entry for the
                    // product is taken. This entry may be neither kind of promotion.
                    items.sortedBy { budget -> budget.promotionNetPrice }.firstOrNull {
                        it.productId == productId
                    }
                } else {
                    // Online, the cheapest price promotion wins, and the cheapest package
                    // promotion is used only when there is none. For example, with A as a price
                    // promotion at 10.0 and B as a package promotion at 8.0, online picks A and
                    // offline picks B.
                    items.filter {
                        it.productId == productId && it.isPricePromotion
                    }.sortedBy { budget -> budget.promotionNetPrice }.firstOrNull() ?: items.filter {
                        it.productId == productId && it.isPromotionPackage
                    }.sortedBy { budget -> budget.promotionNetPrice }.firstOrNull()
                }
            }.stateIn(screenModelScope, SharingStarted.Eagerly, null),
            dayHits = dayHits.map { items ->
                items.firstOrNull { it?.productId == productId }
            }.stateIn(screenModelScope, SharingStarted.Eagerly, null)
        )
    }

    /**
     * This override only delegates to HurtModel's onDispose and adds no cleanup of its own.
     */
    override fun onDispose() {
        super<HurtModel>.onDispose()
    }

    /**
     * productId is private, so holders of this class can read only the flows. Every flow already
     * has a value, because it starts from the initial value given to stateIn in createFlows.
     */
    class ByOfferFlows(
        private val productId: String,
        val weightedSum: StateFlow<Double>,
        val clientBudget: StateFlow<Double>,
        val priceServerInfo : StateFlow<PriceServerInfo?>,
        val budgetItemPrice: StateFlow<BasketBudgetItem?>,
        val budgetItemPackage: StateFlow<BasketBudgetItem?>,
        val budgetToPrice: StateFlow<BasketBudgetItem?>,
        val dayHits: StateFlow<DayHits?>
    )
}
