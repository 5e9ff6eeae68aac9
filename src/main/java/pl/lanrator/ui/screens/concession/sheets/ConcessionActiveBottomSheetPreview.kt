/*
 * Shows ConcessionActiveBottomSheet in the Compose preview pane with a fixed kind-B Concession, so
 * the sheet's layout can be checked without running the app.
 */
package pl.lanrator.ui.screens.concession.sheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

/**
 * Private, so only the preview tooling renders it; dateTo is set numerically larger than dateFrom.
 */
@Preview
@Composable
private fun ConcessionActiveBottomSheetPreview() {
    // The sheet state is created with BottomSheetValue.Expanded so the preview starts from that
    // value.
    ConcessionActiveBottomSheet(
        state = rememberBottomSheetState(BottomSheetValue.Expanded),
        item = Concession(
            dateTo = 1773144758,
            dateFrom = 1683295158,
            kindHint = ConcessionKind.B,
        )
    )
}
