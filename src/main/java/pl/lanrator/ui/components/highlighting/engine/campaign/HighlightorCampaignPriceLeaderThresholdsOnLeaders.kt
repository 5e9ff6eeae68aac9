package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.IHighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

/**
 * Shows the price thresholds of a price leader in the promotion ladder sheet. It follows the
 * cart and product price leader campaigns, and PriceLeaderClientBudget requires it.
 */
class HighlightorCampaignPriceLeaderThresholdsOnLeaders() : HighlightorCampaign() {
    override val campaignId: String = "HighlightorCampaignPriceLeaderThresholdsOnLeaders"

    override val requiredToDisplayCampaign: List<IHighlightorCampaign> = listOf(
        HighlightorCampaignOfferPriceLeaderCart(),
        HighlightorCampaignPriceLeaderProduct(),
    )

    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "${campaignId}.PRICE_THRESHOLDS",
            title = getStringResource(R.string.highlightor_price_leader_thresholds),
            description = getStringResource(R.string.highlightor_price_leader_thresholds_descriptions),
            multipleItems = true,
        ),
    )

    companion object
}
