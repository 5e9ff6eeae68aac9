/*
 * For each set of filter states, emits the occasions state of the view model's offline filter. It
 * falls back to the online filter's occasions state when the offline filter has none.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class OfferOccasionsFilterCollector(
    private val collector: FlowCollector<FilterExtraState<OccasionFilters.Item>?>,
    private val viewModel: OfferScreenViewModel,
) : FlowCollector<Filters.States> {
    override suspend fun emit(value: Filters.States) {
        val state = value.run {
            // The offline state wins when both are present. If neither lookup yields a state, null
            // is emitted.
            getFilterTyped(viewModel.offerOfflineFilter.occasions)
                ?: getFilterTyped(viewModel.offerOnlineFilters.occasions)
        }

        collector.emit(state)
    }
}
