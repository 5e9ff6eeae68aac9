/*
 * Shows ConcessionActiveBottomSheet in the Compose preview pane with a Concession of kind A and a
 * fixed date range.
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
private fun ConcessionActiveBottomSheetPreviewA() {
    // Unlike its sibling previews, this one sets typeNo from ConcessionKind.A.type instead of
    // passing kindHint, so the Concession is built through typeNo.
    ConcessionActiveBottomSheet(
        state = rememberBottomSheetState(BottomSheetValue.Expanded),
        item = Concession(
            dateTo = 1893144758,
            dateFrom = 1683295158,
            typeNo = ConcessionKind.A.type,
        )
    )
}
