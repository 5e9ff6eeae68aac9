/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * maximum width. It reports the total row count through the shared state. Only children on the
 * first maxRows rows are placed. The layout takes the full maximum width, and its height ends at
 * the bottom of the last placed child.
 */
package pl.lanrator.ui.components.filters.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@Suppress("LongMethod")
@Composable
fun FiltersFlowRow(
    modifier: Modifier = Modifier,
    spacing: Dp,
    state: MutableState<Int> = remember { mutableIntStateOf(0) },
    maxRows: Int = Int.MAX_VALUE,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(spacing, state, maxRows) {
        MeasurePolicy { measurables, constraints ->
            var offset = IntOffset.Zero
            val space = spacing.toPx().toInt()
            var currentRow = 0
            val localPlacables = measurables.map { measurable ->
                val placeable = measurable.measure(constraints)
                // The first child of a row never wraps, even if it is wider than maxWidth.
                if (offset.x > 0) {
                    if (offset.x + placeable.width > constraints.maxWidth) {
                        currentRow += 1
                        offset = IntOffset(0, offset.y + placeable.height + space)
                    }
                }
                val localOffset = offset
                offset = IntOffset(offset.x + placeable.width + space, offset.y)
                FiltersFlowPlacetable(placeable, localOffset, currentRow)
            }
            // Turns the last zero-based row index into a count, so children on rows 0 and 1 give
            // 2; with no children this still gives 1.
            currentRow += 1
            // The state is written only when the count changes, so repeated measures with the same
            // result cause no state write.
            if (state.value != currentRow)
                state.value = currentRow
            // takeWhile is enough here because row indices never decrease in measure order.
            val maxRowsPlacables = localPlacables.takeWhile { it.row < maxRows }
            // The height is 0 when no child is placed.
            layout(
                width = constraints.maxWidth,
                height = maxRowsPlacables.lastOrNull()
                    ?.let { it.offset.y + it.placeable.height } ?: 0
            ) {
                maxRowsPlacables
                    .forEach { data ->
                        data.placeable.place(data.offset.x, data.offset.y)
                    }
            }
        }
    }
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = content,
    )
}
