/*
 * Holds shadow settings: colour stops fading from 20%-alpha black at 0 to transparent at 1, a 12
 * dp bottom offset, and a z-index of 100 by default.
 */
package pl.lanrator.ui.base

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.theme.Black as black

data class OutsideShadowSpec(
    val colors: List<Pair<Float, Color>> = listOf(
        0f to black.copy(alpha = 0.2f),
        1f to Color.Transparent
    ),
    val shadowDirections: ShadowOffsets = ShadowOffsets(
        bottom = 12.dp
    ),
    val zIndex: Float? = 100f
) {
    companion object {
        private val Default = OutsideShadowSpec()
    }
}
