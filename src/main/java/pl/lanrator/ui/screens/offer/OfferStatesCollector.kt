/*
 * For each set of filter states, emits the occasions state of the view model's offline filter, or
 * the online filter's state when the offline one has none. This matches
 * OfferOccasionsFilterCollector step for step.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class OfferStatesCollector(
    private val collector: FlowCollector<FilterExtraState<OccasionFilters.Item>?>,
    private val viewModel: OfferScreenViewModel
) : FlowCollector<Filters.States> {
    override suspend fun emit(value: Filters.States) {
        val offlineState = value.getFilterTyped(viewModel.offerOfflineFilter.occasions)

        // The online lookup runs only when the offline lookup returns null. If both return null,
        // null is emitted.
        collector.emit(offlineState ?: value.getFilterTyped(viewModel.offerOnlineFilters.occasions))
    }
}
