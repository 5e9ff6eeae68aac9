/*
 * Provides the shared logic of a basket keyed by BasketKey. Subclasses supply storage (get,
 * getFlow, set, entries) and pricing (calculateValue, refreshValue), and this class builds
 * counting, clearing and refresh scheduling on top of them. Every count change goes through set
 * with a BasketSource, and clearing is done by setting counts to zero. Refresh requests go into a
 * channel that a coroutine, started when the object is built, debounces before calling
 * refreshValue.
 */
package pl.lanrator.domain.basket.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.BasketSource.ApiSource
import pl.lanrator.data.basket.api.BasketStatus
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.BudgetKey
import pl.lanrator.data.budget.ClientBudget
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.basket.counting.method.CountingMethod
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.now

abstract class BasketService(
    val ownerId: String,
    val contractorId: String,
    val basketType: BasketType
) {

    /**
     * The refresh collector in init is launched here, so this class never cancels it.
     */
    val scope: CoroutineScope = GlobalScope
    open val allowed: Boolean = true
    open val config: InBasketCountConfig = InBasketCountConfig(type = basketType)

    abstract val countingMethod: CountingMethod

    /**
     * Holds the tags passed to progress. A tag is present only while its body is running.
     */
    open val loadingSet = MutableStateFlow<Set<Any>>(emptySet())
    open val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
    open val basketStatus: StateFlow<BasketStatus?> = MutableStateFlow(null)

    abstract val priceServerInfo: StateFlow<List<PriceServerInfo>>

    abstract val value: StateFlow<BasketValue>

    abstract suspend fun get(key: BasketKey): List<BasketEntry>

    abstract fun getFlow(key: BasketKey): Flow<List<BasketEntry>>

    abstract suspend fun set(key: BasketKey, entry: BasketEntry, basketSource: BasketSource): BasketEntry

    /**
     * Removes the assortments with the given ids from the basket.
     */
    abstract suspend fun removeAssortments(ids: List<Int>)

    /**
     * Makes one set call per entry, each with count 0 and the CLEAR source.
     */
    open suspend fun clear() {
        entries().forEach { entry ->
            set(
                entry.key, entry.copy(count = 0.0), BasketSource(
                    ApiSource.CLEAR
                )
            )
        }
    }

    abstract suspend fun calculateValue(): BasketValue

    abstract suspend fun refreshValue()

    /**
     * A rendezvous channel, so send suspends until the collector takes the value. The timestamp
     * only signals a request.
     */
    private val _refreshRequest = Channel<Long>()

    open suspend fun requestRefreshValue() {
        _refreshRequest.send(now())
    }

    /**
     * Debounces refresh requests and only processes the latest one.
     */
    init {
        // debounce(100) waits for 100 ms without a new request. For example, requests at 0, 40 and
        // 80 ms give one refresh at about 180 ms. The buffer keeps only the newest pending signal,
        // and collectLatest cancels a running refreshValue when a newer signal arrives.
        scope.launch {
            _refreshRequest.receiveAsFlow()
                .debounce(100)
                .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
                .collectLatest { progress("requestRefresh") { refreshValue() } }
        }
    }

    abstract suspend fun entries(): List<BasketEntry>

    /**
     * Sums all entries stored under the key. An empty list gives 0.0.
     */
    open suspend fun getCount(key: BasketKey): Double =
        get(key).sumOf { it.count }

    open fun getCountFlow(key: BasketKey): Flow<Double> =
        getFlow(key).mapLatest { it.sumOf { entry -> entry.count } }

    abstract suspend fun getWeightedSum(key: BasketKey): Flow<Double>

    /**
     * Zeroes only entries whose key is among the given keys. With no keys, nothing changes. The
     * work is tagged "clear" in loadingSet.
     */
    open suspend fun clear(basketSource: BasketSource, vararg keys: BasketKey) {
        progress("clear") {
            val keysSet = keys.toSet()
            entries()
                .filter { it.key in keysSet }
                .onEach { entry ->
                    set(
                        entry.key, entry.copy(count = 0.0), basketSource
                    )
                }
        }
    }

    /**
     * When the key has exactly one entry, value is added to its count, for example 2.0 plus 3.0
     * gives 5.0. With no entry, or with several, a new entry with count 3.0 is passed to set
     * instead.
     */
    open suspend fun increaseCount(
        key: BasketKey, value: Double, basketSource: BasketSource
    ): BasketEntry {
        val entries = get(key)
        return set(
            key, entries.singleOrNull()
                ?.let { it.copy(count = it.count + value) }
                ?: BasketEntry(key, value), basketSource
        )
    }

    /**
     * Uses the same entry choice as increaseCount but replaces the count rather than adding to it.
     */
    open suspend fun setCount(key: BasketKey, value: Double, basketSource: BasketSource): BasketEntry {
        val entries = get(key)
        return set(key, entries.singleOrNull()?.copy(count = value) ?: BasketEntry(key, value), basketSource)
    }

    abstract suspend fun select(key: BasketKey, selected: Boolean)

    abstract suspend fun selectAll(selected: Boolean)

    abstract suspend fun getBudgetItems(key: BasketKey): Flow<List<BasketBudgetItem>>

    abstract suspend fun getBudgetItemByBudgetKey(key: BudgetKey): Flow<BasketBudgetItem?>

    abstract suspend fun saveBudget(
        budgetItem: BasketBudgetItem,
        vat: Double,
        productNetPrice: Double,
        newPrice: Double,
        workFlow: ClientBudgetTooltipWorkFlow,
        isPricePackage: Boolean
    )

    abstract suspend fun selectedKeys(): Flow<List<BasketKey>>

    abstract suspend fun getClientBudget(key: BasketKey): Flow<ClientBudget?>

    /**
     * An ownerId of "-" is replaced with this service's ownerId. Any other key is returned
     * unchanged.
     */
    fun BasketKey.update(): BasketKey =
        if (ownerId == "-") copy(ownerId = this@BasketService.ownerId) else this

    /**
     * Runs [body] while [state] is marked as loading in [loadingSet].
     */
    suspend fun <R> progress(state: Any, body: suspend () -> R): R {
        // The finally block removes the tag even when body throws or the coroutine is cancelled.
        try {
            loadingSet.update { set -> set.plus(state) }
            return body()
        } finally {
            loadingSet.update { set -> set.minus(state) }
        }
    }
}
