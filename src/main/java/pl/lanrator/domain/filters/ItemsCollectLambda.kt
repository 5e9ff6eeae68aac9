package pl.lanrator.domain.filters

// Collects items for the given context.
internal class ItemsCollectLambda(private val filters: Filters<*, *>) {
    /**
     * Hands the context and chain straight to `collect` and returns its result.
     */
    suspend operator fun invoke(context: FiltersCollectContext, chain: Any): Any? {
        return filters.collect(context, chain)
    }
}
