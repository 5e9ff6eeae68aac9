/*
 * Draws an 8dp-tall linear progress bar whose fill animates toward the given progress. Two layers
 * are stacked in an outer Box: a lower Box paints the background and border, and a Material
 * LinearProgressIndicator on top paints only the fill because its own track is transparent. Both
 * layers use the same shape and height, and the indicator is clipped to that shape so the fill
 * stays inside the rounded, bordered track.
 */
package com.fendedex.fenix.v2.presentation.components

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.theme.FenixGrayBE as fenixGrayBE
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun FenixProgress(
    modifier: Modifier = Modifier,
    color: Color = fenixMainGreen,
    backgroundColor: Color = fenixWhite,
    borderColor: Color = fenixGrayBE,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    progress: Float = 0f,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // Each new progress value eases from the currently shown value instead of jumping, so the bar
    // moves smoothly across recompositions.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        label = "progress"
    )

    Box(
        modifier = modifier
    ) {
        // Track drawn separately so it can carry a border
        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(color = backgroundColor, shape = shape)
                .border(width = 1.dp, color = borderColor, shape = shape)
        )

        // The lambda reads the animated state for each frame, and the transparent trackColor lets
        // the bordered track beneath show through the unfilled part.
        LinearProgressIndicator(
            progress = {
                animatedProgress
            },
            color = color,
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .clip(shape = shape),
            trackColor = Color.Transparent,
            strokeCap = strokeCap,
        )
    }
}
