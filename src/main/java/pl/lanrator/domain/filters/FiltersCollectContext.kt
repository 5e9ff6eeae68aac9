/*
 * Immutable map-backed context: plus returns a merged copy with the added map's keys overriding,
 * and except removes specs whose id matches.
 */
package pl.lanrator.domain.filters

data class FiltersCollectContext(
    override val data: Map<Any, Any?> = emptyMap()
): FiltersContext, Map<Any, Any?> by data {
    fun except(list: List<StateAndSpec>, filterId: String): List<StateAndSpec> {
        return list.filter { it.spec.id != filterId }
    }

    operator fun plus(map: Map<Any, Any?>): FiltersCollectContext = copy(data + map)
}
