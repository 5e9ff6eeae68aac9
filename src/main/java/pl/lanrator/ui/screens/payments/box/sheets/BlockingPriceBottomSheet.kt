package pl.lanrator.ui.screens.payments.box.sheets

import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * Explains the blocking payment amount: the title and description drawn in black.
 */
@Composable
fun BlockingPriceBottomSheet(
    sheetState: BottomSheetState,
) {
    BottomSheet(
        state = sheetState,
        content = ComposableSingletons.blockingPriceContent,
    )
}
