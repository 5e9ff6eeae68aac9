/*
 * Promotes the temporary filter state to accepted, letting each filter reshape it, then reports
 * whether the selection changed.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.base.now

// Moves current temporary selection into accepted one, runs `acceptTemp` on each filter then.
// Sets the `stateTempWasUsed` flag afterwards.
internal class FiltersAcceptTemp(private val filters: Filters<*, *>) {
    suspend fun invoke(scope: CoroutineScope) {
        filters.loadingTags.value += "acceptTemp"
        filters.log.w("State temp was accepted")

        val prev = filters.stateAccepted.value
        val temp = filters.stateTemp.value

        // Filters are applied in list order, each receiving the previous one's output plus the
        // untouched prior-accepted and temp snapshots.
        var nextState = filters.stateTemp.value.copy(isTemp = false, timestamp = now())
        filters.filters.forEach {
            nextState = it.method.acceptTemp(nextState, prev, temp)
        }
        filters.stateAccepted.value = nextState

        filters.stateTempWasUsed = true
        // changes_made is true when the new accepted selection differs from the previous one.
        filters.events.onFiltersChanged(
            FilterUpdateContext(
                metas = mapOf("changes_made" to !prev.equalsSelection(filters.stateAccepted.value))
            )
        )

        filters.loadingTags.value -= "acceptTemp"
    }
}
