/*
 * Shows a screen with no top or bottom bar. Its content is a MockFrame filling the available space
 * and a BottomSheet with empty content that starts expanded. A modifier on the scaffold writes the
 * scaffold's measured width, converted to dp, into offset whenever its layout is positioned. Both
 * the sheet state and offset are remembered, so they survive recomposition.
 */
package pl.lanrator.ui.screens.mock

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.components.noTopBar
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@SuppressLint("deeplinks.needs.page.meta")
class MockExposedMenuScreen :
    HurtScreen() {
    @Composable
    override fun Content() {
        val density = LocalDensity.current
        val scrollState = rememberScrollState()
        // The sheet starts in the Expanded value, so it is open on first composition instead of
        // waiting for a user gesture.
        val sheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
        // offset is 0.dp until the first layout pass reports the scaffold's size.
        var offset by remember { mutableStateOf(0.dp) }
        HurtScaffold(
            modifier =
                Modifier.onGloballyPositioned { layoutCoordinates ->
                    offset = density.run { layoutCoordinates.size.width.toDp() }
                },
            topBar = noTopBar(),
            bottomBar = noBottomBar(),
            content = {
                MockFrame(
                    modifier = Modifier.fillMaxSize(),
                )
                BottomSheet(
                    content = {
                    },
                    state = sheetState,
                )
            },
        )
    }
}
