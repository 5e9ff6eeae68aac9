/*
 * Draws an interactive donut chart in Compose, where each item of the collection becomes a stroked
 * arc laid clockwise from the top and a tap on an arc selects it. On every pass, the draw block
 * rebuilds the list of arc angles and records the canvas center, and the tap handler reads both to
 * find which arc was hit. Selection lives in remembered state: the index, one stroke state per
 * index, and the tooltip text and anchor. The selected arc is drawn again after all the others,
 * with a gray shadow and two thin rounded rims. A keyed effect clears the selection after a delay.
 */
package pl.lanrator.ui.components.charts.donut

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.White as white

/**
 * Thickness of an unselected ring. The draw block also insets every arc by half of this value, so
 * the unselected ring fits exactly inside the canvas.
 */
internal val STROKE_SIZE_UNSELECTED = 60.dp
/**
 * Thickness of the selected ring. The draw block finds the selected arc by comparing each item's
 * stroke in pixels to exactly this value.
 */
internal val STROKE_SIZE_SELECTED = 66.dp
private val donutChartDataSample = DonutChartDataCollection(
    items = listOf(
        DonutChartData(amount = 1200f, color = Color.Red, title = "Jedzonko"),
        DonutChartData(amount = 1500f, color = Color.Gray, title = "Picie"),
        DonutChartData(amount = 300f, color = additionalGreen, title = "Rachunki"),
        DonutChartData(amount = 700f, color = blue, title = "Bloker"),
        DonutChartData(amount = 300f, color = Color.Magenta, title = "Ubrania"),
    ),
)

