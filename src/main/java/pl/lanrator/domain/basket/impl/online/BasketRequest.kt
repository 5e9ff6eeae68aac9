/*
 * Models the operations queued against the basket as a sealed hierarchy, stamping each request at
 * construction with a random id, a process-wide sequence number and a server-time timestamp. Plain
 * subclasses compare by id alone, so a RefreshValueAndItems made from a MergeCart equals it.
 */
package pl.lanrator.domain.basket.impl.online

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.api.SaveBudgetParameters
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.ui.base.nowServerTime

sealed class BasketRequest(
    val id: UUID = UUID.randomUUID(),
    val created: Long = autoIncrement.getAndIncrement(),
    val createdAt : Long = nowServerTime()
) {

    data class UpdateItem(
        val item: BasketKey,
        val count: Double,
        val basketSource: BasketSource
    ) : BasketRequest()

    class RefreshValue : BasketRequest()
    class HallCheck : BasketRequest()
    class MergeCart : BasketRequest() {
        /**
         * Keeps this request's id, sequence number and timestamp, so the result compares equal to
         * this MergeCart.
         */
        fun mapToRefreshValueAndItems(): RefreshValueAndItems {
            return RefreshValueAndItems(id, created, createdAt = createdAt)
        }
    }

    class RefreshValueAndItems(id: UUID, created: Long, createdAt : Long) :
        BasketRequest(id = id, created = created, createdAt = createdAt) {
        /**
         * Draws a fresh sequence number, advancing the shared counter exactly as the base-class
         * defaults do.
         */
        constructor() : this(UUID.randomUUID(), autoIncrement.getAndIncrement(), nowServerTime())
    }

    data class Delay(val delay: Long = 100) : BasketRequest()
    data class Bulk<T : BasketRequest>(val items: List<T>) : BasketRequest() {
        /**
         * Lets callers write Bulk(a, b) instead of Bulk(listOf(a, b)).
         */
        constructor(vararg requests: T) : this(requests.toList())
    }

    class ClearCart : BasketRequest()
    data class RemoveItem(
        val item: BasketKey,
        val isGratis: Boolean = false
    ) : BasketRequest()

    data class RemoveAssortments(
        val ids: List<Int>
    ) : BasketRequest()

    data class SaveBudget(val parameters: SaveBudgetParameters) : BasketRequest()

    companion object {
        // Source of the creation sequence numbers stored in "created"
        var autoIncrement = AtomicLong()
    }

    /**
     * Applies to the non-data subclasses only; because this override is not final, each data
     * subclass generates its own equals from its constructor properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketRequest) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "${this::class.java.simpleName}(id=$id, created=$created, createdAt=$createdAt)"
}
