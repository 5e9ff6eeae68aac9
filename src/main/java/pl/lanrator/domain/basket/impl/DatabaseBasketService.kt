/*
 * Keeps one basket of a given type and owner in database tables and works out its totals and
 * selection from the stored rows. Each query for the whole basket uses a star key. allCounts turns
 * that key's rows into a shared state flow, and getFlow filters it for single keys. Methods that
 * change data write through the DAOs and then call requestRefreshValue, while refreshValue stores
 * a fresh calculateValue result in value. Count changes and clears are reported to analytics, and
 * an owner of "-" in budget, client-budget and weight lookups stands for this service's own owner.
 */
package pl.lanrator.domain.basket.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.BudgetKey
import pl.lanrator.data.budget.ClientBudget
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.db.BasketItemRemoved
import pl.lanrator.data.db.BasketItemSelected
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.basket.BasketClearEvent
import pl.lanrator.domain.analitics.events.basket.BasketItemCountChangedEvent
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.counting.method.CountingMethod
import pl.lanrator.domain.basket.counting.method.ProductCount
import pl.lanrator.domain.basket.counting.method.ProductPrice
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.dao.BasketBudgetItemDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.BasketInteractionsDao
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.BasketSelectedDao
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import timber.log.Timber

/**
 * Subclasses supply the rest of BasketService. Koin's inject is lazy, but building allCounts reads
 * dao, so dao is resolved during construction.
 */
