/*
 * Draws a layered horizontal bar with two animated fills. Each incoming fraction is animated, then
 * three full-width layers of the same height are stacked in a Box: an outlined white background, a
 * buffer bar, and the main bar on top. Both bars have transparent tracks, so the lower layers show
 * through, and both clip to the shape so their fills follow its rounded corners.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.DebugBlue
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.LightBlue
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.White

/**
 * Both fractions are shares of the full width, from 0 to 1; progress is painted over
 * bufferProgress, so a buffer below progress stays hidden.
 */
@Composable
fun LogisticMinProgress(
    modifier : Modifier = Modifier,
    progress: Float,
    progressColor: Color = DebugBlue,
    bufferProgress: Float,
    bufferColor: Color = LightBlue,
    height: Dp = 8.dp,
    shape: Shape = RoundedCornerShape(8.dp),
    backgroundColor: Color = GrayBE,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap
) {

    // Animating toward each new value makes the fill slide on change instead of jumping; the
    // progress lambdas below read the current frame's value.
    val progress = animateFloatAsState(targetValue = progress, label = "progress")

    val bufferProgress = animateFloatAsState(targetValue = bufferProgress, label = "progress")

    Box(
        modifier = modifier
    ) {

        // Drawn first, so both bars paint over its white fill and 1 dp border.
        val monochromeBackgroundModifier = Modifier
            .height(height)
            .fillMaxWidth()
            .background(White, shape)
            .border(1.dp, backgroundColor, shape)

        Box(
            monochromeBackgroundModifier
        )

        // The empty drawStopIndicator leaves no end marker on the transparent track.
        LinearProgressIndicator(
            progress = { bufferProgress.value },
            modifier = Modifier
                .height(height)
                .fillMaxWidth()
                .clip(shape),
            color = bufferColor,
            trackColor = Transparent,
            strokeCap = strokeCap,
            drawStopIndicator = {}
        )

        // Declared last, so it sits on top; progress 0.3 with buffer 0.7 shows progressColor to
        // 30% and bufferColor from 30% to 70%.
        LinearProgressIndicator(
            progress = { progress.value },
            modifier = Modifier
                .height(height)
                .fillMaxWidth()
                .clip(shape),
            color = progressColor,
            trackColor = Transparent,
            strokeCap = strokeCap,
            drawStopIndicator = {}
        )
    }
}
