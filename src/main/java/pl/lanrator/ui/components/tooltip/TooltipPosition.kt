/*
 * Turns Compose PaddingValues into an AdditionalTooltipPadding of whole pixels, using the current
 * layout direction and density.
 */
package pl.lanrator.ui.components.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

//TODO when RTL, start and end padding is wrong
@Composable
fun PaddingValues.toAdditionalTooltipPadding(): AdditionalTooltipPadding {
    val layoutDirection = LocalLayoutDirection.current

    val paddingTop = calculateTopPadding()
    val paddingBottom = calculateBottomPadding()
    // Left and right are resolved for the current layout direction, so these hold physical sides.
    val paddingStart = calculateLeftPadding(layoutDirection)
    val paddingEnd = calculateRightPadding(layoutDirection)

    val density = LocalDensity.current

    // Each side is rounded on its own with roundToPx, e.g. 10.3dp at density 2 gives 21 px.
    val paddingTopInPx = with(density) { paddingTop.roundToPx() }
    val paddingBottomInPx = with(density) { paddingBottom.roundToPx() }
    val paddingStartInPx = with(density) { paddingStart.roundToPx() }
    val paddingEndInPx = with(density) { paddingEnd.roundToPx() }

    return AdditionalTooltipPadding(
        topPx = paddingTopInPx,
        botPx = paddingBottomInPx,
        leftPx = paddingStartInPx,
        rightPx = paddingEndInPx
    )
}
