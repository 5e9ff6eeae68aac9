/*
 * Shows how much of a day's hit product is left, based on a state string. The state picks a
 * DayHitsAvailabilityProgressTypes entry, which gives the bold label text and its color. That
 * label sits beside a fixed caption in a Row, and a HurtProgress bar sits below. A separate when
 * sets the bar's fill fraction from the same strings, so both mappings must be kept in step.
 */
package pl.lanrator.ui.screens.offer.components.tooltipComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun DayHitsAvailabilityProgress(
    state: String,
    modifier: Modifier = Modifier,
    color: Color? = null
) {
    // Matching is exact and case-sensitive, so any string other than "Max" or "Mid", including an
    // empty one, shows the low level.
    val progressData = when (state) {
        "Max" -> DayHitsAvailabilityProgressTypes.HIGH_AMOUNT_AVAILABLE
        "Mid" -> DayHitsAvailabilityProgressTypes.MEDIUM_AMOUNT_AVAILABLE
        else -> DayHitsAvailabilityProgressTypes.LOW_AMOUNT_AVAILABLE
    }

    // The trailing space keeps the label from touching the caption that follows it in the Row.
    val spannableString = buildAnnotatedString {
        withStyle(styleBodyBoldClean.toSpanStyle()) {
            append(stringResource(progressData.text))
            append(" ")
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = spannableString,
                color = color ?: progressData.color,
                style = TextStyle(
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
            )
            Text(
                text = stringResource(R.string.hit_of_the_day_available_in_this_price),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = black,
                style = styleBodySmallRegularClean,
            )
        }
        // For example, "Mid" gives a half-filled orange bar, and an unknown state gives a
        // quarter-filled red bar.
        HurtProgress(
            progress = when (state) {
                "Max" -> 1f
                "Mid" -> 0.5f
                else -> 0.25f
            },
            color = progressData.color
        )
    }
}
