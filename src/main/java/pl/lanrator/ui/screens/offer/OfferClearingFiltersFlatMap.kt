/*
 * Relays the clearing-in-progress flow of offline or online offer filters, so a flatMap caller can
 * follow one flow whatever the filter type.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters
import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters

suspend fun flatMapClearingFiltersInProgress(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>, cartItem: Filters<*, *>) {
    collector.emitAll(if (cartItem is OfferOfflineFilters) {
        cartItem.clearingFiltersInProgress
    } else if (cartItem is OfferOnlineFilters) {
        cartItem.clearingFiltersInProgress
    } else {
        // Any other filter kind gets a single false, and then the flow completes.
        flow { emit(false) }
    })
}
