/*
 * Suspends the caller until the offer filters finish initializing, via awaitInitialized.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.filters.Filters

private suspend fun awaitOccasionsTypeFilters(filters: Filters<*, List<Offer>>) {
    filters.awaitInitialized()
}
