/*
 * Defines a one-step client-budget campaign that names two offer campaigns as requirements. Its
 * strings are resolved through getStringResource when the object is built.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.IHighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignOfferClientBudget() : HighlightorCampaign() {

    override val campaignId: String = "HighlightorCampaignOfferClientBudget"

    /**
     * Constructing this builds a Filters object and an AddToBasket object. AddToBasket builds its
     * own Filters, so each instance of this class leads to two Filters objects.
     */
    override val requiredToDisplayCampaign: List<IHighlightorCampaign> = listOf(
        HighlightorCampaignOfferFilters(),
        HighlightorCampaignOfferAddToBasket(),
    )

    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "$campaignId.CLIENT_BUDGET",
            title = getStringResource(R.string.highlightor_client_budget),
            description = getStringResource(R.string.highlightor_client_budget_descriptions),

            ),
    )

    companion object
}