/**
 * @param chartSize size of [DonutChart]
 * @param data source data
 * @param gapPercentage gap between field in chart
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun DonutChart(
    modifier: Modifier = Modifier,
    chartSize: Dp = 350.dp,
    data: DonutChartDataCollection,
    gapPercentage: Float = 0f,
    canvasTapActive: Boolean = true,
    canvasActiveDelay: Long? = 5000,
    tooltipActive: Boolean = true,
    content: @Composable (DonutChartData?) -> Unit = {},
) {
    // Index of the selected item, or -1 when nothing is selected. It keys the reset effect and
    // picks the item passed to content.
    val selectedIndex = remember { mutableStateOf(-1) }
    val selectedItemName = remember { mutableStateOf("") }
    // Added back to the sweep of both rims of the selected arc: 30 degrees when the chart has a
    // single item, 0 otherwise. It is recomputed when the item count changes.
    val itemsPadding = remember(data.items.size) { mutableStateOf(if (data.items.size == 1) 30f else 0f) }
    // Stroke states per index, switched between Selected and Unselected by the tap callbacks and
    // by resetCanvasAssets.
    val targetState = (0..data.items.size).map { remember { mutableStateOf(DonutChartState()) } }
    // Target widths read straight from those states, so the drawn thickness changes as soon as a
    // state is replaced.
    val strokeWidth = targetState.map { it.value.stroke }
    val animatedStroke = targetState.map { animateDpAsState(it.value.stroke, tween(500), label = "") }
    // Start and sweep of each drawn arc. It is cleared and refilled in item order on every draw
    // pass, so the tap handler maps a hit back to the same index as data.items.
    val anglesList = remember { mutableListOf<DrawingAngles>() }
    val gapAngle = data.calculateGapAngle(gapPercentage = gapPercentage)
    // Captured local variable rather than state: the draw block writes the canvas center here and
    // the tap handler reads it. A tap before the first draw sees Offset.Zero.
    var canvasCenterDp = Offset.Zero
    // Touch position of the last new selection, passed to the tooltip as its offset.
    val tooltipTouchArea = remember { mutableStateOf(Offset.Zero) }
    val showTooltip = remember { mutableStateOf(false) }

    // Returns the chart to its no-selection look: clears the index and name, sets every stroke
    // state to Unselected and hides the tooltip.
    fun resetCanvasAssets() {
        selectedIndex.value = -1
        targetState.forEach {
            it.value = DonutChartState(DonutChartState.State.Unselected)
        }
        selectedItemName.value = ""
        showTooltip.value = false
    }

    var job: Job? = null
    // The effect restarts whenever the selected index changes, and a restart cancels the
    // coroutines launched by the previous run. As a result, the delayed reset fires only if the
    // same item stays selected for canvasActiveDelay milliseconds, 5000 by default.
    LaunchedEffect(selectedIndex.value) {
        if (tooltipActive) {
            // A timer starts only when a delay is set, no timer is held and an item is selected.
            // Otherwise, any held timer is cancelled and dropped.
            if (canvasActiveDelay != null && (job == null && selectedIndex.value != -1)) {
                job = launch {
                    delay(canvasActiveDelay)
                    resetCanvasAssets()
                }
            } else {
                job?.cancel()
                job = null
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The tooltip shows the selected title at the touch point with top alignment. Both its
        // dismiss request and a tap on it clear the whole selection.
        Tooltip(
            popupOptions = TooltipDefaults.popupOptions(
                alignments = listOf(TooltipAlignment.Top),
            ),
            dismissOnClick = showTooltip.value && tooltipActive,
            offset = tooltipTouchArea.value,
            onDismissRequest = {
                showTooltip.value = false
                resetCanvasAssets()
            },
            onTooltipClick = {
                resetCanvasAssets()
            },
            tooltip = { Text(selectedItemName.value) },
            content = { tooltipModifier ->
                Canvas(
                    modifier = tooltipModifier
                        .size(chartSize)
                        .pointerInput(data, canvasTapActive, chartSize) {
                            // Tap detection restarts when data, canvasTapActive or chartSize
                            // change. With taps turned off, the canvas installs no tap detector.
                            if (canvasTapActive) {
                                detectTapGestures { touch ->
                                    val state = selectedIndex.value
                                    // Receives the current index, each state's stroke width in
                                    // pixels, the arc angles and the center, and reports the
                                    // result through the three callbacks below.
                                    handleCanvasTap(
                                        canvasCenterDp,
                                        touch,
                                        anglesList,
                                        state,
                                        targetState.map { it.value.stroke.toPx() },
                                        onItemSelected = { newValue ->
                                            if (selectedIndex.value != newValue) {
                                                // A repeated tap on the item that is already
                                                // selected changes nothing here, so the tooltip
                                                // anchor stays put and the reset effect does not
                                                // restart.
                                                selectedIndex.value = newValue
                                                targetState[newValue].value = DonutChartState(DonutChartState.State.Selected)
                                                tooltipTouchArea.value = touch
                                                selectedItemName.value = data.items[newValue].title
                                                showTooltip.value = true
                                            }
                                        },
                                        onItemDeselected = { oldValue ->
                                            targetState[oldValue].value = DonutChartState(DonutChartState.State.Unselected)
                                        },
                                        onNoItemSelected = {
                                            selectedIndex.value = -1
                                        },
                                    )
                                }
                            }
                        },
                ) {
                    // Every arc is laid out with the unselected thickness. The rectangle is inset
                    // by half of it, so the ring's center line stays fixed and a selected stroke
                    // grows equally inward and outward.
                    val strokeWidthSize = STROKE_SIZE_UNSELECTED.toPx()
                    canvasCenterDp = center
                    // In Compose, angles run clockwise from 3 o'clock, so 270 degrees is 12
                    // o'clock.
                    var lastAngle = 270f
                    anglesList.clear()
                    val selected = DonutChartSelected()
                    data.items.forEachIndexed { index, item ->
                        val sweepAngle = data.findSweepAngle(index, gapPercentage)

                        // Stored as start and sweep, and isInsideAngle reads the second value as a
                        // sweep.
                        anglesList.add(DrawingAngles(lastAngle, sweepAngle))
                        val animatedStrokePx = strokeWidth[index].toPx()
                        val misplacement = strokeWidthSize / 2
                        drawArc(
                            color = item.color,
                            startAngle = lastAngle,
                            sweepAngle = sweepAngle,
                            useCenter = false,
                            topLeft = Offset(misplacement, misplacement),
                            size = Size(size.width - strokeWidthSize, size.height - strokeWidthSize),
                            style = Stroke(
                                width = animatedStrokePx,
                                cap = StrokeCap.Butt,
                            ),
                        )
                        // Exact float equality with the selected thickness picks the highlighted
                        // arc. Its geometry is saved so it can be redrawn after the loop, on top
                        // of its neighbours.
                        if (animatedStrokePx == STROKE_SIZE_SELECTED.toPx()) {
                            // set last item in case that it will be last item from forEach
                            selected.lastAngleSelected = lastAngle
                            selected.sweepAngleSelected = sweepAngle
                            selected.strokeWidthSelected = animatedStrokePx
                            selected.itemSelected = item
                        }
                        // The next arc starts after this sweep plus the gap, wrapping only past
                        // 360. For example, a start of 300 plus a sweep of 90 and no gap gives
                        // 390, which is stored as 30.
                        lastAngle += sweepAngle + gapAngle
                        if (lastAngle > 360f) {
                            lastAngle -= 360f
                        }
                    }
                    // Shadow of 20 gray layers, each 2 dp wider than the last, with alpha falling
                    // from 0.0475 at layer 1 to 0 at layer 20.
                    if (selected.itemSelected != null) {
                        (1..20).forEach { shadowIndex ->
                            drawArc(
                                color = Color.Gray,
                                startAngle = selected.lastAngleSelected,
                                sweepAngle = selected.sweepAngleSelected,
                                useCenter = false,
                                topLeft = Offset(
                                    strokeWidthSize / 2,
                                    strokeWidthSize / 2
                                ),
                                size = Size(this.size.width - strokeWidthSize, this.size.height - strokeWidthSize),
                                style = Stroke(
                                    width = selected.strokeWidthSelected + (shadowIndex * 2).dp.toPx(),
                                    cap = StrokeCap.Butt,
                                ),
                                alpha = 0.05f - (shadowIndex / 400.0).toFloat(),
                            )
                            // This layer is widened in angle too: its start moves back by
                            // shadowIndex / 2 (integer division) and its sweep grows by
                            // shadowIndex. Layer 20 therefore reaches 10 degrees past each end of
                            // the arc.
                            drawArc(
                                color = Color.Gray,
                                startAngle = selected.lastAngleSelected - shadowIndex / 2,
                                sweepAngle = selected.sweepAngleSelected + shadowIndex,
                                useCenter = false,
                                topLeft = Offset(
                                    strokeWidthSize / 2,
                                    strokeWidthSize / 2
                                ),
                                size = Size(this.size.width - strokeWidthSize, this.size.height - strokeWidthSize),
                                style = Stroke(
                                    width = selected.strokeWidthSelected + (shadowIndex * 2).dp.toPx(),
                                    cap = StrokeCap.Butt,
                                ),
                                alpha = 0.05f - (shadowIndex / 400.0).toFloat(),
                            )
                        }
                        // The selected arc is drawn again over its shadow layers, so the gray
                        // shows only around it.
                        drawArc(
                            color = selected.itemSelected?.color ?: white,
                            startAngle = selected.lastAngleSelected,
                            sweepAngle = selected.sweepAngleSelected,
                            useCenter = false,
                            topLeft = Offset(strokeWidthSize / 2f, strokeWidthSize / 2f),
                            size = Size(this.size.width - strokeWidthSize, this.size.height - strokeWidthSize),
                            style = Stroke(
                                width = selected.strokeWidthSelected,
                                cap = StrokeCap.Butt,
                            ),
                        )
                        // Inner rim: the rectangle is inset by a full thickness, which puts this
                        // arc on the inner edge of the ring, 10 dp wide with round caps. Each end
                        // is pulled in by the polynomial of chartSize, about 2.55 degrees at 350
                        // dp, and the sweep gets itemsPadding back.
                        drawArc(
                            color = selected.itemSelected?.color ?: white,
                            startAngle = chartSize.value.donutChartPolynomialFunction() + selected.lastAngleSelected,
                            sweepAngle = selected.sweepAngleSelected - (chartSize.value.donutChartPolynomialFunction() * 2f - itemsPadding.value),
                            useCenter = false,
                            topLeft = Offset(strokeWidthSize, strokeWidthSize),
                            size = Size(this.size.width - (2 * strokeWidthSize), this.size.height - (2 * strokeWidthSize)),
                            style = Stroke(
                                width = 10.dp.toPx(),
                                cap = StrokeCap.Round,
                            ),
                        )
                        // Outer rim: its radius is 10 px larger than the ring's outer edge, so it
                        // extends 10 px past the canvas bounds. Its ends are pulled in by
                        // calculateGapAngleRound, 1.55 degrees each at 350 dp.
                        drawArc(
                            color = selected.itemSelected?.color ?: white,
                            startAngle = calculateGapAngleRound(chartSize.value) + selected.lastAngleSelected,
                            sweepAngle = selected.sweepAngleSelected - (calculateGapAngleRound(chartSize.value) * 2f - itemsPadding.value),
                            useCenter = false,
                            topLeft = Offset(-10f, -10f),
                            size = Size(this.size.width + 20f, this.size.height + 20f),
                            style = Stroke(
                                width = 10.dp.toPx(),
                                cap = StrokeCap.Round,
                            ),
                        )
                    }
                }
            },
        )
        // Content receives the selected item, or null when the index is -1.
        content(if (selectedIndex.value >= 0) data.items[selectedIndex.value] else null)
    }
}

/**
 * Angular inset for the outer rim, inversely proportional to chartSize: 350 * 1.55 / size. A 350
 * dp chart gives 1.55 degrees and a 175 dp chart gives 3.1.
 */
