/*
 * Draws a basket step bar: the active step is a labelled button, later steps are numbered circles
 * and earlier steps are check circles, with dividers between them on a stepsValue-coloured
 * background. Divider width comes from the screen width, the step-count padding and icon widths
 * that onGloballyPositioned callbacks store in state. The dividers therefore stay zero wide until
 * a later recomposition picks up both widths. Taps and, with three steps online, horizontal swipes
 * report step numbers through onStepChange.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.*
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.getHorizontalSumPadding
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.FlatButtonWithNumber
import pl.lanrator.ui.components.basket.CircleCheck
import pl.lanrator.ui.components.basket.CircleWithNumber
import pl.lanrator.ui.screens.basket.data.BasketStep
import kotlin.math.abs

/**
 * The bar never changes activeStep itself; the caller must pass the new step back in after
 * onStepChange.
 */
@Composable
fun BasketSteps(
    steps: List<BasketStep> = BasketStep.baseBasketSteps,
    activeStep: BasketStep = BasketStep.BASE_BASKET,
    basketValue: BasketValue = BasketValue(),
    stepsValue: BasketValue = BasketValue(),
    onStepChange: ((Int) -> Unit)? = null,
    internetConnection: Boolean = false
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Screen width at first composition; it is not reassigned below.
    var width by remember { mutableStateOf(configuration.screenWidthDp.dp) }
    // Active button width plus its padding sum and an extra 16 dp; 0 until measured.
    var firstIconWidth by remember { mutableStateOf(0.dp) }
    var dynamicIconWidth by remember { mutableStateOf(0.dp) }
    // Makes firstIconWidth a one-time measurement, so later layouts of another active button do
    // not update it.
    var globallyPositioned by remember { mutableStateOf(false) }
    // Example: three steps give 16 - 5 = 11 dp per side.
    val horizontalPadding = remember(steps, basketValue.type) {
        val padding = when (steps.size) {
            1 -> 50.dp
            2 -> 64.dp - 5.dp
            else -> 16.dp - 5.dp
        }
        padding
    }

    // Example: screen 360 dp, three steps including the active one, firstIconWidth 100 dp,
    // dynamicIconWidth 34 dp: basketGroup is 2, so (360 - 22 - 100 - 68) / 2 = 85 dp per divider.
    val xDivider = remember(firstIconWidth, dynamicIconWidth, steps, basketValue.type, activeStep) {
        val containsActive = steps.contains(activeStep)
        // If the active step is listed, one slot is the wide button and the rest are circles;
        // otherwise every slot counts as a circle.
        val basketGroup = if (containsActive) steps.size - 1 else steps.size
        val paddingFirstIcon = containsActive && firstIconWidth <= 10.dp
        val paddingIcon = dynamicIconWidth > 10.dp
        // 10 dp serves as the not-yet-measured threshold, giving zero-width dividers instead of a
        // width computed from zeros.
        if (paddingFirstIcon || !paddingIcon) {
            0.dp
        } else {
            (width - horizontalPadding * 2 - firstIconWidth - dynamicIconWidth * basketGroup) / (steps.size - 1)
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(stepsValue.type.color)
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = horizontalPadding)
                .pointerInput(activeStep, steps, internetConnection) {
                    // dragAmount is the pixel delta of one movement event, not the whole swipe.
                    // The keys restart the detector so the lambda sees the current activeStep,
                    // steps and connection flag.
                    detectHorizontalDragGestures { change, dragAmount ->
                        if (internetConnection) {
                            // Consumed only when online, so offline drags reach other handlers.
                            change.consume()
                            if (abs(dragAmount) > 30) {
                                // A positive (rightward) delta asks for the previous step and a
                                // leftward one for the next; from step 2 that is 1 or 3.
                                val index = if (dragAmount > 0) activeStep.number - 1 else activeStep.number + 1
                                // Swipes report only when exactly three steps are shown.
                                val availableStep = steps.size == 3
                                if (availableStep) {
                                    onStepChange?.invoke(index)
                                }
                            }
                        }
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Shares the free space equally with the end spacer, centering the steps.
            Spacer(modifier = Modifier.weight(1f))

            steps.forEachIndexed { index, step ->
                val isLast = index == steps.size - 1
                val isFirst = index == 0
                // The first and last items hug the row edges, while middle ones are centered.
                Box(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    contentAlignment = if (isFirst) Alignment.CenterStart else if (isLast) Alignment.CenterEnd else Alignment.Center,
                ) {
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .padding(bottom = 8.dp)
                            .clickableNoRipple(
                                onClick = {
                                    if (step != activeStep) {
                                        // Tapping the already active step does nothing.
                                        onStepChange?.invoke(step.number)
                                    }
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        //Basket đang active
                        val paddingValues = PaddingValues(horizontal = 5.dp)
                        if (step == activeStep) {
                            FlatButtonWithNumber(
                                Modifier
                                    .padding(paddingValues)
                                    .onGloballyPositioned {
                                        if (!globallyPositioned) {
                                            firstIconWidth = with(density) { it.size.width.toDp() } + paddingValues.getHorizontalSumPadding() + 16.dp
                                            globallyPositioned = true
                                        }
                                    },
                                backgroundColor = basketValue.type.darkColor,
                                textColor = Color.White,
                                step = step,
                            )
                        } else {
                            // Higher-numbered steps are pending; lower ones show as done.
                            if (step.number > activeStep.number) {
                                CircleWithNumber(
                                    backgroundColor = basketValue.type.colorTint,
                                    text = step.number.toString(),
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .padding(paddingValues)
                                        .onGloballyPositioned {
                                            // Sets a fixed 34 dp instead of the measured size; any
                                            // numbered circle's layout triggers it.
                                            dynamicIconWidth = 34.dp
                                        }
                                )
                            } else {
                                CircleCheck(
                                    Modifier
                                        .fillMaxHeight()
                                        .padding(paddingValues)
                                        .onGloballyPositioned {
                                            // The same fixed 34 dp, so either circle type enables
                                            // the dividers.
                                            dynamicIconWidth = 34.dp
                                        },
                                    color = basketValue.type.darkColor,
                                )
                            }
                        }

                        //Thanh ngang
                        if (index != (steps.size - 1)) {
                            // Skipped after the last step, so n steps get n - 1 dividers, matching
                            // the divisor in xDivider.
                            HorizontalDivider(
                                modifier = Modifier.width(xDivider),
                                color = stepsValue.type.colorTint,
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
