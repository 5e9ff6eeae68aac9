package pl.lanrator.domain.filters

// STATE EVENTS – All tags on state.
internal class StateEventsTagsLambda {
    /**
     * Returns the state's own tag list, so callers see whatever order the state holds.
     */
    suspend operator fun invoke(it: Filters.States): List<FilterTag>
        = it.tags
}
