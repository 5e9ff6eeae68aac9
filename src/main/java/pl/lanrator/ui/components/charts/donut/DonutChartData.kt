/*
 * Holds one donut slice: its amount, draw color and title.
 */
package pl.lanrator.ui.components.charts.donut

import androidx.compose.ui.graphics.Color

data class DonutChartData(
    val amount: Float,
    val color: Color,
    val title: String
)
