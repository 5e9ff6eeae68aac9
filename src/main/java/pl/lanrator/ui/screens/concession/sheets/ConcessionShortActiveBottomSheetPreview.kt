/*
 * Shows ConcessionShortActiveBottomSheet in the Compose preview pane with a kind-C Concession.
 */
package pl.lanrator.ui.screens.concession.sheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

/**
 * Private, so only the preview tooling renders it.
 */
@Preview
@Composable
private fun ConcessionShortActiveBottomSheetPreview() {
    // Same dateFrom as the active-sheet previews, but dateTo is set much closer to it than in
    // those previews.
    ConcessionShortActiveBottomSheet(
        state = rememberBottomSheetState(BottomSheetValue.Expanded),
        item = Concession(
            dateTo = 1689429558,
            dateFrom = 1683295158,
            kindHint = ConcessionKind.C,
        )
    )
}
