/*
 * Computes donut slice angles in which every slice reserves one equal gap. The gap is
 * gapPercentage of the mean amount, and amounts plus gaps share the full 360 degrees.
 */
package pl.lanrator.ui.components.charts.donut

internal fun DonutChartDataCollection.calculateGap(gapPercentage: Float): Float {
    return if (items.isEmpty()) 0f else (totalAmount / items.size) * gapPercentage
}

internal fun DonutChartDataCollection.calculateGapAngle(gapPercentage: Float): Float {
    val gap = calculateGap(gapPercentage)
    val totalAmountWithGap = getTotalAmountWithGapIncluded(gapPercentage)
    return gap / totalAmountWithGap * 360f
}

internal fun DonutChartDataCollection.findSweepAngle(index: Int, gapPercentage: Float): Float {
    val gap = calculateGap(gapPercentage)
    val gapAngle = calculateGapAngle(gapPercentage)
    val amount = items[index].amount
    val totalWithGap = getTotalAmountWithGapIncluded(gapPercentage)
    // Example: amounts 1 and 3 with gapPercentage 0.5 give gap 1, total 6 and gap angle 60, so the
    // sweeps are 60 and 180 degrees.
    return (amount + gap) / totalWithGap * 360f - gapAngle
}

internal fun DonutChartDataCollection.getTotalAmountWithGapIncluded(gapPercentage: Float): Float {
    val gap = calculateGap(gapPercentage)
    val gaps = items.size * gap
    return totalAmount + gaps
}
