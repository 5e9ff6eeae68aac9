/*
 * Filters with an empty query and no results. They hold one spec, and its single state serves as
 * both the accepted and the temporary state.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.CoroutineScope

private class EmptyFilters<Items>(
    spec: FilterSpec,
    state: FilterState,
    scope: CoroutineScope
): Filters<String, Items>(scope) {

    override suspend fun prepare(context: FiltersCollectContext): String = ""

    override suspend fun collect(context: FiltersCollectContext, state: String) =
        emptyList<ConfiguredFilterResult<Items>>()

    init {
        spec.id = state.id
        spec.method.id = state.id
        // Temp receives a separate copy of the same single-state map.
        val states = States(mapOf(state.id to state))
        stateAccepted.value = states
        stateTemp.value = states.copy()
        filters = listOf(spec)
    }
}
