/*
 * Draws a small rounded bar centered in a full-width strip, as the drag handle for the bottom
 * sheet. The composable sizes a Spacer through its modifier chain, and its drawBehind block passes
 * the draw scope to a private helper that converts the bar size to pixels and places it.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.GrayD8 as grayD8

@Composable
fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
    height: Dp = 18.dp,
    barWidth: Dp = 45.dp,
    barHeight: Dp = 4.dp,
    padding: PaddingValues = PaddingValues(bottom = 14.dp),
    color: Color = grayD8,
) {
    // Padding comes before drawBehind, so the drawn area excludes it; by default the bar centers
    // in the 18.dp strip above a 14.dp bottom gap.
    Spacer(
        modifier = modifier
            .padding(padding)
            .drawBehind { drawDragHandle(barWidth, barHeight, color, this) }
            .fillMaxWidth()
            .height(height)
    )
}

// Draws the handle bar centered in the available area with fully rounded ends
private fun drawDragHandle(
    barWidth: Dp,
    barHeight: Dp,
    color: Color,
    drawScope: DrawScope
) {
    with(drawScope) {
        val barWidthPx = barWidth.toPx()
        val barHeightPx = barHeight.toPx()
        // For a 360px-wide area and a 45px bar, left = 180 - 22.5 = 157.5.
        val left = size.width / 2 - barWidthPx / 2
        val top = size.height / 2 - barHeightPx / 2

        drawRoundRect(
            color = color,
            topLeft = Offset(left, top),
            size = Size(barWidthPx, barHeightPx),
            cornerRadius = CornerRadius(barHeightPx / 2)
        )
    }
}
