/*
 * Draws a full-width strip with a gray background rounded only at the bottom corners, sitting
 * under a 20dp top gap. A single centered caption at its bottom edge reads the R.string.and text,
 * then the caller's text in bold, then the unit.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean

@Composable
fun SecondUnitLabel(
    modifier: Modifier = Modifier,
    text: String,
    unit: String,
) {
    // The caller's modifier is chained before height, padding and background, so it acts outside
    // the 60dp box. Because padding comes before background, the top 20dp stays unpainted and the
    // gray area is 40dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                modifier
                    .height(60.dp)
                    .padding(top = 20.dp)
                    .background(
                        grayEF,
                        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 20.dp, bottomEnd = 20.dp),
                    )
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // For text "2" and unit "kg", this builds the R.string.and text, a space, a bold "2", then
        // " kg".
        val textAnnotated = buildAnnotatedString {
            append(stringResource(R.string.and))
            append(" ")

            withStyle(style = styleCaptionBoldClean.toSpanStyle()) {
                append(text)
            }

            append(" $unit")
        }

        // The 4dp bottom padding lifts the caption above the lower rounded edge of the gray area.
        Text(
            text = textAnnotated, modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 4.dp),
            color = black,
            style = styleCaptionRegularCenterClean,
        )
    }
}
