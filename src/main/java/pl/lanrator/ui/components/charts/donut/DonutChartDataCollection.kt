/*
 * Wraps the slices and caches their summed amount, added in double precision.
 */
package pl.lanrator.ui.components.charts.donut

data class DonutChartDataCollection(val items: List<DonutChartData>) {
    internal val totalAmount = items.sumOf { it.amount.toDouble() }.toFloat()
}
