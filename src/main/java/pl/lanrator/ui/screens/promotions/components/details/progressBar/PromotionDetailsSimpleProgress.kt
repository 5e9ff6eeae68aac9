/*
 * Draws a rounded progress bar through HurtProgress, applies the padding values to the caller's
 * modifier, and picks the fill colour from the completion level and the two flags.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionDetailsSimpleProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    values: PaddingValues = PaddingValues(),
    strokeWidth: Dp,
    trackColor: Color = grayBE,
    labelColor: Color = white,
    isActive: Boolean = false,
    isDisabled: Boolean = false
) {
    HurtProgress(
        modifier = modifier.padding(values),
        height = strokeWidth,
        color = when {
            // The branches are checked top to bottom. For example, an inactive bar at progress 1.0
            // fills green, and any other inactive bar fills blue.
            !isActive && progress >= 1f -> mainGreen
            !isActive -> blue
            isActive && progress < 1f -> blue
            // This branch is reached only when the bar is active and progress is at least 1f. An
            // active, full bar that is not disabled falls through to gray.
            isDisabled -> blue
            else -> grayBE
        },
        backgroundColor = trackColor,
        progress = progress,
        strokeCap = StrokeCap.Round
    )
}
