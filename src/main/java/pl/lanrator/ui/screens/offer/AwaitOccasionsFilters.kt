/*
 * Suspends until the given offer filters report that they are initialized.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.filters.Filters

private suspend fun awaitOccasionsFilters(filters: Filters<*, List<Offer>>) {
    filters.awaitInitialized()
}
