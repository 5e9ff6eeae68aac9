/*
 * Shows NoConcessionBottomSheet in the Compose preview pane with a Concession that sets only
 * kindHint.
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
private fun NoConcessionBottomSheetPreview() {
    // No dateFrom, dateTo or typeNo is passed, so those fields keep whatever defaults the
    // Concession constructor declares.
    NoConcessionBottomSheet(
        state = rememberBottomSheetState(BottomSheetValue.Expanded),
        item = Concession(
            kindHint = ConcessionKind.B,
        )
    )
}
