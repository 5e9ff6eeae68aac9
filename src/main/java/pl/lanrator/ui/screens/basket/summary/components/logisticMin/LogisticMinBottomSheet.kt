/*
 * Shows a bottom sheet that explains the logistic minimum with a title, help text and a worked
 * example picked by exampleType. The example maps the enum to three things: a status line, a pair
 * of fractions and colours for LogisticMinProgress, and one of three content composables from
 * progressExamples. Every amount and fraction is fixed in code, so the sheet's content depends
 * only on exampleType. sheetState is handed straight to BottomSheet, which shows this column as
 * its content.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.AssortmentLogisticProgresssStates.REACHED
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.AssortmentLogisticProgresssStates.REACHED_NOT_SENT
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.AssortmentLogisticProgresssStates.REACHED_WITH_ORDERED
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.AssortmentLogisticProgresssStates.TO_BE_REACHED
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.AssortmentLogisticProgresssStates.TO_BE_REACHED_WITH_ORDERED
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples.ReachedContent
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples.ThreeColumnContent
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples.TwoColumnContent
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DebugBlue as debugBlue
import pl.lanrator.ui.theme.LightBlue as lightBlue
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * Turns off the lint check for formatting that relies on the default locale, for this whole
 * function.
 */
@SuppressLint("DefaultLocale")
@Composable
fun LogisticMinBottomSheet(
    sheetState: BottomSheetState,
    exampleType: AssortmentLogisticProgresssStates
) {
    BottomSheet(
        state = sheetState,
        modifier = Modifier
    ) {
        // Outer column: 16dp between the title, the help text, the example label and the example
        // block, with no top padding and 32dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 32.dp)
                .drawWithContent {
                    drawContent()
                },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.logistic_minimum_title),
                modifier = Modifier.fillMaxWidth(),
                color = black,
                textAlign = TextAlign.Start,
                style = styleH3Clean
            )
            Text(
                text = stringResource(R.string.logistic_minimum_help_text),
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                color = black,
                style = styleBodySmallRegularLeft
            )
            Text(
                text = stringResource(R.string.example),
                modifier = Modifier,
                color = black,
                style = styleBodySmallSemiBoldLeft
            )

            // Groups the example's status line, bar and detail content with tighter 4dp spacing,
            // so they read as one unit under the example label.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text =  when(exampleType) {
                        TO_BE_REACHED -> stringResource(R.string.missing_to_fulfillment_logistical_minimum_short, 450.0.asPrice())
                        TO_BE_REACHED_WITH_ORDERED -> stringResource(R.string.missing_to_fulfillment_logistical_minimum_short, 300.0.asPrice())
                        else -> stringResource(R.string.logistic_minimum_complete)
                    },
                    modifier = Modifier,
                    color = when(exampleType) {
                        TO_BE_REACHED -> debugBlue
                        TO_BE_REACHED_WITH_ORDERED -> debugBlue
                        else -> mainGreen
                    },
                    style = styleBodySmallSemiBoldClean
                )

                // Used as progress below. This when has no else branch, so adding a constant to
                // AssortmentLogisticProgresssStates stops the build until both fraction mappings
                // handle it.
                val startFraction = when(exampleType) {
                    TO_BE_REACHED -> 0f
                    TO_BE_REACHED_WITH_ORDERED -> 0.3333f
                    REACHED_WITH_ORDERED -> 0.5f
                    REACHED -> 1f
                    REACHED_NOT_SENT -> 0f
                }

                // Used as bufferProgress. For example, TO_BE_REACHED_WITH_ORDERED gives 0.3333 and
                // 0.6666, two thirds apart. REACHED gives 1 and 0, so its buffer value is below
                // its progress value.
                val endFraction = when(exampleType) {
                    TO_BE_REACHED -> 0.5f
                    TO_BE_REACHED_WITH_ORDERED -> 0.6666f
                    REACHED_WITH_ORDERED -> 1f
                    REACHED -> 0f
                    REACHED_NOT_SENT -> 1f
                }

                // progressColor is blue for every state except REACHED. bufferColor is
                // neptuneGreen only for REACHED_WITH_ORDERED and REACHED_NOT_SENT, and lightBlue
                // for the other three. So REACHED draws progress 1f in green, with a 0f buffer in
                // lightBlue.
                LogisticMinProgress(
                    progress = startFraction,
                    bufferProgress = endFraction,
                    progressColor = if(exampleType!=REACHED) debugBlue else mainGreen,
                    bufferColor = if(exampleType == REACHED_WITH_ORDERED || exampleType == REACHED_NOT_SENT) neptuneGreen else lightBlue
                )

                // Covers all five states. TwoColumnContent serves both TO_BE_REACHED, without a
                // divider, and REACHED_WITH_ORDERED, with a divider. ReachedContent serves both
                // REACHED and REACHED_NOT_SENT through its sent flag. Only
                // TO_BE_REACHED_WITH_ORDERED uses ThreeColumnContent.
                when(exampleType) {

                    TO_BE_REACHED -> {
                       TwoColumnContent(showDivider = false)
                    }
                    TO_BE_REACHED_WITH_ORDERED -> {
                        ThreeColumnContent()
                    }
                    REACHED -> {
                        ReachedContent(sent = true)
                    }
                    REACHED_WITH_ORDERED -> {
                        TwoColumnContent(showDivider = true)
                    }

                    REACHED_NOT_SENT -> {
                        ReachedContent(sent = false)
                    }
                }
            }
        }
    }
}
