/*
 * Settings for a shadow: gradient stops as (position, color) pairs, offsets and a z-index. By
 * default the gradient fades from 20% black at 0 to transparent at 1, offset 12dp on top.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack

data class FenixOutsideShadowSpec(
    val colors: List<Pair<Float, Color>> = listOf(
        0f to fenixBlack.copy(alpha = 0.2f),
        1f to Color.Transparent
    ),
    val shadowDirections: FenixShadowOffsets = FenixShadowOffsets(top = 12.dp),
    val zIndex: Float? = 100f
) {
    companion object {
        /**
         * A private instance holding every default value.
         */
        private val Default = FenixOutsideShadowSpec()
    }
}
