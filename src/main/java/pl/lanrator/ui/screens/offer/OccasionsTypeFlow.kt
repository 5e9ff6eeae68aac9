/*
 * Maps a flow of extra-filter states to a flow of occasions types. The upstream is collected
 * through an OccasionsTypeCollector that wraps each downstream collector.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class OccasionsTypeFlow(
    private val upstream: Flow<FilterExtraState<OccasionFilters.Item>?>
) : Flow<OccasionsType?> {
    override suspend fun collect(collector: FlowCollector<OccasionsType?>) {
        // Each downstream collector gets its own adapter, and collection runs in the caller's
        // coroutine.
        upstream.collect(OccasionsTypeCollector(collector))
    }
}
