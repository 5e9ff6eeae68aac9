/*
 * Defines a one-step price-leader cart campaign that declares no requirements. PriceLeaderProduct
 * and PriceLeaderClientBudget both name it as a requirement.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignOfferPriceLeaderCart() : HighlightorCampaign() {
    override val campaignId: String = "HighlightorCampaignOfferPriceLeaderCart"
    /**
     * The id joins campaignId and PRICE_LEADER_OFFER_COMPONENT with a dot. Its strings are
     * resolved when the instance is constructed.
     */
    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "${campaignId}.PRICE_LEADER_OFFER_COMPONENT",
            title = getStringResource(R.string.highlightor_price_leader_cart),
            description = getStringResource(R.string.highlightor_price_leader_cart_descriptions),
        ),
    )

    companion object
}
