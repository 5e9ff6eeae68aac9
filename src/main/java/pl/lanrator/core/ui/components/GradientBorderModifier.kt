/*
 * Draws an animated multicolour border around the modified element. An infinite transition turns
 * an angle from 0 to 360 degrees at constant speed and then restarts. In the draw phase the
 * content is drawn first. An offscreen layer then receives a stroked rectangle and a rotated sweep
 * gradient blended with SrcIn, so the gradient shows only where the rectangle's pixels are.
 * Restoring the layer composites that coloured frame over the content.
 */
package pl.lanrator.core.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp

/**
 * The default colour list starts and ends with red, so the sweep has no visible seam where 0 and
 * 360 degrees meet. durationMillis is the time for one full turn.
 */
fun Modifier.drawGradientBorder(
    strokeWidth: Dp,
    gradientColors: List<Color> = listOf(
        Color.Red,
        Color.Magenta,
        Color.Blue,
        Color.Cyan,
        Color.Green,
        Color.Yellow,
        Color.Red
    ),
    durationMillis: Int = 3000
): Modifier = composed {
    // Inside composed, each modified element remembers its own transition.
    val infiniteTransition = rememberInfiniteTransition(label = "rotation")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    // With no center given, the sweep gradient is centred on the drawing area.
    val gradientBrush = Brush.sweepGradient(gradientColors)

    Modifier.drawWithContent {
        val strokePx = strokeWidth.toPx()
        val w = size.width
        val h = size.height

        // 1. Rysuj zawartość oryginalną
        drawContent()

        // 2. Rysuj ramkę prostokątną
        drawIntoCanvas { canvas ->


            // Tworzymy warstwę canvas
            val saveCount = canvas.nativeCanvas.saveLayer(null, null)

            // Rysuj ramkę prostokątną
            val rectInset = strokePx / 2
            // A stroke is centred on its path, so insetting by half its width keeps it inside the
            // bounds. For example, a 4 px stroke on a 100x50 area gets topLeft (2,2) and size
            // 96x46, which puts its outer edges at 0 and 100. The grey only supplies coverage for
            // the SrcIn step.
            drawRect(
                color = Color.Gray, // dowolny kolor nieistotny, bo za chwilę użyjemy BlendMode
                topLeft = Offset(rectInset, rectInset),
                size = androidx.compose.ui.geometry.Size(
                    width = w - strokePx,
                    height = h - strokePx
                ),
                style = Stroke(
                    width = strokePx,
                )
            )


            // Rysuj kolistą sweepGradient i przytnij do ramki
            val angle = rotation
            val pivot = this.center
            // Reading rotation here invalidates only drawing on each frame. With 3000 ms, at 750
            // ms the gradient is turned 90 degrees about the centre.
            rotate(degrees = angle, pivot = pivot) {
                drawCircle(
                    brush = gradientBrush,
                    radius = size.width,
                    blendMode = BlendMode.SrcIn
                )
            }

            // Przywróć canvas
            canvas.nativeCanvas.restoreToCount(saveCount)
        }
    }
}
