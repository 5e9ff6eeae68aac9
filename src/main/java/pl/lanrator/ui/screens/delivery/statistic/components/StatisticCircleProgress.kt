/*
 * Draws a circular percentage gauge for an optional Statistics value, with a large label and an
 * optional caption in the middle. The percentage becomes a 0–1 fraction that sets the arc length.
 * The arc colour is the statistics' own hex colour when present; otherwise it comes from the first
 * matching entry in the threshold list.
 */
package pl.lanrator.ui.screens.delivery.statistic.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.data.delivery.Statistics
import pl.lanrator.ui.base.hexToColor
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleCaptionSmallRegularClean as styleCaptionSmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * The default list is checked in order, so the shared 0.4 boundary goes to red. For example, 0.55
 * gives orange and 0.9 gives green, because the last predicate always matches.
 */
@Composable
fun StatisticCircleProgress(
    modifier: Modifier = Modifier,
    size: Dp = 80.dp,
    statistics: Statistics? = null,
    list: List<Pair<(Float) -> Boolean, Color>> = listOf(
        remember { { fraction: Float -> fraction in 0.0..0.4 } } to red,
        remember { { fraction: Float -> fraction in 0.40..0.80 } } to orange,
        remember { { _: Float -> true } } to mainGreen
    ),
    text: String = remember(statistics) { "${(statistics?.percentage ?: 0.0).toInt()}%" },
    caption: String? = null,
) {
    // A percentage of 73.5 gives 0.735, and null statistics give 0. Nothing clamps the value, so
    // percentages above 100 give a fraction above 1.
    val fraction = remember(statistics) {
        (statistics?.percentage?.toFloat()?.div(100f) ?: 0f)
    }

    val progress = remember(fraction) { fraction }

    // This is null when the statistics or their colour string are missing, and then the threshold
    // list decides.
    val color = remember(statistics) {
        (statistics?.color?.hexToColor())
    }

    // An explicit color from the statistics wins over the first matching threshold
    val progressColor = remember(progress, color) {
        (color ?: list.firstOrNull { it.first(progress) }?.second ?: mainGreen)
    }

    // Two indicators are stacked: a faint full ring at 8% alpha, inset by 2dp with a 4dp stroke,
    // and the 8dp progress arc drawn over it.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // Background circle (remaining)
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .fillMaxSize()
                .padding(2.dp),
            color = progressColor.copy(0.08f),
            strokeWidth = 4.dp
        )

        // Progress circle (completed)
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxSize(),
            color = progressColor,
            strokeWidth = 8.dp
        )

        // The default text cuts the percentage down to a whole number, so 73.9 becomes "73%".
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Text (amount + unit)
            Text(
                text = text,
                color = black,
                style = styleH4Clean,
            )
            // The caption line is left out entirely when no caption is given.
            if (caption != null) {
                Text(
                    text = caption,
                    color = gray59,
                    style = styleCaptionSmallRegularClean,
                )
            }
        }
    }
}
