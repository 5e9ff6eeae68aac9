/*
 * Builds an ItemViewEvent for an offer, carrying whether the details screen was opened from the
 * offer screen.
 */
package pl.lanrator.ui.screens.offer.details

import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.basket.ItemViewEvent

/**
 * If params is null, the navigation flag is reported as false.
 */
internal fun OfferDetailsScreenViewModel.buildItemViewEvent(offer: Offer): AnaliticsEvent =
    ItemViewEvent(
        offer,
        params?.navigationFromOfferScreen ?: false
    )
