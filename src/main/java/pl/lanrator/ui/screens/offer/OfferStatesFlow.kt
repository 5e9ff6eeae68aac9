/*
 * Exposes the occasions extra-filter state chosen from each upstream set of filter states. The
 * choice is delegated to an OfferStatesCollector wrapped around the downstream collector.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class OfferStatesFlow(
    private val upstream: Flow<Filters.States>,
    private val viewModel: OfferScreenViewModel
) : Flow<FilterExtraState<OccasionFilters.Item>?> {
    override suspend fun collect(collector: FlowCollector<FilterExtraState<OccasionFilters.Item>?>) {
        // Nothing is buffered, and each chosen state is emitted in the upstream's collecting
        // coroutine.
        upstream.collect(OfferStatesCollector(collector, viewModel))
    }
}
