/*
 * Callback for opening an offer: it reports a click when the offer came from a recommendation
 * slot, then always pushes the offer's details screen.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen

class OpenOfferLambda(
    private val recommendationType: OfferRecomendationType?,
    private val navigator: HurtNavigator,
    private val offer: Offer,
    private val viewModel: OfferScreenViewModel
) : (HurtNavigator) -> Unit {
    override fun invoke(receiver: HurtNavigator) {
        // A null recommendation type skips reporting entirely; navigation still happens.
        recommendationType?.let {
            viewModel.reportClick(
                productId = offer.productId,
                campaignId = offer.campaignId,
                clickType = when (recommendationType) {
                    // Maps the recommendation slot to its click type; for example, FifthPlace
                    // reports FIFTH_RECOMMENDATION.
                    OfferRecomendationType.FirstPlace -> OfferScreenViewModel.ReportProductClick.FIRST_RECOMMENDATION
                    OfferRecomendationType.FifthPlace -> OfferScreenViewModel.ReportProductClick.FIFTH_RECOMMENDATION
                }
            )
        }
        navigator.push(
            OfferDetailsScreen(offer.productId)
        )
    }
}
