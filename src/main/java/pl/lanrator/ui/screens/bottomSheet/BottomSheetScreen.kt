/*
 * Shows a screen whose button launches a coroutine that expands a bottom sheet, and composes the
 * sheet only while the sheet state reports it visible. The sheet state is created inside the
 * column and passed to ShowThirdButtonSheet, which draws a greeting, two mock frames and an
 * editable text field. An effect keyed on that state installs a dismiss callback that logs a
 * warning. The top bar's measured size is written into local state after each layout.
 */
package pl.lanrator.ui.screens.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.core.ui.components.MockType
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.Greeting
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.app.rememberTimber
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.navigation.TopBar

class BottomSheetScreen : HurtScreen() {

    @Composable
    override fun Content() {
        // The scope is tied to this composition, so a launched expand is cancelled if the screen
        // leaves composition.
        val scope = rememberCoroutineScope()
        val timber = rememberTimber("BottomSheetScreen")
        // Holds IntSize.Zero until the top bar's first layout; plain remember, so it is lost on
        // configuration change.
        val topBarSize = remember { mutableStateOf(IntSize.Zero) }

        HurtScaffold(
            topBar = {
                TopBar(
                    modifier =
                        Modifier.onGloballyPositioned { coordinates ->
                            topBarSize.value = coordinates.size
                        }
                )
            }
        ) { contentPadding ->
            Box(Modifier.padding(paddingValues = contentPadding), contentAlignment = Alignment.TopStart) {
                Column {
                    val bottomSheetState = rememberBottomSheetState()
                    // Runs after composition and again only if a different state instance is
                    // returned, so the callback is set once per state object.
                    LaunchedEffect(bottomSheetState) { bottomSheetState.onDismissed = { timber.w("On Dismiss") } }
                    Button(onClick = { scope.launch { bottomSheetState.expand() } }) {

                    }
                    // When visible turns false the sheet and its content leave composition.
                    if (bottomSheetState.visible)
                        ShowThirdButtonSheet(bottomSheetState)
                }
            }
        }
    }

    @Composable
    fun ShowThirdButtonSheet(
        sheetState: BottomSheetState,
        onDismiss: () -> Unit = {}
    ) {
        // Kept with rememberSaveable inside the sheet, so edits survive configuration changes but
        // return to the initial value once the sheet leaves composition.
        val text = rememberSaveable { mutableStateOf("Mruczek")}
        BottomSheet(
            state = sheetState,
        ) {
            Column {
                Greeting("Android")

                MockFrame(
                    Modifier
                        .background(Color.Blue)
                        .height(100.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    MockType.Cat
                )
                Spacer(Modifier.height(15.dp))

                // Writing each change back to the state is what makes the field editable.
                TextField(text.value, onValueChange = { text.value = it }, label = { })
                Spacer(Modifier.height(15.dp))

                MockFrame(
                    Modifier
                        .background(Color.Magenta)
                        .height(100.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    MockType.CatGif
                )
            }
        }
    }
}
