/*
 * Draws a horizontal stepper for the complaint flow. Each step becomes a marker: a highlighted
 * numbered circle for the selected step, a check icon for earlier steps and a gray numbered circle
 * for later ones. Every marker except the last is followed by a divider. Marker widths are
 * reported after layout through onGloballyPositioned and written into remembered state, and the
 * divider width is recomputed from them. Dividers therefore start at zero width and widen once the
 * circles have been measured.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.getHorizontalSumPadding
import pl.lanrator.ui.components.basket.CircleWithNumber
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintStep
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun NewComplaintSteps(
    modifier: Modifier = Modifier,
    steps: List<NewComplaintStep> = NewComplaintStep.newComplaintStep,
    step: NewComplaintStep = NewComplaintStep.COMPLAINT_TYPE,
) {
    // Evaluates to 11.dp and is only read, multiplied by 6, in the divider formula; nothing writes
    // it.
    val padding = remember { mutableStateOf(16.dp - 5.dp) }
    // Width of the selected step's marker, including its 12.dp horizontal padding on each side,
    // taken from the size measured in onGloballyPositioned.
    val ownCircleWidth = remember { mutableStateOf(0.dp) }
    // Width of each non-selected marker; both callbacks write a fixed 34.dp instead of a measured
    // size, so all of these markers count as equally wide.
    val circleWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Taken from the screen width. The remember call has no key, so later recompositions keep the
    // first value.
    val stepperWidth = remember { mutableStateOf(configuration.screenWidthDp.dp) }
    // Space left on screen after circles and paddings, split evenly between the dividers
    val dividerWidth by remember(ownCircleWidth.value, circleWidth.value, steps, step) {
        // If the selected step is not in the list, no marker reports ownCircleWidth, so every
        // marker is counted as a regular circle.
        val isStepCurrent = steps.contains(step)
        val countOfDividers = if (isStepCurrent) (steps.size - 1) else steps.size
        // Because && binds tighter than ||, this reads as (current and measured above 10.dp) or
        // not current. The 10.dp thresholds treat the initial 0.dp as not yet measured.
        val isOwnCircleWidthCorrect = isStepCurrent && ownCircleWidth.value > 10.dp || !isStepCurrent
        val isCircleWidthCorrect = circleWidth.value > 10.dp
        // Example with 4 steps on a 360.dp screen, a 56.dp selected marker and 34.dp circles: (360
        // - 66 - 56 - 3 * 34) / 3 = 136 / 3, about 45.3.dp per divider.
        val widthOfOneDivider = if (isOwnCircleWidthCorrect && isCircleWidthCorrect) {
            (stepperWidth.value - (padding.value * 6) - ownCircleWidth.value - (circleWidth.value * countOfDividers)) / (steps.size - 1)
        } else {
            // Both widths stay at 0.dp until the first layout pass, so the first frame draws
            // zero-width dividers.
            0.dp
        }
        // Wrapped in state so it can be read with by. The measured widths are remember keys, so a
        // new measurement triggers a recomposition and a recomputed width.
        mutableStateOf(widthOfOneDivider)
    }

    Column(
        modifier = Modifier.padding(start = 4.dp).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            steps.forEachIndexed { index, eachStep ->
                val isLastItem = index == steps.size - 1
                val isFirstItem = index == 0
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    contentAlignment = if (isFirstItem) Alignment.CenterStart
                    else if (isLastItem) Alignment.CenterEnd
                    else Alignment.Center,
                ) {
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val circlePadding = PaddingValues(horizontal = 12.dp)
                        // Only the entry equal to step gets the green circle and reports its width
                        // into ownCircleWidth.
                        if (eachStep == step) {
                            StepWithNumber(
                                Modifier.padding(circlePadding)
                                    .onGloballyPositioned { coordinates ->
                                        ownCircleWidth.value =
                                            circlePadding.getHorizontalSumPadding() + with(density) { coordinates.size.width.toDp() }
                                    },
                                white,
                                mainGreen,
                                eachStep,
                            )
                        } else {
                            // Earlier and later steps are decided by comparing their number
                            // fields, not by their position in the list.
                            if (eachStep.number < step.number) {
                                Icon(
                                    painter = painterResource(R.drawable.icon_check_with_background),
                                    contentDescription = null,
                                    modifier = Modifier.padding(circlePadding).size(32.dp)
                                        .onGloballyPositioned {
                                            circleWidth.value = 34.dp
                                        },
                                    tint = Color.Unspecified,
                                )
                            } else {
                                CircleWithNumber(
                                    gray75,
                                    eachStep.number.toString(),
                                    Modifier.padding(circlePadding).size(32.dp)
                                        .onGloballyPositioned {
                                            circleWidth.value = 34.dp
                                        },
                                    white,
                                )
                            }
                        }
                        // Skipping the divider after the last marker leaves steps.size - 1
                        // dividers, which matches the divisor used for dividerWidth.
                        if (index != steps.size - 1) {
                            val backgroundColor =
                                if (eachStep.number < step.number) mainGreen else ultraLightGray
                            HorizontalDivider(
                                modifier = Modifier
                                    .width(dividerWidth),
                                color = backgroundColor,
                            )
                        }
                    }
                }
            }
        }
    }
}
