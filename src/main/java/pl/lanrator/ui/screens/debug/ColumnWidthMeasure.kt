/*
 * Lays out a table cell from the incoming constraints, but reports a width no smaller than the
 * largest one recorded for its column in the shared scope map. Widths only grow, so later cells in
 * a column are at least as wide as earlier ones.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class ColumnWidthMeasure(private val scope: DebugTableScope, private val columnIndex: Int) {
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable: Measurable, constraints: Constraints ->
        val placeable = measurable.measure(constraints)
        val currentWidth = scope.columnWidths[columnIndex] ?: 0
        val maxWidth =
            max(currentWidth, placeable.width)
        if (maxWidth > currentWidth) {
            // Writes back only when the cell widened the column: 40 stored and 55 measured stores
            // 55.
            scope.columnWidths[columnIndex] = maxWidth
        }
        layout(maxWidth, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
