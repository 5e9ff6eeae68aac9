package pl.lanrator.domain.filters

data class FilterUpdateContext(override val data: Map<Any, Any?> = emptyMap()) : FiltersContext, Map<Any, Any?> by data {
    /**
     * Right-hand entries win on key clashes; the result is a new context.
     */
    operator fun plus(map: Map<Any, Any?>) = copy(data = data + map)

    /**
     * Id of the filter whose state changed, as stored by Filters.stateUpdateFilter; null for other updates.
     */
    override val filterId: String? get() = data["filter_id"] as? String
}
