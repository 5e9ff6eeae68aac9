/*
 * Defines a one-step campaign whose title and description come from getStringResource. Both
 * strings are resolved once, when an instance is constructed, because content is a stored val and
 * not a getter. It names HighlightorCampaignOfferFilters as its only requirement.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.IHighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignOfferAddToBasket : HighlightorCampaign() {

    override val campaignId: String = "HighlightorCampaignOfferAddToBasket"

    /**
     * Every instance creates its own HighlightorCampaignOfferFilters here, so constructing this
     * class also constructs that campaign.
     */
    override val requiredToDisplayCampaign: List<IHighlightorCampaign> = listOf(
        HighlightorCampaignOfferFilters(),
    )

    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "${campaignId}.ADD_TO_BASKET",
            title = getStringResource(R.string.highlightor_add_to_basket),
            description = getStringResource(R.string.highlightor_add_to_basket_descriptions),
        ),
    )

    companion object
}
