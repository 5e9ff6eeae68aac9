/*
 * Draws a horizontal bar whose filled length is the record's percentage scaled to a 0–1 fraction,
 * with a percentage label. The fill colour comes from the record's hex colour when present,
 * otherwise from the first rule in the list whose predicate accepts the progress. The label is
 * drawn in white inside the fill when progress exceeds the threshold, and in black after the fill
 * otherwise.
 */
package pl.lanrator.ui.screens.delivery.statistic.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.max
import kotlin.math.min

import pl.lanrator.data.delivery.HistoricRecords
import pl.lanrator.ui.base.hexToColor
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * The default rules are checked in order, so 0.3 gives red, 0.75 orange, and only values above 1
 * reach green. The red rule's 0.4 is fixed and does not follow the threshold parameter. The
 * default text truncates the percentage, so 67.9 becomes "67%", and null records give "0%".
 */
@Composable
fun StatisticLineProgress(
    modifier: Modifier = Modifier,
    height: Dp = 22.dp,
    threshold: Float = 0.4f,
    records: HistoricRecords? = null,
    list: List<Pair<(Float) -> Boolean, Color>> = listOf(
        remember { { value: Float -> value <= 0.4f } } to red,
        remember { { value: Float -> value in 0.0..1.0 } } to orange,
        remember { { _: Float -> true } } to mainGreen
    ),
    text: String = remember(records) { "${records?.percentage?.toInt() ?: 0}%" }
) {
    // Percentage is stored as 0–100, so 75 becomes 0.75. Null records or a null percentage give
    // 0f, which draws an empty bar with the label outside.
    val width = remember(records) { records?.percentage?.toFloat()?.div(100f) ?: 0f }
    val progress = remember(width) { width }
    // This stays null when the records or their colour are absent, which lets the rules pick the
    // colour.
    val hexColor = remember(records) { records?.color?.let { hex -> hex.hexToColor() } }
    // The colour sent with the records wins; otherwise the first matching rule picks it
    val color = remember(progress, hexColor) { hexColor ?: list.firstOrNull { it.first(progress) }?.second ?: mainGreen }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height = height),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // CenterEnd pins the inside label to the right end of the filled part.
            Box(contentAlignment = Alignment.CenterEnd) {
                // The fraction is clamped to 0–1, so 1.2 fills the full width and a negative value
                // fills nothing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(max(0f, min(1f, progress)))
                        .height(height = height)
                        .clip(RoundedCornerShape(4.dp))
                        .background(color, RoundedCornerShape(4.dp))
                )
                // The two label conditions are complementary, so exactly one label shows. At
                // exactly 0.4 with the default threshold, the label is drawn outside.
                if (progress > threshold) Text(
                    text = text,
                    modifier = Modifier.padding(end = 4.dp),
                    color = white,
                    style = styleCaptionBoldClean
                )
            }
            if (progress <= threshold) Text(
                text = text,
                modifier = Modifier.padding(start = 4.dp),
                color = black,
                style = styleCaptionBoldClean
            )
        }
    }
}
