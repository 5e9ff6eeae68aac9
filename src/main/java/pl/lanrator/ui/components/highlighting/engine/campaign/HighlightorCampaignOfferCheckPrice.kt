/*
 * Defines a one-step price-check campaign that declares no requirements. It is the only campaign
 * here that gives different texts for delivery and hall.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignOfferCheckPrice() : HighlightorCampaign() {
    override val campaignId: String = "HighlightorCampaignOfferCheckPrice"
    /**
     * description is null, so the delivery and hall texts must be passed explicitly. Without them,
     * both defaults would also be null.
     */
    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "$campaignId.CHECK_PRICE",
            title = getStringResource(R.string.highlightor_check_price),
            description = null,
            descriptionDelivery = getStringResource(R.string.highlightor_check_price_delivery),
            descriptionHall = getStringResource(R.string.highlightor_check_price_hall),
        ),
    )

    companion object
}
