/*
 * Turns each occasions extra-filter state into a list of occasions fetched through the view
 * model's offline occasions filter, then emits that list.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class OfferOfflineOccasionsCollector(
    private val collector: FlowCollector<List<Occasion>>,
    private val viewModel: OfferScreenViewModel,
) : FlowCollector<FilterExtraState<OccasionFilters.Item>?> {
    override suspend fun emit(value: FilterExtraState<OccasionFilters.Item>?) {
        // The offline filter's fetch is used for every state, whichever filter produced it.
        val occasions = viewModel.offerOfflineFilter.occasions
        // A null state skips the fetch and yields an empty list.
        val list = value?.let { occasions.fetchOccasions(it) }.orEmpty()
        collector.emit(list)
    }
}
