/*
 * Forwards each basket call and property read to a parent BasketService, so a subclass overrides
 * only what it changes. Owner and contractor ids are copied from the parent at construction. The
 * basket type defaults to the parent's but may be replaced, while the delegated calls still act on
 * the parent's basket.
 */
package pl.lanrator.domain.basket.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.BudgetKey
import pl.lanrator.data.budget.ClientBudget
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.basket.counting.method.CountingMethod
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow

// Base for services that delegate every basket operation to [parent].
abstract class BasketServiceWrapper(
    val parent: BasketService,
    basketType: BasketType = parent.basketType
) : BasketService(
    ownerId = parent.ownerId,
    contractorId = parent.contractorId,
    basketType = basketType
) {
    /**
     * The no-argument clear reaches the parent's own no-argument overload, which is separate from
     * the keyed clear below.
     */
    override suspend fun clear() {
        parent.clear()
    }

    override suspend fun calculateValue(): BasketValue {
        return parent.calculateValue()
    }

    /**
     * The spread operator passes the received array on as separate vararg items, so the parent
     * sees the same keys in the same order.
     */
    override suspend fun clear(basketSource: BasketSource, vararg keys: BasketKey) {
        parent.clear(basketSource = basketSource, keys = *keys)
    }

    override suspend fun entries(): List<BasketEntry> {
        return parent.entries()
    }

    override suspend fun get(key: BasketKey): List<BasketEntry> {
        return parent.get(key)
    }

    /**
     * Read from the parent on every access, not cached at construction; config and countingMethod
     * work the same way.
     */
    override val allowed: Boolean
        get() = parent.allowed

    override suspend fun getBudgetItemByBudgetKey(key: BudgetKey): Flow<BasketBudgetItem?> {
        return parent.getBudgetItemByBudgetKey(key)
    }

    override suspend fun getBudgetItems(key: BasketKey): Flow<List<BasketBudgetItem>> {
        return parent.getBudgetItems(key)
    }

    override suspend fun getClientBudget(key: BasketKey): Flow<ClientBudget?> {
        return parent.getClientBudget(key)
    }

    override val config: InBasketCountConfig
        get() = parent.config

    override suspend fun getCount(key: BasketKey): Double {
        return parent.getCount(key)
    }

    override fun getCountFlow(key: BasketKey): Flow<Double> {
        return parent.getCountFlow(key)
    }

    override val countingMethod: CountingMethod
        get() = parent.countingMethod

    override fun getFlow(key: BasketKey): Flow<List<BasketEntry>> {
        return parent.getFlow(key)
    }

    /**
     * Returns the parent's own MutableStateFlow, so loading markers added through the wrapper are
     * visible to the parent, and the reverse.
     */
    override val loadingSet: MutableStateFlow<Set<Any>>
        get() = parent.loadingSet

    override suspend fun getWeightedSum(key: BasketKey): Flow<Double> {
        return parent.getWeightedSum(key)
    }

    override suspend fun increaseCount(
        key: BasketKey,
        value: Double,
        basketSource: BasketSource
    ): BasketEntry {
        // The entry returned comes straight from the parent, and the wrapper keeps no copy of it.
        return parent.increaseCount(key, value, basketSource)
    }

    /**
     * refreshValue and requestRefreshValue are forwarded separately, so any difference between
     * them is the parent's.
     */
    override suspend fun refreshValue() {
        parent.refreshValue()
    }

    override suspend fun removeAssortments(ids: List<Int>) {
        parent.removeAssortments(ids)
    }

    override suspend fun requestRefreshValue() {
        parent.requestRefreshValue()
    }

    override suspend fun saveBudget(
        budgetItem: BasketBudgetItem,
        vat: Double,
        productNetPrice: Double,
        newPrice: Double,
        workFlow: ClientBudgetTooltipWorkFlow,
        isPricePackage: Boolean
    ) {
        // Named arguments send each value to the matching parent parameter, so the three Double
        // prices cannot be swapped by position.
        parent.saveBudget(
            budgetItem = budgetItem,
            vat = vat,
            productNetPrice = productNetPrice,
            newPrice = newPrice,
            workFlow = workFlow,
            isPricePackage = isPricePackage
        )
    }

    /**
     * Selection state lives in the parent, so selectedKeys reflects calls made through either
     * object.
     */
    override suspend fun select(
        key: BasketKey,
        selected: Boolean
    ) {
        parent.select(key, selected)
    }

    override suspend fun selectAll(selected: Boolean) {
        parent.selectAll(selected)
    }

    override suspend fun selectedKeys(): Flow<List<BasketKey>> {
        return parent.selectedKeys()
    }

    override suspend fun set(
        key: BasketKey,
        entry: BasketEntry,
        basketSource: BasketSource
    ): BasketEntry {
        // Returns the parent's resulting entry, not the entry that was passed in.
        return parent.set(key, entry, basketSource)
    }

    override suspend fun setCount(
        key: BasketKey,
        value: Double,
        basketSource: BasketSource
    ): BasketEntry {
        // As with set and increaseCount, the caller receives whatever entry the parent returns for
        // this key.
        return parent.setCount(key, value, basketSource)
    }

}
