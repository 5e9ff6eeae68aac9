/*
 * Keeps a basket only in process memory. Entries sit in a HashMap by BasketKey, and the selection
 * and total value are published through MutableStateFlows. set stores or removes an entry, logs
 * and reports a failure event to analytics, then asks for a value refresh. refreshValue recomputes
 * the total from the map and pushes it to value. Budget queries and per-key flows return empty
 * flows, and assortment removal and budget saving do nothing.
 */
package pl.lanrator.domain.basket.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.BudgetKey
import pl.lanrator.data.budget.ClientBudget
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.basket.BasketRequestFailedEvent
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.BasketValueSource
import pl.lanrator.domain.basket.counting.method.CountingMethod
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import timber.log.Timber

@Suppress("UNUSED_VARIABLE")
internal open class InMemoryBasketService(
    ownerId: String,
    contractorId: String,
    basketType: BasketType
) :
    BasketService(ownerId, contractorId, basketType), KoinComponent {
    private val Log = Timber.tag("InMemoryBasket[$basketType]")
    /**
     * Resolved lazily from Koin with the basket type's id as qualifier, so each basket type can
     * bind its own counting method.
     */
    override val countingMethod: CountingMethod by inject(named(basketType.id))
    private val analiticsService: AnaliticsService by inject()

    override val value = MutableStateFlow(BasketValue())

    override val priceServerInfo = MutableStateFlow<List<PriceServerInfo>>(emptyList())

    /**
     * Holds at most one entry per key, so get returns a list of zero or one element.
     */
    private val impl = HashMap<BasketKey, BasketEntry>()
    /**
     * Set semantics make select idempotent: adding a present key or removing an absent one leaves
     * the value unchanged.
     */
    private var selection = MutableStateFlow<Set<BasketKey>>(emptySet())

    override suspend fun calculateValue(): BasketValue {
        val e = entries()
        // Sums entry counts, not prices. Counts 2.0 and 3.5 give 5.5 net, 6.765 gross through the
        // fixed 1.23 factor, and e.size of 2 as the item count.
        val sum = e.fold(0.0) { sum, entry -> entry.count + sum }
        // The second ProductValue and the following 0 are fixed at zero; the first and fourth
        // values repeat the same totals.
        return BasketValue(
            ProductValue(sum, sum * 1.23, e.size),
            ProductValue(0.0, 0.0, 0), 0,
            ProductValue(sum, sum * 1.23, e.size),
            this.basketType,
            BasketValueSource.Default
        )
    }

    override suspend fun removeAssortments(ids: List<Int>) {
        //no-op
    }

    override suspend fun entries(): List<BasketEntry> = impl.values.toList()

    override suspend fun get(key: BasketKey): List<BasketEntry> {
        return listOfNotNull(impl[key])
    }

    override suspend fun set(
        key: BasketKey,
        entry: BasketEntry,
        basketSource: BasketSource
    ): BasketEntry {
        val old = impl[key]
        // A count of zero or below becomes null, so the key is deleted rather than storing an
        // empty entry.
        val savedEntry = entry.takeIf { entry.count > 0.0 }
        val adjustedEntry = when {
            savedEntry == null -> null
            // An entry carrying a different key is copied onto the requested key, keeping map keys
            // and entry keys in agreement.
            savedEntry.key != key -> {
                Log.w("Inconsistent key was replaced when saving $savedEntry for $key")
                savedEntry.copy(key)
            }
            else -> savedEntry
        }
        if (adjustedEntry == null) impl.remove(key) else impl[key] = adjustedEntry

        // Logging and the analytics report run on every set call, whether the entry was stored or
        // removed.
        Log.e("Basket InMemoryBasketService has been used but it's shouldn't")
        analiticsService.report { BasketRequestFailedEvent(IllegalStateException("Basket InMemoryBasketService has been used but it's shouldn't")) }

        // The refresh is requested only after the map has been updated, so it sees the new
        // contents.
        requestRefreshValue()
        // This returns the entry stored before the change, or the given entry if the key was
        // absent, whatever the new count was.
        return old ?: entry
    }

    override fun getFlow(key: BasketKey): Flow<List<BasketEntry>> =
        emptyFlow()

    override suspend fun selectedKeys(): Flow<List<BasketKey>> = selection.map { it.toList() }

    override suspend fun select(key: BasketKey, selected: Boolean) {
        selection.value = if (selected) selection.value + key else selection.value - key
    }

    override suspend fun selectAll(selected: Boolean) {
        // Selecting all takes the keys present at this moment; entries added later are not
        // selected automatically.
        if (!selected) selection.value = emptySet() else selection.value = entries().map { it.key }.toSet()
    }

    override suspend fun getBudgetItems(key: BasketKey): Flow<List<BasketBudgetItem>> = emptyFlow()

    override suspend fun getClientBudget(key: BasketKey): Flow<ClientBudget?> = emptyFlow()

    override suspend fun getWeightedSum(key: BasketKey): Flow<Double> = emptyFlow()

    override suspend fun getBudgetItemByBudgetKey(key: BudgetKey): Flow<BasketBudgetItem?> = emptyFlow()

    override suspend fun refreshValue() {
        // Collectors of value receive the recomputed total here.
        value.value = calculateValue()
    }

    override suspend fun saveBudget(
        budgetItem: BasketBudgetItem,
        vat: Double,
        productNetPrice: Double,
        newPrice: Double,
        workFlow: ClientBudgetTooltipWorkFlow,
        isPricePackage: Boolean
    ) {
        //no-op
    }
}
