/*
 * Builds an analytics click event for a product on the offer screen, with that product's details
 * screen as the destination.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.click.ClickEvent
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen

/**
 * The product id fills both objectId and productId, and campaignId may be null.
 */
internal suspend fun reportClickEvent(
    productId: String,
    type: OfferScreenViewModel.ReportProductClick,
    campaignId: String?,
): AnaliticsEvent =
    ClickEvent(
        destinyPage = OfferDetailsScreen(productId),
        currentPage = OfferScreen(),
        placementId = type.placementID,
        campaignId = campaignId,
        objectId = productId,
        productId = productId,
    )
