/*
 * Shows a screen that stacks three layers in one Box: a full-size MockFrame behind everything, a
 * centered column with a button and a 2D code image, and a list anchored to the bottom. Every
 * button pushes a screen onto the navigator read from LocalHurtNavigator. The top button goes to
 * HomeScreen and takes its label from the constructor text. Each list row goes to one of the mock
 * screens.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.remember2DCodePainter
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.home.HomeScreen

class MockScreen(private val buttonText: String) : HurtScreen() {

    @Composable
    override fun Content() {
        // Read once per composition, and every click lambda below captures this same navigator.
        val navigator = LocalHurtNavigator.current
        Box(contentAlignment = Alignment.TopStart) {
            MockFrame(Modifier.fillMaxSize())
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(onClick = {
                    navigator.push(HomeScreen())
                }) {
                    Text(text = buttonText)
                }
                // The painter and the Image are both sized 120.dp, so the code is drawn at the
                // size it was generated for.
                Image(painter = remember2DCodePainter(content = "test", size = 120.dp), contentDescription = null, modifier = Modifier.size(120.dp))
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f)
                    .align(Alignment.BottomCenter)
            ) {
                // The order of this list sets the row order, so five entries give five buttons
                // from top to bottom.
                val buttons = listOf(
                    MockTabsScreen(),
                    MockTooltipScreen(),
                    MockShadowsScreen(),
                    MockExposedMenuScreen(),
                    MockScrollbarScreen(),
                )

                items(buttons.size) {
                    val screen = buttons[it]

                    Button(
                        onClick = {
                            navigator.push(screen)
                        }
                    ) {
                        // Labels each row with the simple class name:
                        // "pl.lanrator.ui.screens.mock.MockTabsScreen" is split on dots and the
                        // last part, "MockTabsScreen", is kept.
                        Text(
                            text = screen::class.java.name.split(".").last()
                        )
                    }
                }
            }
        }
    }
}
