/*
 * While the filters are online ones, forwards the view model's last visible item index flow; for
 * any other filters it emits nothing and completes at once.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters

suspend fun flatMapOnlineIndex(collector: FlowCollector<Int?>, cartItem: Filters<*, *>, viewModel: OfferScreenViewModel) {
    collector.emitAll(if (cartItem is OfferOnlineFilters) viewModel._lastVisibileItemIndex else flowOf<Int>())
}
