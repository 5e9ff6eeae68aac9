/*
 * Shows the estimator help sheet inside the shared BottomSheet, opened and closed through the
 * caller's sheetState. Its content column fills the sheet but holds no children.
 */
package pl.lanrator.ui.screens.estimatorFresh.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun EstimatorHelpSheet(
    sheetState: BottomSheetState,
) {
    // The top padding of topBarHeight keeps the sheet's top edge below the top bar's height.
    BottomSheet(
        sheetState,
        modifier = Modifier.padding(top = topBarHeight),
        content = {
            Column(modifier = Modifier.fillMaxSize()) {

            }
        }
    )

}
