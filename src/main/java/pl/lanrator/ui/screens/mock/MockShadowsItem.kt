/*
 * Draws one sample lazy-list row: a fixed 200 by 50 dp light-blue box with a black outside shadow,
 * offset 20 dp on Y and blurred 20 dp, with a short text inside.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DebugLightBlue as debugLightBlue

@Composable
fun LazyItemScope.MockShadowsItem() {
    // Size comes first in the chain, so the shadow and background both work on the same 200 by 50
    // dp bounds.
    Box(
        modifier = Modifier
            .size(200.dp, 50.dp)
            .outsideShadow(
                color = black,
                offsetY = 20.dp,
                blurRadius = 20.dp
            )
            .background(debugLightBlue)
    ) {
        Text("tample sext")
    }
}