private fun calculateGapAngleRound(chartSize: Float): Float {
    return (350.dp.value * 1.55 / chartSize).toFloat()
}

// Quadratic fit: params[0] * x^2 + params[1] * x + params[2]
private fun Number.donutChartPolynomialFunction(): Float {
    // Evaluated at chartSize in dp: 350 gives about 2.55 degrees and 200 gives about 8.32.
    val params = doubleArrayOf(0.000355546218, -0.234027731, 40.9052941)
    var result = 0.0
    // Term i multiplies x raised to 2 - i by params[i], so the loop adds the x², x and constant
    // terms in turn.
    for (i in 0 until 3) {
        val x = params[i]
        result += this.toDouble().pow(2 - i) * x
    }
    return result.toFloat()
}

/**
 * Tests whether an angle in degrees lies inside an arc given as a start and a sweep, excluding
 * both ends.
 */
internal fun isInsideAngle(drawingAngles: DrawingAngles, angle: Float): Boolean {
    // Handles an arc that crosses 0 degrees. For example, start 300 with sweep 90 reaches 390, so
    // 310 matches the first test and 20 matches the second, being below 30.
    if (drawingAngles.start + drawingAngles.end > 360f) {
        if (angle > drawingAngles.start) return true
        if (angle < drawingAngles.start + drawingAngles.end - 360f) return true
    } else if (angle > drawingAngles.start && angle < drawingAngles.start + drawingAngles.end) return true

    return false
}
