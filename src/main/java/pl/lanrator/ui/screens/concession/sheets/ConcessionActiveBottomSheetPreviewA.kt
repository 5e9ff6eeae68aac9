package pl.lanrator.ui.screens.concession.sheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

@Preview
@Composable
private fun ConcessionActiveBottomSheetPreviewA() {
    // Kind A preview. It passes the kind's type value through the type parameter rather than
    // setting concessionKind. The sheet starts expanded.
    ConcessionActiveBottomSheet(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded),
        concession = Concession(
            expireDate = 1893144758,
            activeFrom = 1683295158,
            type = ConcessionKind.A.type,
        )
    )
}
