/*
 * Places a single child at the bottom of the full available area, shifts it down by an offset
 * computed from the child's size, and records the resulting top edge in a shared state object so
 * touch handling can hit-test against it.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

@Composable
internal fun FenixSheetContentLayout(
    modifier: Modifier = Modifier,
    state: FenixSheetContentLayoutState = fenixRememberSheetContentLayoutState(),
    contentOffsetY: (IntSize) -> Int = { 0 },
    content: @Composable () -> Unit
) {
    // The policy is rebuilt whenever the offset lambda or the state instance changes identity.
    val measurePolicy = remember(contentOffsetY, state) {
        MeasurePolicy { measurables, constraints ->
            val contentPlaceable: Placeable = measurables[0].measure(constraints)

            val contentWidth = max(constraints.minWidth, contentPlaceable.measuredWidth)
            val contentHeight = max(constraints.minHeight, contentPlaceable.measuredHeight)

            layout(constraints.maxWidth, constraints.maxHeight) {
                // Bottom-aligns the child, then shifts it: with maxHeight 800, content height 300
                // and offset 100, contentY is 800 - 300 + 100 = 600.
                val contentY = constraints.maxHeight - contentHeight + contentOffsetY(IntSize(contentWidth, contentHeight))
                state.contentY = contentY
                contentPlaceable.placeRelative(0, contentY)
            }
        }
    }

    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = measurePolicy,
    )
}

@Composable
internal fun fenixRememberSheetContentLayoutState(): FenixSheetContentLayoutState {
    return remember { FenixSheetContentLayoutState() }
}
