/*
 * Mutable record of the selected slice's item, its angles and its stroke width.
 */
package pl.lanrator.ui.components.charts.donut

internal data class DonutChartSelected(
    var lastAngleSelected: Float = 0f,
    var sweepAngleSelected: Float = 0f,
    var strokeWidthSelected: Float = 0f,
    var itemSelected: DonutChartData? = null
)
