/*
 * Maps a tap on the donut chart to a slice index and reports selection changes through callbacks.
 * handleCanvasTap mirrors the tap across the center, then turns it into an angle in [0, 360) and a
 * distance from the center. It then tests each slice's angles and ring band, taking center.x as
 * the outer radius.
 */
package pl.lanrator.ui.components.charts.donut

import androidx.compose.ui.geometry.Offset
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Shifts atan2-based degrees from (-180, 180] into [0, 360), e.g. -90 becomes 270.
 */
private fun adjustAngleToCanvas(angle: Double): Double {
    return (angle + 360) % 360
}

private fun calculateTouchAngleAccordingToCanvas(
    canvasCenter: Offset,
    normalizedPoint: Offset
): Float =
    adjustAngleToCanvas(calculateTouchAngleInDegrees(canvasCenter, normalizedPoint)).toFloat()

private fun calculateTouchAngleInDegrees(canvasCenter: Offset, normalizedPoint: Offset): Double {
    val tangent =
        atan2(
            (normalizedPoint.y - canvasCenter.y).toDouble(),
            (normalizedPoint.x - canvasCenter.x).toDouble()
        ).toFloat()
    // Negation undoes the y mirror, so with center (100,100) a tap at (100,150) on screen gives
    // 90: angles grow clockwise from the right.
    return -1 * tangent * 180 / PI
}

/**
 * canvas touch coordinate start to calculate angle from top left
 * and we need it from bottom left.
 */
private fun findNormalizedPointFromTouch(touch: Offset, canvasCenter: Offset): Offset {
    // Mirrors y across the center; the distance to the center is unchanged.
    return Offset(touch.x, canvasCenter.y - touch.y + canvasCenter.y)
}

private fun findTouchDistanceFromCenter(center: Offset, touch: Offset): Float {
    return sqrt(
        (touch.x - center.x).toDouble().pow(2).toFloat() +
            (touch.y - center.y).toDouble().pow(2).toFloat()
    )
}

internal fun handleCanvasTap(
    center: Offset,
    tapOffset: Offset,
    anglesList: List<DrawingAngles>,
    currentSelectedIndex: Int,
    currentStrokeValues: List<Float>,
    onItemSelected: (Int) -> Unit,
    onItemDeselected: (Int) -> Unit,
    onNoItemSelected: () -> Unit
) {
    val touchPoint = findNormalizedPointFromTouch(tapOffset, center)
    val touchAngle = calculateTouchAngleAccordingToCanvas(center, touchPoint)
    val touchDistance = findTouchDistanceFromCenter(center, touchPoint)
    var selectedIndex = -1
    var insideChart = false

    // currentStrokeValues needs an entry for each slice; if several slices match, the last one
    // wins.
    anglesList.forEachIndexed { index, drawingBeans ->
        val drawingStroke = currentStrokeValues[index]

        val shouldSelectInsideArea = isInsideAngle(drawingBeans, touchAngle) &&
            touchDistance > center.x - drawingStroke &&
            touchDistance < center.x
        if (shouldSelectInsideArea) {
            insideChart = true
            selectedIndex = index
        }
    }
    if (selectedIndex >= 0 && insideChart) {
        onItemSelected(selectedIndex)
    }
    // Tapping the already selected slice calls onItemSelected, then onItemDeselected, then
    // onNoItemSelected; tapping outside the ring only clears the old selection.
    if (currentSelectedIndex >= 0) {
        onItemDeselected(currentSelectedIndex)
        if (currentSelectedIndex == selectedIndex || !insideChart) onNoItemSelected()
    }
}
