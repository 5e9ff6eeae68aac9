/*
 * Draws a single filled shape behind caller-supplied content: a rounded rectangle that starts
 * notchHeight below the box top, plus a triangle rising from its top edge to y = 0. The geometry
 * is rebuilt on every draw from the measured box size, so it follows whatever width and height the
 * content gives the box.
 */
package pl.lanrator.ui.components.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

// Rounded alert box with a triangular notch on its top edge.
// notchPosition moves the notch between the left corner (0f) and the right corner (1f).
@Composable
fun NotchedAlert(
    modifier: Modifier = Modifier,
    color: Color = Color.Red,
    notchWidth: Dp = 8.dp,
    notchHeight: Dp = 17.dp,
    cornerRadius: Dp = 9.dp,
    notchPosition: Float = 0f,
    content: @Composable BoxScope.() -> Unit,
    visible: Boolean = true,
) {
    // Returning early means nothing is composed, so a hidden alert takes up no layout space.
    if (!visible) return

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 0.dp)
                .drawWithContent {
                    val w = size.width
                    val h = size.height
                    val notchTop = notchHeight.toPx()
                    // nx is the left end of the notch base; bounds keep the base off both rounded
                    // corners. Example at density 1 with width 300: lerp(9, 283, 0.5) = 146, base
                    // 146–154, tip at 150. lerp does not clamp, so positions outside 0..1 go past
                    // the corners.
                    val nx = lerp(
                        cornerRadius.toPx(),
                        w - cornerRadius.toPx() - notchWidth.toPx(),
                        notchPosition,
                    )
                    val path = Path().apply {
                        addRoundRect(
                            RoundRect(
                                Rect(0f, notchTop, w, h),
                                CornerRadius(cornerRadius.toPx()),
                                CornerRadius(cornerRadius.toPx()),
                                CornerRadius(cornerRadius.toPx()),
                                CornerRadius(cornerRadius.toPx()),
                            )
                        )
                        // The triangle is a separate closed subpath whose base lies on the
                        // rectangle's top edge, so both fill as one shape.
                        moveTo(nx, notchTop)
                        lineTo(nx + notchWidth.toPx() / 2, 0f)
                        lineTo(nx + notchWidth.toPx(), notchTop)
                        close()
                    }
                    drawPath(path, color)
                    // Content is drawn after the path, so it stays on top of the fill.
                    drawContent()
                },
            contentAlignment = Alignment.TopCenter,
            content = content,
        )
    }
}
