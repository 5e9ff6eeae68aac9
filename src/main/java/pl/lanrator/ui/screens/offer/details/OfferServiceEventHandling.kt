/*
 * Refetches the offer details when the offer service reports a changed offer, passing the
 * connectivity flag through to fetch.
 */
package pl.lanrator.ui.screens.offer.details

import pl.lanrator.domain.services.OfferService

internal fun OfferDetailsScreenViewModel.handleOfferServiceEvent(
    event: OfferService.OfferServiceEvents,
    isOnline: Boolean
) {
    // Any other event type is ignored.
    when (event) {
        is OfferService.OfferServiceEvents.OfferChanged -> fetch(isOnline)
        else -> {}
    }
}
