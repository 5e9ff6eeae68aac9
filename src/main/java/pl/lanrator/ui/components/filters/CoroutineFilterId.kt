/*
 * A coroutine context element that tags a coroutine with a filter id and a temp flag, which can be
 * read back with coroutineContext[CoroutineFilterId]. Because it has a single companion Key, a
 * context holds at most one such tag.
 */
package pl.lanrator.ui.components.filters

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineFilterId(
    private val id: String,
    val isTemp: Boolean
) : AbstractCoroutineContextElement(CoroutineFilterId) {
    /**
     * Equality covers both id and isTemp, though toString prints only the id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineFilterId) return false

        if (id != other.id) return false
        if (isTemp != other.isTemp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isTemp.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoroutineFilterId($id)"
    }

    companion object Key : CoroutineContext.Key<CoroutineFilterId>
}
