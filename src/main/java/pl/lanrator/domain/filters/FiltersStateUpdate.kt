/*
 * Runs one state change on a filters object. It marks the object loading, may wait briefly on its
 * state entry, and applies the body to the temp or accepted state. The filters object then
 * completes the result, which gets a timestamp, and a change event may be sent. The "stateUpdate"
 * loading tag is added first and removed on both return paths, including when the body yields
 * null.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pl.lanrator.ui.base.now

internal class FiltersStateUpdate<Query, Items>(
    private val filters: Filters<Query, Items>,
    private val requireFiltersState: Boolean,
    private val body: suspend (Filters.States) -> Filters.States?,
    private val context: FilterUpdateContext,
    private val sendEvents: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        filters.loadingTags.value += "stateUpdate"

        val isTemp = filters.filterId().isTemp
        val states = if (isTemp) filters.stateTemp else filters.stateAccepted
        val currentState = states.value
        var waitIndex = 0
        if (requireFiltersState) {
            // Poll up to five times, 10 ms apart, before going on
            while (states.value.map.get(filters.id) != null && waitIndex < 5) {
                delay(10)
                waitIndex++
            }
            // Rebuilds only if the loop waited at least once; five waits take about 50 ms.
            if (waitIndex > 0 && filters.filters.isNotEmpty()) {
                filters.buildFilters(filters.filters)
            }
            filters.log.w("stateUpdate waited $waitIndex for filtersState found states ${states.value.map.size} is initialized ${states.value.map.get(filters.id) != filters.notInitialed}")
        }

        // A null result leaves the state as it was and sends no event.
        val newState = body.invoke(states.value) ?: run {
            filters.loadingTags.value -= "stateUpdate"
            return
        }

        states.value = newState

        // changes_made compares the selection with the state captured before the body ran.
        val localContext = context + mapOf(
            "filters" to scope,
            "is_temp" to isTemp,
            "changes_made" to !newState.equalsSelection(currentState),
        )
        val fullState = filters.onFiltersUpdated(localContext, newState)
        states.value = fullState.copy(timestamp = now())

        // This is recomputed after onFiltersUpdated, so it can differ from the flag passed to it.
        val eventContext = context + mapOf("changes_made" to !states.value.equalsSelection(currentState))
        if (sendEvents) {
            if (isTemp) {
                filters.eventsTemp.onFiltersChanged(eventContext)
            } else {
                filters.events.onFiltersChanged(eventContext)
            }
        }
        filters.loadingTags.value -= "stateUpdate"
    }
}
