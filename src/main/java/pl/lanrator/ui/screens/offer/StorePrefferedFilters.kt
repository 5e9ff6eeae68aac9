/*
 * Stores the given filters as the preferred items source, replacing any previous choice.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.filters.Filters

internal suspend fun storePrefferedFilters(model: OfferScreenViewModel, filters: Filters<*, List<Offer>>) {
    model.prefferedOfferFiltersItemsSource.value = filters
}
