package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.theme.FenixGrayD8 as fenixGrayD8

/**
 * Handle element for [FenixBottomSheet].
 * This is pixel-to-pixel layout element.
 *
 * @param modifier Modifier that will be applied to whole component.
 * @param spacerHeight Height of element.
 * @param barWidth Width of bar in whole element.
 * @param barHeight Height of bar in whole element.
 * @param color Color of handle element.
 */
@Composable
fun FenixBottomSheetDragHandle(
    modifier: Modifier = Modifier,
    spacerHeight: Dp = 18.dp,
    barWidth: Dp = 45.dp,
    barHeight: Dp = 4.dp,
    color: Color = fenixGrayD8,
) {
    // Drawing happens behind an empty Spacer, so the bar adds no layout size beyond spacerHeight
    // and may overflow if barHeight exceeds it.
    Spacer(
        modifier =
            modifier
                .drawBehind {
                    // Rounded bar centered in the spacer
                    val barWidthPx = barWidth.toPx()
                    val barHeightPx = barHeight.toPx()

                    // Size comes from the draw scope, so centering follows the actual measured
                    // width rather than the bar width.
                    val handleSizeWidth: Float = size.width
                    val handleSizeHeight: Float = size.height

                    val handleCenterWidth: Float = handleSizeWidth / 2
                    val handleCenterHeight: Float = handleSizeHeight / 2

                    val halfBarHeight: Float = barHeightPx / 2

                    // Top-left is the center minus half the bar size; a 45x4dp bar in a 360x18dp
                    // spacer starts at x=157.5dp, y=7dp.
                    val barTopLeft =
                        Offset(x = handleCenterWidth - (barWidthPx / 2), y = handleCenterHeight - halfBarHeight)

                    // Corner radius equals half the bar height, giving fully rounded ends; with
                    // 4dp height the radius is 2dp.
                    drawRoundRect(
                        color = color,
                        topLeft = barTopLeft,
                        size = Size(width = barWidthPx, height = barHeightPx),
                        cornerRadius = CornerRadius(halfBarHeight)
                    )
                }
                .fillMaxWidth()
                .height(spacerHeight)
    )
}
