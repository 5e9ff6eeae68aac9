/*
 * Turns a flow of filter states into occasions extra-filter states. The upstream is collected
 * through an OfferOccasionsFilterCollector bound to the view model.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

private class OfferOccasionsFilterFlow(
    private val upstream: Flow<Filters.States>,
    private val viewModel: OfferScreenViewModel,
) : Flow<FilterExtraState<OccasionFilters.Item>?> {
    override suspend fun collect(collector: FlowCollector<FilterExtraState<OccasionFilters.Item>?>) {
        // The view model's filters are read on each emitted state, not when this flow is built.
        upstream.collect(OfferOccasionsFilterCollector(collector, viewModel))
    }
}
