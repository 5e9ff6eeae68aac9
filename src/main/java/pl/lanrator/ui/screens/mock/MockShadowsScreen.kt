/*
 * Shows a scrolling column of same-size sample boxes over a mock frame, each drawn with
 * outsideShadow using a different OutsideShadowSpec, so the shadow variants can be compared side
 * by side. The specs are built inline and passed straight into the modifier chain.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.DebugLightBlue as debugLightBlue

class MockShadowsScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current

        // The Box stacks its children, so MockFrame is composed first and sits behind the list.
        Box(modifier = Modifier) {
            MockFrame(modifier = Modifier.fillMaxSize())
            // The 400 dp vertical content padding leaves that much empty space before the first
            // and after the last item, and items are spaced 50 dp apart.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 400.dp),
                verticalArrangement = Arrangement.spacedBy(50.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One sample per shadow side, all sides, and the default spec
                val list = listOf(
                    OutsideShadowSpec(shadowDirections = ShadowOffsets(20.dp, 20.dp, 20.dp, 20.dp)),
                    OutsideShadowSpec(shadowDirections = ShadowOffsets(top = 20.dp)),
                    OutsideShadowSpec(shadowDirections = ShadowOffsets(right = 20.dp)),
                    OutsideShadowSpec(shadowDirections = ShadowOffsets(bottom = 20.dp)),
                    OutsideShadowSpec(shadowDirections = ShadowOffsets(left = 20.dp)),
                    OutsideShadowSpec()
                )

                // Each of the six specs becomes one box, in list order.
                items(list) {
                    // Every box is a fixed 200 by 50 dp with the same background, so the shadow
                    // spec is the only thing that differs between samples.
                    Box(
                        modifier = Modifier
                            .size(200.dp, 50.dp)
                            .background(debugLightBlue)
                            .outsideShadow(
                                outsideShadowSpec = it
                            )
                    ) {
                        // All samples show the same fixed label.
                        Text("tample sext")
                    }
                }

                // Each empty item still counts as an entry for spacedBy, adding 50 dp of spacing
                // after the samples.
                item {
                }

                item {
                }

                item {
                }
            }
        }
    }
}
