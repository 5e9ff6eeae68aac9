/*
 * Takes a collector of offer recommendation definitions and returns without calling emit on it.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.offer.OfferRecomendationDefinition

private suspend fun ignoreRecomendations(
    collector: FlowCollector<List<OfferRecomendationDefinition>>,
) {
    emptyList<OfferRecomendationDefinition>()
}
