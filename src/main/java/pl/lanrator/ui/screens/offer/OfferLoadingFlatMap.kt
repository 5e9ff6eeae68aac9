/*
 * Relays the loading flow of offline or online offer filters, so a flatMap caller can follow one
 * flow whatever the filter type.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters
import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters

suspend fun flatMapLoading(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>, cartItem: Filters<*, *>) {
    collector.emitAll(if (cartItem is OfferOfflineFilters) {
        cartItem.loading
    } else if (cartItem is OfferOnlineFilters) {
        cartItem.loading
    } else {
        // Other filter kinds report not loading once, then complete.
        flow { emit(false) }
    })
}
