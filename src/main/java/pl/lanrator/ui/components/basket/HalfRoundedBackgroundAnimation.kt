package pl.lanrator.ui.components.basket

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

/**
 * progress is a fraction of the width. With a 400px width and progress 0.5, the coloured shape
 * starts at x = 200.
 */
fun Modifier.halfRoundedBackgroundAnimation(progress: Float, color: Color): Modifier {
    return this.drawWithContent {
        val width = size.width * progress
        val canvasSize = size

        drawIntoCanvas { canvas ->
            val nativeCanvas = canvas.nativeCanvas
            // The shape is drawn into a separate layer, which is merged back onto the canvas by
            // restoreToCount; the content is drawn once, over it.
            val saveCount = nativeCanvas.saveLayer(null, null)

            // Shape starting at the progress point, rounded on its left side
            val cornerRadius = CornerRadius(48.dp.toPx(), 48.dp.toPx())
            val path = Path().apply {
                // The rect keeps the full canvas width from its left edge, so it always reaches
                // past the right edge. Only its left corners are rounded, with a 48dp radius.
                addRoundRect(
                    RoundRect(
                        rect = Rect(Offset(width, 0f), Size(canvasSize.width, canvasSize.height)),
                        topLeft = cornerRadius,
                        bottomLeft = cornerRadius
                    )
                )
            }

            drawPath(path = path, color = color)

            nativeCanvas.restoreToCount(saveCount)
        }
        drawContent()
    }
}
