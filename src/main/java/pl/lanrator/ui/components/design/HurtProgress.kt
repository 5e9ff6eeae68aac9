/*
 * Draws a horizontal progress bar as two stacked layers inside one Box: a filled, bordered
 * background underneath and a Material linear indicator on top. The indicator's own track is
 * transparent, so only its filled portion shows. The incoming progress value is first sanitized,
 * then animated, and the indicator reads the animated value.
 */
package pl.lanrator.ui.components.design

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

@Composable
fun HurtProgress(
    modifier: Modifier = Modifier,
    height: Dp = 8.dp,
    color: Color = blue,
    backgroundColor: Color = white,
    borderColor: Color = grayBE,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    progress: Float = 0f,
    shape: Shape = RoundedCornerShape(8.dp)
) {
    // Keyed on progress, so it recomputes only when the input changes. NaN or infinity becomes 0f,
    // so the animation target is always a real number; for example, 0f/0f yields an empty bar.
    // Finite values pass through unchanged.
    val safeProgress = remember(progress) {
        if (progress.isFinite()) progress else 0f
    }

    // Each new target animates from the currently shown value instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = safeProgress,
        label = "progress"
    )

    Box(modifier = modifier) {
        // 1) Tło + obramowanie
        Box(
            modifier = Modifier
                .height(height)
                .fillMaxWidth()
                .background(backgroundColor, shape)
                .border(1.dp, borderColor, shape)
        )

        // Declared after the background Box, so it paints over it. It uses the same height and
        // shape, and clip keeps the fill inside the rounded outline. The empty drawStopIndicator
        // lambda draws no end marker.
        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier
                .height(height)
                .fillMaxWidth()
                .clip(shape),
            color = color,
            trackColor = transparent,
            strokeCap = strokeCap,
            drawStopIndicator = {}
        )
    }
}
