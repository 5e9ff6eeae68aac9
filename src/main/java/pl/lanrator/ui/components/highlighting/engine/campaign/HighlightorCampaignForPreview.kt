/*
 * Supplies a four-step demo campaign whose ids and titles are both built from campaignId, for
 * example "HighlightorCampaignForPreview.NUMBER_1". Only the fourth step sets multipleItems.
 * Unlike the other campaigns, its properties are getters, so every read of content builds a new
 * list of steps.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignForPreview() : HighlightorCampaign() {
    override val campaignId: String
        get() = "HighlightorCampaignForPreview"
    /**
     * The steps pass no delivery or hall text, so each of them shows its single description in
     * both of those fields.
     */
    override val content: List<HighlightorBottomSheetContentData>
        get() = listOf(
            HighlightorBottomSheetContentData(
                id = "${campaignId}.NUMBER_1",
                title = "${campaignId}.NUMBER_1",
                description = "Pierwszy etap testowego samouczka.",
            ),

            HighlightorBottomSheetContentData(
                id = "${campaignId}.NUMBER_2",
                title = "${campaignId}.NUMBER_2",
                description = "Drugi etap testowego samouczka.",
            ),

            HighlightorBottomSheetContentData(
                id = "${campaignId}.NUMBER_3",
                title = "${campaignId}.NUMBER_3",
                description = "Trzeci etap testowego samouczka. Testowoa komórka oferty.",
            ),

            HighlightorBottomSheetContentData(
                id = "${campaignId}.NUMBER_4",
                title = "${campaignId}.NUMBER_4",
                description = "Czwarty etap testowego samouczka. Kilka elementów",
                multipleItems = true,

                ),
        )
    /**
     * Overrides maxViews with 999. The other campaigns here do not override it, so they keep the
     * base class value.
     */
    override val maxViews: Int
        get() = 999

    companion object
}
