/*
 * Rebuilds the temporary filter state from the accepted one through each spec's resetTemp, then
 * signals whether the selection changed; a "resetTemp" loading tag stays set meanwhile.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.CoroutineScope

private class FiltersResetTemp<Query : Any, Items>(
    private val filters: Filters<Query, Items>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        filters.loadingTags.value = filters.loadingTags.value + "resetTemp"
        filters.log.w("State temp was reset")

        val state = filters.stateAccepted.value
        // The earlier temp selection comes from stateTemp only once it was used, else from the
        // accepted state.
        val stateTemp = if (filters.stateTempWasUsed) filters.stateTemp else filters.stateAccepted
        val temp = stateTemp.value

        // Each spec transforms the previous spec's result, starting from a copy of the accepted
        // state.
        filters.stateTemp.value = filters.filters.fold(filters.stateAccepted.value.copy()) { stateTemp, spec ->
            with (spec.method) {
                resetTemp(stateTemp, state, temp)
            }
        }

        filters.eventsTemp.onFiltersChanged(
            FilterUpdateContext(mapOf(
                "changes_made" to !temp.equalsSelection(filters.stateTemp.value)
            ))
        )

        filters.loadingTags.value = filters.loadingTags.value - "resetTemp"
    }
}
