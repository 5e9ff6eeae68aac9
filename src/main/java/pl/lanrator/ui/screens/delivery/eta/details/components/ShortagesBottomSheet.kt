/*
 * Places a BottomSheet bound to the caller's BottomSheetState. The sheet is padded at the top by
 * the top bar height, so its area starts below that bar.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun ShortagesBottomSheet(sheetState: BottomSheetState) {
    BottomSheet(
        state = sheetState,
        modifier = Modifier.padding(top = topBarHeight)
    ) {
    }
}
