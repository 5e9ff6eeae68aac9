/*
 * Renders a card that shows how much is still missing to the next sales threshold, with a bar
 * between two thresholds and their labels in thousands. BoxWithProgressBar builds the text from
 * the progress bar's missing amount. It gets the lower and upper step from
 * rememberProgressBarState, which keeps the result of computeProgressBarSteps for each pair of
 * inputs. The steps and the progress then go to ProgressForSales, and each step is printed divided
 * by 1000.
 */
package pl.lanrator.ui.screens.salesFresh.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.salesFresh.SalesFreshProgressBar
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Pokazuje ile jeszcze brakuje do osiągnięcia kolejnego progu. Box zawiera:
 * - pasek postępu
 * - kwotę pozostałą do osiągnięcia progu
 */
@Composable
fun BoxWithProgressBar(
    actualProgress: Double? = null,
    progressBar: SalesFreshProgressBar? = null
) {
    // Recomputed only when actualProgress or progressBar changes. With null input the steps stay 0
    // and Int.MAX_VALUE and the progress becomes 0.0.
    val progressBarState by rememberProgressBarState(actualProgress, progressBar)
    val boxModifier = Modifier
        .padding(horizontal = 16.dp)
    val spaceBetweenColumns = 12.dp
    // Built during composition because stringResource is composable. The bold label and the blue
    // bold amount end up in one Text.
    val amountToNextThresholdText = buildAnnotatedString {
        withStyle(style = styleBodySmallBoldClean.toSpanStyle()) {
            append(stringResource(R.string.sales_fresh_left_till_next_threshold))
            append(" ")
        }
        val progressBarValueBlue = styleBodyBoldClean.color(blue).toSpanStyle()
        // Without a progress bar the missing amount is null and this append receives an empty text.
        withStyle(progressBarValueBlue) { append(progressBar?.missingAmount?.asPrice(format = "#,##0.00") ?: "") }
    }
    Box(modifier = boxModifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .border(1.dp, grayD8, RoundedCornerShape(12.dp))
                .background(white, RoundedCornerShape(12.dp))
                .padding(8.dp, 16.dp)
        ) {
            Text(
                text = amountToNextThresholdText,
                style = TextStyle(
                    lineHeight = 24.sp,
                )
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Weight 1 gives this column all the width the upper label leaves free, so the bar
                // stretches up to that label and the lower label is centred under it.
                Column(
                    verticalArrangement = Arrangement.spacedBy(spaceBetweenColumns),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    ProgressForSales(
                        progressBarState.actualProgress,
                        progressBarState.progressBarStepOne.toDouble(),
                        progressBarState.progressBarStepTwo.toDouble()
                    )
                    // The lower step is shown in thousands: 12500 becomes 12.5 before formatting
                    // and is put into the resource string.
                    Text(
                        text = stringResource(
                            R.string.parameter_plus_thousands_of_zl,
                            (progressBarState.progressBarStepOne.toDouble() / 1000.0).asPrice("%s", "#,###.##")
                        ),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = gray59,
                        style = styleBodySmallRegularClean,
                    )
                }
                // The upper step label sits to the right of the bar column, 3 dp lower, with the
                // same conversion to thousands.
                Text(
                    text = stringResource(
                        R.string.parameter_plus_thousands_of_zl,
                        (progressBarState.progressBarStepTwo.toDouble() / 1000.0).asPrice("%s", "#,###.##")
                    ),
                    modifier = Modifier.padding(top = 3.dp),
                    color = gray59,
                    style = styleBodySmallRegularClean,
                )
            }
        }
    }
}

/**
 * A new derived state is created whenever either argument changes. The lambda reads only the
 * captured parameters, so its value is fixed for that pair.
 */
@Composable
private fun rememberProgressBarState(actualProgress: Double?, progressBar: SalesFreshProgressBar?) =
    remember(actualProgress, progressBar) {
        derivedStateOf {
            computeProgressBarSteps(progressBar, actualProgress)
        }
    }

/**
 * Walks the intervals once and keeps the last lower step and the first upper step found. With
 * intervals [1000, 5000, 10000], progress 7000 gives 5000 and 10000. Progress 12000 also gives
 * 5000 and 10000, through the first branch. Progress 500 gives 1000 and 5000, because the first
 * interval always becomes the lower step.
 */
private fun computeProgressBarSteps(
    progressBar: SalesFreshProgressBar?,
    actualProgress: Double?
): ProgressBarSteps {

    // Stays true until the first interval that is not handled by the past-the-last-threshold
    // branch takes the lower step.
    var nextIndex = true
    var stepTwoNotSet = true
    var progressBarStepOne = 0
    // This value stays for null input and for an empty list. It also stays for a single interval
    // that progress does not exceed: [1000] with progress 500 gives 1000 and Int.MAX_VALUE.
    var progressBarStepTwo = Int.MAX_VALUE

    progressBar?.intervals?.forEachIndexed { index, interval ->
        actualProgress?.let {
            when {
                // Past the last threshold the bar shows the final two intervals; with only one
                // interval the lower step is 0.
                actualProgress > progressBar.intervals[(progressBar.intervals.size - 1)] -> {
                    progressBarStepOne = progressBar.intervals.getOrElse(progressBar.intervals.size - 2) { 0 }
                    progressBarStepTwo = progressBar.intervals[(progressBar.intervals.size - 1)]
                }

                nextIndex -> {
                    progressBarStepOne = interval
                    nextIndex = false
                }

                else -> {
                    // Progress is truncated here, so 5000.9 counts as equal to 5000. A match on a
                    // middle interval makes it the lower step, and a match on the last makes it
                    // the upper step. Progress 10000 gives 5000 and 10000.
                    if(actualProgress.toInt() == interval){
                        if (progressBar.intervals.size != index + 1) {
                            progressBarStepOne = interval
                        } else {
                            progressBarStepTwo = interval
                        }
                    } else if(actualProgress.toInt() > interval){
                        // Each later interval below progress overwrites the lower step, so with
                        // ascending intervals it ends at the highest one passed.
                        progressBarStepOne = interval
                    } else {
                        // the first interval above the current progress becomes the second step
                        if (stepTwoNotSet) {
                            progressBarStepTwo = interval
                            // The flag keeps only the first interval above progress; larger ones
                            // after it are ignored.
                            stepTwoNotSet = false
                        }
                    }
                }
            }
        }
    }
    // A null progress is reported as 0.0, so the bar is drawn as empty.
    return ProgressBarSteps(
        actualProgress = actualProgress ?: 0.0,
        progressBarStepOne = progressBarStepOne,
        progressBarStepTwo = progressBarStepTwo
    )
}
