/*
 * Maps extra-filter states to lists of fetched occasions. The upstream is collected through an
 * OfferOfflineOccasionsCollector bound to the downstream collector and the view model.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class OfferOfflineOccasionsFlow(
    private val upstream: Flow<FilterExtraState<OccasionFilters.Item>?>,
    private val viewModel: OfferScreenViewModel,
) : Flow<List<Occasion>> {
    override suspend fun collect(collector: FlowCollector<List<Occasion>>) {
        // Each list is fetched and emitted before the next upstream value is handled, because the
        // adapter emits inside the upstream's collect.
        upstream.collect(OfferOfflineOccasionsCollector(collector, viewModel))
    }
}
