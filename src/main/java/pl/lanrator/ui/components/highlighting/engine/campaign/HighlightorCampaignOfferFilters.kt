/*
 * Defines a one-step filter-button campaign with no requirements. Two other campaigns name it as a
 * requirement.
 */
package pl.lanrator.ui.components.highlighting.engine.campaign

import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

class HighlightorCampaignOfferFilters() : HighlightorCampaign() {
    override val campaignId: String = "HighlightorCampaignOfferFilters"
    /**
     * The title reuses the general R.string.filters text rather than a highlightor_ resource. Both
     * strings are resolved once per instance.
     */
    override val content: List<HighlightorBottomSheetContentData> = listOf(
        HighlightorBottomSheetContentData(
            id = "${campaignId}.FILTER_BUTTON",
            title = getStringResource(R.string.filters),
            description = getStringResource(R.string.highlightor_filters_descriptions),
        ),
    )

    companion object
}
