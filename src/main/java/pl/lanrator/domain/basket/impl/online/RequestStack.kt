package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.lanrator.domain.basket.data.ProductType

/**
 * Requests of one online basket waiting to be sent. A pushed request waits [delayMillis] for
 * further ones, so quick successive changes reach the server as one batch: item updates and
 * removals in a row are folded into bulks (the last change of a product wins) and a refresh or
 * merge asked for several times is sent once.
 */
class RequestStack(
    scope: CoroutineScope,
    private val isEnabled: () -> Boolean = { isEnabledByDefault() },
    private val delayMillis: Long = 300,
) {
    private val _pending = MutableStateFlow<List<BasketRequest>>(emptyList())
    val pending: StateFlow<List<BasketRequest>> = _pending.asStateFlow()

    private val _batches = Channel<List<BasketRequest>>(Channel.UNLIMITED)
    val batches: Flow<List<BasketRequest>> = _batches.receiveAsFlow()

    // true asks for the pending requests to go at once, false after the quiet time
    private val schedule = Channel<Boolean>(Channel.CONFLATED)

    // set while a request pushed as first waits to be sent
    @Volatile
    private var urgent = false

    init {
        scope.launch {
            schedule.receiveAsFlow().collectLatest { immediately ->
                if (!immediately && !urgent && isEnabled()) delay(delayMillis)
                flush()
            }
        }
    }

    /**
     * Adds the request to the pending ones; [first] puts it before them and sends it without
     * waiting.
     */
    suspend fun pushAndSchedule(request: BasketRequest, first: Boolean = false) {
        _pending.update { if (first) listOf(request) + it else it + request }
        if (first) urgent = true
        schedule.send(first)
    }

    private suspend fun flush() {
        urgent = false
        val requests = _pending.getAndUpdate { emptyList() }
        if (requests.isEmpty()) return
        if (isEnabled()) _batches.send(compact(requests))
        else requests.forEach { _batches.send(listOf(it)) }
    }

    private fun compact(requests: List<BasketRequest>): List<BasketRequest> {
        // A refresh, merge or hall check is kept once, at its last place.
        val singles = requests.filter { it.isSingle() }.associateBy { it::class }.values.toSet()
        val result = mutableListOf<BasketRequest>()
        var updates = mutableListOf<BasketRequest.UpdateItem>()
        var removals = mutableListOf<BasketRequest.RemoveItem>()

        fun closeRuns() {
            if (updates.isNotEmpty()) {
                // The last count of each product wins; one bulk per source, as the API takes one.
                updates.associateBy { it.item }.values
                    .groupBy { it.basketSource }.values
                    .forEach { result += BasketRequest.Bulk(it) }
                updates = mutableListOf()
            }
            if (removals.isNotEmpty()) {
                // The API removes one kind of line per call: paid, sales-rep gratis or gratis.
                removals.associateBy { it.item to it.isGratis }.values
                    .groupBy { (it.item.productType == ProductType.SALES_REP_GRATIS) to it.isGratis }.values
                    .forEach { result += BasketRequest.Bulk(it) }
                removals = mutableListOf()
            }
        }

        requests.forEach { request ->
            when {
                request is BasketRequest.UpdateItem -> {
                    if (removals.isNotEmpty()) closeRuns()
                    updates += request
                }
                request is BasketRequest.RemoveItem -> {
                    if (updates.isNotEmpty()) closeRuns()
                    removals += request
                }
                request.isSingle() && request !in singles -> Unit
                else -> {
                    closeRuns()
                    result += request
                }
            }
        }
        closeRuns()
        return result
    }

    private fun BasketRequest.isSingle() =
        this is BasketRequest.RefreshValue || this is BasketRequest.RefreshValueAndItems ||
            this is BasketRequest.MergeCart || this is BasketRequest.HallCheck

    companion object {
        fun isEnabledByDefault(): Boolean = true
    }
}
