/*
 * Shows ConcessionActiveBottomSheet in the Compose preview pane with a fixed kind-C Concession.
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
private fun ConcessionActiveBottomSheetPreviewC() {
    // Same dateFrom as the kind-B and kind-A previews, with a dateTo that is larger than dateFrom
    // but lies between their two dateTo values.
    ConcessionActiveBottomSheet(
        state = rememberBottomSheetState(BottomSheetValue.Expanded),
        item = Concession(
            dateTo = 1813144758,
            dateFrom = 1683295158,
            kindHint = ConcessionKind.C,
        )
    )
}
