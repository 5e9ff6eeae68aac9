/*
 * Shows ConcessionInActiveBottomSheet in the Compose preview pane with a kind-B Concession.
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
private fun ConcessionInActiveBottomSheetPreview() {
    // dateTo is larger than dateFrom, and the gap between them is much smaller than in the
    // ConcessionActiveBottomSheet previews.
    ConcessionInActiveBottomSheet(
        state = rememberBottomSheetState(BottomSheetValue.Expanded),
        item = Concession(
            dateTo = 1693144758,
            dateFrom = 1688047158,
            kindHint = ConcessionKind.B,
        )
    )
}
