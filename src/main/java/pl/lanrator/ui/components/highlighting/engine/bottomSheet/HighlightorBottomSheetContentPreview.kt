/*
 * Renders the highlight bottom-sheet content in an IDE preview, starting in the active state with
 * a freshly remembered sheet state.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignForPreview

@Preview
@Composable
private fun HighlightorBottomSheetContentPreview() {
    // The preview campaign is built only to supply its id, and the default display id is null, so
    // no highlight is preselected.
    HighlightorBottomSheetContent(
        highlightorState = HighlightorState(
            bottomSheetState = rememberBottomSheetState(),
            defaultValue = HighlightorStateValue.ACTIVE,
            campaignId = HighlightorCampaignForPreview().campaignId,
            defaultDisplayHighlightorId = null
        )
    )
}