abstract class DatabaseBasketService(
    ownerId: String,
    contractorId: String,
    basketType: BasketType,
    userScopeCoroutineScope: CoroutineScope
) : BasketService(ownerId, contractorId, basketType), KoinComponent {

    val dao: BasketDao by inject()
    val offerDao: OfferDao by inject()

    internal val interactionsDao: BasketInteractionsDao by inject()
    internal val selectedDao: BasketSelectedDao by inject()
    internal val basketItemWeightedDao: BasketItemWeightedDao by inject()
    internal val basketBudgetItemDao: BasketBudgetItemDao by inject()
    private val clientBudgetDao: ClientBudgetDao by inject()
    internal val analiticsService: AnaliticsService by inject()

    private val userService: UserService by inject()

    /**
     * The qualifier is the basket type's id, so each basket type can have its own counting
     * implementation bound.
     */
    override val countingMethod: CountingMethod by inject(named(basketType.id))

    /**
     * Holds an empty value of this type until refreshValue first runs.
     */
    override val value = MutableStateFlow(BasketValue(type = basketType))

    val Log = Timber.tag("InMemoryBasket[$basketType]")

    /**
     * The star product id and STAR product type mean the whole basket for this owner. The key is
     * passed to DAO queries and used as the template in BasketItem.key.
     */
    private val allKey = BasketKey("*", basketType, ProductType.STAR, ownerId)

    /**
     * areCountsEqual drops emissions in which no key or count changed. mapLatest drops work on a
     * stale list. Lazily starts the upstream query on the first collector and keeps it in the user
     * scope, starting from an empty list.
     */
    private val allCounts = dao.getFlow(allKey)
        .distinctUntilChanged { old, new -> areCountsEqual(old, new) }
        .mapLatest { items -> items.map { item -> BasketEntry(item.key(allKey), item.count, item) } }
        .stateIn(userScopeCoroutineScope, SharingStarted.Lazily, emptyList())

    /**
     * Price and models are read before anything is deleted, so the analytics event describes the
     * basket as it was.
     */
    override suspend fun clear() {
        val basketKey = BasketKey("*", basketType, ProductType.STAR, ownerId)
        val price = value.value.total.net
        val models = dao.allWithOffer(ownerId, basketType.id)

        // save entries that are going to be deleted
        dao.upsertRemoved(entries().map { BasketItemRemoved(it.key) })

        // Items, selections and weights are deleted with the star key, and budget items by basket
        // type and owner.
        dao.remove(basketKey)
        selectedDao.remove(basketKey)
        basketItemWeightedDao.remove(basketKey)
        basketBudgetItemDao.deleteAllFromActualBasket(
            basketType = basketType.id,
            ownerId = ownerId
        )
        requestRefreshValue()

        analiticsService.report {
            BasketClearEvent(
                basketNetValue = price,
                products = models
            )
        }
    }

    /**
     * One query loads the rows for every key. A key with no row reports a previous count of 0.0.
     */
    override suspend fun clear(basketSource: BasketSource, vararg keys: BasketKey) {
        val items = dao.allByCompositeKey(keys.map { it.compositeKey })
        keys.forEach { key ->
            analiticsService.report {
                BasketItemCountChangedEvent(
                    prevValue = items.firstOrNull { it.compositeKey == key.compositeKey }?.count ?: 0.0,
                    nextValue = 0.0,
                    productId = key.productId,
                    basketSource = basketSource
                )
            }
            dao.remove(key)
            selectedDao.remove(key)
            basketItemWeightedDao.remove(key)
            // Only this product's budget items for the key's type and owner are deleted.
            basketBudgetItemDao.deleteByProductId(
                productId = key.productId,
                basketType = key.type.id,
                ownerId = key.ownerId
            )
        }
        // Removal markers are written after the deletions here, whereas clear() writes them first.
        dao.upsertRemoved(keys.map { BasketItemRemoved(it) })
        requestRefreshValue()
    }

    /**
     * Compares the lists as maps from key to count, so order does not matter. Rows that share a
     * key keep only the last count. For example, {A:1, B:2} against {B:2, A:1} is equal, but
     * against {A:1, B:3} it is not.
     */
    private fun areCountsEqual(old: List<BasketItem>, current: List<BasketItem>): Boolean {
        val oldCounts = old.associate { it.key() to it.count }
        val currentCounts = current.associate { it.key() to it.count }

        if (!oldCounts.keys.containsAll(currentCounts.keys) || !currentCounts.keys.containsAll(oldCounts.keys)) {
            return false
        }

        for (key in currentCounts.keys) {
            if (oldCounts[key] != currentCounts[key]) {
                return false
            }
        }

        return true
    }

    override suspend fun calculateValue(): BasketValue {
        // Base and SelfService baskets load offers joined differently (delivery or hall), and
        // every other type uses the plain offer join.
        val items = when (basketType) {
            BasketType.Base -> dao.allWithOfferDelivery(ownerId, basketType.id)
            BasketType.SelfService -> dao.allWithOfferHall(ownerId, basketType.id)
            else -> dao.allWithOffer(ownerId, basketType.id)
        }
        val prices = items.map {
            // Sales-rep gratis rows are priced at 0.1 net, with gross 0.1 × (1 + vat/100), so a
            // vat of 23 gives 0.123. A row with no offer price counts as 0.0 and 0.0.
            val price: ProductPrice = if (it.item.productType == ProductType.SALES_REP_GRATIS) {
                ProductPrice(net = 0.1, gross = (it.offer?.vat ?: 0.0).toDouble().let { ((it / 100) + 1) } * 0.1)
            } else {
                it.offer?.toBasketPrice
            } ?: ProductPrice(0.0, 0.0)

            it to ProductCount(
                price.net,
                price.gross,
                it.offer?.vat ?: 0,
                it.item.count
            )
        }

        // The total count is then replaced by the gratis count plus the number of distinct normal
        // product ids. For example, normal rows for products 5, 5 and 7 add 2. Other product types
        // still add to the prices but not to this count.
        var count = countingMethod.count(prices.map { it.second })
        val selectedCount = countingMethod.count(prices.filter { it.first.isSelected == true }.map { it.second })
        val gratisCount = countingMethod.count(prices.filter { it.first.item.productType == ProductType.SALES_REP_GRATIS }.map { it.second })
        // Counts gratis rows, not their quantities.
        val gratisItems = prices.filter { it.first.item.productType == ProductType.SALES_REP_GRATIS }.map { it.first }.size

        val normalItemsMap = items.filter { it.item.productType == ProductType.NORMAL_PRODUCT }.groupBy { it.item.productId }
        count = count.copy(
            count = gratisCount.count + normalItemsMap.size
        )
        // The selected count is the number of distinct selected product ids, not the counting
        // method's figure.
        val selectedItemsMap = items.filter { it.isSelected == true }.groupBy { it.item.productId }
        return BasketValue(
            total = count,
            samplingTotal = gratisCount,
            samplingCountItems = gratisItems,
            selected = selectedCount.copy(
                count = selectedItemsMap.size
            ),
            type = this.basketType
        )
    }

    override suspend fun entries(): List<BasketEntry> {
        // Reads the star key's rows once instead of collecting allCounts.
        return progress("entries") {
            dao.get(allKey).map { BasketEntry(it.key(allKey), it.count, it) }
        }
    }

    override suspend fun get(key: BasketKey): List<BasketEntry> {
        // Rows are fetched with the updated key and given keys built from it, so returned keys
        // carry its type and owner.
        val identifierWithType = key.update()
        return dao.get(key = identifierWithType).map {
            BasketEntry(
                it.key(identifierWithType),
                it.count,
                it
            )
        }
    }

    override suspend fun getBudgetItemByBudgetKey(key: BudgetKey): Flow<BasketBudgetItem?> {
        // The copy carries this service's owner, so the recursion returns after one extra call.
        if (key.ownerId == "-") return getBudgetItemByBudgetKey(key.copy(ownerId = ownerId))
        return basketBudgetItemDao.getBasketBudgetItemByBudgetKey(key.budgetKey)
    }

    override suspend fun getBudgetItems(key: BasketKey): Flow<List<BasketBudgetItem>> {
        if (key.ownerId == "-") return  getBudgetItems(key.copy(ownerId = ownerId))
        return basketBudgetItemDao.getBasketBudgetItemsByIdFlow(key.productId, key.type.id, key.ownerId)
    }

    override suspend fun getClientBudget(key: BasketKey): Flow<ClientBudget?> {
        // Hall managers get a flow that completes without emitting anything, not a null budget.
        if (userService.isHallManager().value) {
            return emptyFlow()
        }
        if (key.ownerId == "-") return  getClientBudget(key.copy(ownerId = ownerId))
        return clientBudgetDao.getClientBudget(key.type.id, key.ownerId)

    }

    override suspend fun getWeightedSum(key: BasketKey): Flow<Double> {
        // Only SelfService baskets have weights. A missing weight is emitted as 0.0.
        if (basketType != BasketType.SelfService) return emptyFlow()
        if (key.ownerId == "-") return getWeightedSum(key.copy(ownerId = ownerId))
        return basketItemWeightedDao.getWeightById(key.productId, key.type.id, key.ownerId).map { it ?: 0.0 }
    }

    override fun getFlow(key: BasketKey): Flow<List<BasketEntry>> {
        // The owner "-" is resolved first, as in get; the filter then matches only on full key
        // equality, including type, product type and owner, so a star key here matches no entry.
        val identifierWithType = key.update()
        // Filters the shared allCounts state instead of opening a new query per key.
        return this.allCounts.map { entries -> entries.filter { it.key == identifierWithType } }
    }

    /**
     * Takes the template key and sets the row's product id and product type on it. The default
     * template takes its owner from the row.
     */
    fun BasketItem.key(
        key: BasketKey = BasketKey("*", this@DatabaseBasketService.basketType, ownerId = this.ownerId)
    ) = key.copy(productId = productId, productType = productType)

    override suspend fun refreshValue() {
        // Recomputes the whole value from the database on each call.
        value.value = calculateValue()
    }

    override suspend fun removeAssortments(ids: List<Int>) {
        // do nothing here
    }

    override suspend fun saveBudget(
        budgetItem: BasketBudgetItem,
        vat: Double,
        productNetPrice: Double,
        newPrice: Double,
        workflow: ClientBudgetTooltipWorkFlow,
        isPricePackage: Boolean
    ) {
        // Gross budget is newPrice × (1 + vat/100), and the applied client budget is the discount,
        // floored at zero. For example, a net price of 10, a new price of 8 and a vat of 23 give
        // 9.84 gross and 2.0 applied, while a new price of 12 applies 0.
        withContext(Dispatchers.IO) {
            basketBudgetItemDao.upsertItem(
                budgetItem.copy(
                    budgetNetPrice = newPrice,
                    budgetGrossPrice = newPrice * (1 + vat / 100),
                    appliedClientBudgetValue = (productNetPrice - newPrice).coerceAtLeast(0.0)
                )
            )
        }
        requestRefreshValue()
    }

    override suspend fun select(key: BasketKey, selected: Boolean) {
        // Upsert inserts a selection row the first time a key is selected.
        selectedDao.upsert(
            BasketItemSelected(key, selected)
        )
        requestRefreshValue()
    }

    override suspend fun selectAll(selected: Boolean) {
        val itemToUpdate = BasketKey("*", basketType, ProductType.STAR, ownerId)
        // The star key makes the DAO apply the flag across the whole basket.
        selectedDao.update(itemToUpdate, selected)
        requestRefreshValue()
    }

    override suspend fun selectedKeys(): Flow<List<BasketKey>> {
        // Emits the keys of rows whose selected flag is true.
        return selectedDao
            .getSelected(BasketKey("*", basketType, ProductType.STAR, ownerId), true)
            .map { list -> list.map { it.basketKey } }
    }


    override suspend fun set(key: BasketKey, entry: BasketEntry, basketSource: BasketSource): BasketEntry {
        return progress("set") {
            // The previous count comes from the first matching entry, or 0.0 when there is none.
            val previousCount = get(key).firstOrNull()?.count ?: 0.0
            // A BasketItem entity is reused and its count is changed in place before the upsert.
            // Any other entity is replaced by a new row built from the updated key.
            dao.upsert((entry.entity as? BasketItem)?.also { it.count = entry.count } ?: BasketItem(key.update(), entry.count))
            analiticsService.report {
                BasketItemCountChangedEvent(
                    prevValue = previousCount,
                    nextValue = entry.count,
                    productId = key.productId,
                    basketSource = basketSource
                )
            }
            requestRefreshValue()
            // Returns the entry it was given, not a row read back from the database.
            entry
        }
    }
}
