/*
 * Defines a one-step price-leader product campaign that requires the cart campaign.
 * PriceLeaderClientBudget in turn names this campaign as one of its own requirements.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.IHighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignPriceLeaderProduct() : HighlightorCampaign() {
    override val campaignId: String = "HighlightorCampaignPriceLeaderProduct"

    /**
     * A new Cart instance is created for every instance of this class, including each instance
     * that PriceLeaderClientBudget creates.
     */
    override val requiredToDisplayCampaign: List<IHighlightorCampaign> = listOf(
        HighlightorCampaignOfferPriceLeaderCart(),
    )

    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "${campaignId}.PRICE_LEADER_PRODUCT",
            title = getStringResource(R.string.highlightor_price_leader_product),
            description = getStringResource(R.string.highlightor_price_leader_product_descriptions),
        ),
    )

    companion object
}
