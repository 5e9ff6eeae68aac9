/*
 * Holds the colors, sizes, placement preferences and dismissal flags for a tooltip popup, and
 * turns its Dp sizes into pixels for layout. Most settings are public fields. Arrow height, extra
 * arrow padding and corner size are private, so callers reach them only through the pixel and
 * shape helpers.
 */
package pl.lanrator.ui.components.tooltip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

data class TooltipPopupOptions(
    val containerColor: Color,
    val contentColor: Color,
    val contentPadding: Dp,
    val arrowColor: Color,
    private val arrowHeight: Dp,
    private val arrowAdditionalPadding: Dp,
    val arrowAllowed: Boolean,
    val horizontalPadding: Dp,
    val additionalTooltipPadding: AdditionalTooltipPadding,
    private val roundedCornerSize: Dp,
    val showCloseButton: Boolean,
    val showRearButton: Boolean,
    val prefferedPositions: List<TooltipAlignment>,
    val fallbackPosition: TooltipAlignment,
    val wrapContentSize: Boolean,
    val requesterClickIndicator: Boolean,
    val requesterClickIndicatorShape: Shape?,
    val paddingToCloseButton: Dp,
    val focusable: Boolean = false,
    val dismissOnClickOutside: Boolean = true,
) {
    @Composable
    fun arrowHeightInPx(): Float {
        // Reading LocalDensity is why this must be called from composition; the result is an
        // unrounded Float, unlike the Int helpers below.
        return with(LocalDensity.current) { arrowHeight.toPx() }
    }

    fun arrowPaddingInPx(density: Density): Int {
        // Both Dp values are added before one rounding, e.g. 8dp + 4dp at density 2 gives 24 px.
        val arrowPadding = arrowHeight + arrowAdditionalPadding
        return with(density) { arrowPadding.roundToPx() }
    }

    /**
     * Needs an explicit Density, so it can be called outside composition.
     */
    fun horizontalPaddingInPx(density: Density): Int {
        return with(density) { horizontalPadding.roundToPx() }
    }

    // The alignment does not affect the shape; all corners use the same radius.
    @Composable
    fun roundedCornerShape(alignment: TooltipAlignment): RoundedCornerShape = RoundedCornerShape(roundedCornerSize)
}
