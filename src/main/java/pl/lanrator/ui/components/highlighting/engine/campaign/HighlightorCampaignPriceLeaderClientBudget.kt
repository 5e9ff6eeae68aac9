/*
 * Defines a one-step campaign for the price-leader client budget. It names three price-leader
 * campaigns as requirements, and its strings are resolved through getStringResource at
 * construction.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.IHighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignPriceLeaderClientBudget() : HighlightorCampaign() {

    override val campaignId: String = "HighlightorCampaignPriceLeaderClientBudget"

    /**
     * PriceLeaderProduct builds its own Cart object, so each instance of this class creates two
     * Cart objects. The list also builds a ThresholdsOnLeaders instance.
     */
    override val requiredToDisplayCampaign: List<IHighlightorCampaign> = listOf(
        HighlightorCampaignOfferPriceLeaderCart(),
        HighlightorCampaignPriceLeaderProduct(),
        HighlightorCampaignPriceLeaderThresholdsOnLeaders(),
    )

    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "$campaignId.CLIENT_BUDGET_LEADER",
            title = getStringResource(R.string.highlightor_price_leader_client_budget),
            description = getStringResource(R.string.highlightor_price_leader_client_budget_descriptions),
        ),
    )

    companion object
}
