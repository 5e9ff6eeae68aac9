/*
 * Measures a table cell, keeps the widest width seen for its column in the scope's shared
 * columnWidths map, and reports that width as the cell's size.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measures a table cell and widens its column's recorded width to fit it.
 */
class ColumnWidthMeasurePolicy(
    private val scope: DebugTableScope,
    private val columnIndex: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = measurable.measure(constraints)
        .let { placeable ->
            val targetWidth = scope.columnWidths[columnIndex] ?: 0
            // A missing entry counts as 0; recorded 80 with a 120-wide cell gives 120.
            val maxWidth = maxOf(targetWidth, placeable.width)

            if (maxWidth > targetWidth) {
                scope.columnWidths[columnIndex] = maxWidth
            }

            // A narrower cell sits at the top-left with the remaining column width empty.
            measureScope.layout(maxWidth, placeable.height, placementBlock = PlaceAtOriginBlock(placeable))
        }
}
