/*
 * Relays the recommendations flow of offline or online offer filters, so a flatMap caller can
 * follow one flow whatever the filter type.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters
import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters

suspend fun flatMapRecomendations(collector: kotlinx.coroutines.flow.FlowCollector<List<pl.lanrator.data.offer.OfferRecomendationDefinition>?>, cartItem: Filters<*, *>) {
    collector.emitAll(if (cartItem is OfferOfflineFilters) {
        cartItem.recomendations
    } else if (cartItem is OfferOnlineFilters) {
        cartItem.recomendations
    } else {
        // Other filter kinds emit a single null, not an empty list, so collectors can tell that no
        // recommendations exist for them.
        flow<List<pl.lanrator.data.offer.OfferRecomendationDefinition>?> { emit(null) }
    })
}
