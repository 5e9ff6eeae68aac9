/*
 * Refreshes the active filter source while keeping its pagination: offline filters always, online
 * filters only when connectivity reports online, and any other filter type not at all.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters
import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters

internal suspend fun onOfferServiceEvents(model: OfferScreenViewModel) {
    when (model.offerFilters.value) {
        is OfferOfflineFilters -> model.offerOfflineFilter.refreshPreservingPagination()
        is OfferOnlineFilters -> if (model.connectivityService.isOnline().value) model.offerOnlineFilters.refreshPreservingPagination()
    }
}
