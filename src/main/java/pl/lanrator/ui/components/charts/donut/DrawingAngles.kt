/*
 * Holds a pair of start and end angles.
 */
package pl.lanrator.ui.components.charts.donut

internal data class DrawingAngles(
    val start: Float,
    val end: Float
)
