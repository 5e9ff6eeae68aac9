/*
 * Describes one tutorial campaign: its id, bottom-sheet pages with their shared config, a view
 * limit, and a list of further campaigns of the same kind.
 */
package pl.lanrator.ui.components.highlighting.engine

import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentConfig
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

interface IHighlightorCampaign {
    val campaignId: String
    val content: List<HighlightorBottomSheetContentData>
    val maxViews: Int
    val contentConfig: HighlightorBottomSheetContentConfig
    val requiredToDisplayCampaign: List<IHighlightorCampaign>
}
