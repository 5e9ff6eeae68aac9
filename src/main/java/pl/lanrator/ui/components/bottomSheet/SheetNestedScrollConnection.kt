/*
 * Routes drag scrolls between a bottom sheet and scrollable content inside it: upward drags reach
 * the sheet in onPreScroll before the child, downward drags only in onPostScroll after it. Both go
 * through onScroll; onPreScroll also records the sheet value that onPreFling later reads.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetNestedScrollConnection(
    private val state: BottomSheetState,
    private val scope: CoroutineScope,
) : NestedScrollConnection {

    /**
     * Sheet value seen at the latest pre-scroll; null until the first one.
     */
    private var preSheetValue: BottomSheetValue? = null

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ) = if (source == NestedScrollSource.Drag) {
        if (available.y > 0f) {
            onScroll(available)
        } else {
            Offset.Zero
        }
    } else {
        Offset.Zero
    }

    override suspend fun onPreFling(
        available: Velocity,
    ): Velocity {
        if (!state.isAnimating && state.offsetY != 0f) {
            state.onDragStopped()
        }

        // The returned velocity counts as consumed: zero leaves the fling to the child, while
        // returning available swallows it.
        return if (preSheetValue == BottomSheetValue.Expanded && state.value != BottomSheetValue.Peeked) {
            Velocity.Zero
        } else {
            available
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        preSheetValue = state.value
        return if (source == NestedScrollSource.Drag) {
            if (available.y < 0f) {
                onScroll(available)
            } else {
                Offset.Zero
            }
        } else {
            Offset.Zero
        }
    }

    private fun onScroll(available: Offset): Offset {
        // if valid offset when added to current one, pass scroll to offset
        val updatedOffset = this.state.offsetY + available.y
        // E.g. offsetY 10 with y -15 gives -5, so nothing is consumed; with y -4 it gives 6 and
        // all -4 is consumed.
        return if (updatedOffset >= 0) {
            this.scope.launch { state.addOffsetY(available.y) }
            Offset(0f, available.y)
        } else {
            Offset.Zero
        }
    }

}
