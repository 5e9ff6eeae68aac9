package pl.lanrator.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black

/**
 * Covers the whole area with color except a centered rounded rectangle, which stays see-through so
 * the content shows there.
 */
fun Modifier.clippedShadowAbove(
    color: Color,
    cornerRadius: Dp,
    width: Dp,
    height: Dp,
    offsetY: Dp,
    offsetYPercent: Float
): Modifier = drawWithContent {
    // number of pixels
    drawContent() // draw content first, so it's subject to effects
    val width = width.toPx()
    val height = height.toPx()
    // Vertical position of the cut-out: offsetYPercent spreads the leftover space below it, e.g.
    // size.height 400, height 100, percent 0.5, offsetY 10dp as 20px gives 20 + 150 = 170.
    val offsetY = offsetY.toPx() + (size.height - height) * offsetYPercent
    val cornerRadius = cornerRadius.toPx()

    // The layer is needed for BlendMode.Clear to erase only the shadow fill; drawn straight on the
    // canvas it would also erase the content below.
    drawIntoCanvas { canvas ->
        // save the comp layer and restore it afterwards
        canvas.withSaveLayer(Rect(Offset.Zero, this.size), Paint()) {
            // fill in the canvas with a color shadow (note that erasing child does not cut out
            //  it's parent surface)
            drawRect(color = color)
            // cut the rectangle
            drawRoundRect(
                topLeft = Offset((this.size.width - width) / 2, offsetY),
                size = Size(width, height),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                color = Color.Transparent,
                blendMode = BlendMode.Clear
            )
        }
    }
}

/**
 * Tints the whole area with color over the content; nothing is cut out.
 */
fun Modifier.clippedShadowForScreensaver(color: Color): Modifier = drawWithContent {
    drawContent() // draw content first, so it's subject to effects
    drawIntoCanvas { canvas ->
        // save the comp layer and restore it afterwards
        canvas.withSaveLayer(Rect(Offset.Zero, this.size), Paint()) {
            // fill in the canvas with a color shadow (note that erasing child does not cut out
            //  it's parent surface)
            drawRect(color = color)
        }
    }
}

/**
 * Draws solidColor fading out above and below a band of the given height; with a null solidColor
 * or enabled false nothing extra is drawn.
 */
fun Modifier.shadowAround(
    enabled: Boolean = true,
    height: Dp,
    offsetY: Dp,
    offsetYPercent: Float = 0f,
    solidColor: Color? = black,
    from: Dp = 0.dp,
    to: Dp = 50.dp,
): Modifier = if(enabled){
    drawWithContent {
        drawContent()
        val height = height.toPx()
        val offsetY = offsetY.toPx() + (size.height - height) * offsetYPercent
        val from = from.toPx()
        val to = to.toPx()

        // Each gradient runs from "from" to "to" pixels away from the band edge and is clamped
        // outside that range, so the top brush stays solid above offsetY - to and the bottom brush
        // below the band's bottom edge + to.
        if (solidColor != null) {
            // top brush
            val topBrush =
                Brush.verticalGradient(
                    listOf(
                        solidColor,
                        Color.Transparent,
                    ),
                    offsetY - to,
                    offsetY - from
                )
            // bottom brush
            val bottomBrush =
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        solidColor
                    ),
                    height + offsetY + from,
                    height + offsetY + to
                )
            drawRect(topBrush)
            drawRect(bottomBrush)
        }
    }
}else this
