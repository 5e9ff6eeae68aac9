/*
 * Lets the sheet take vertical drag deltas around a nested scrollable child: upward drags reach
 * the sheet before the child, and downward leftovers reach it after. On a fling, it settles the
 * sheet and decides whether the child keeps the velocity.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FenixSheetNestedScrollConnection(
    private val state: FenixBottomSheetState,
    private val scope: CoroutineScope,
) : NestedScrollConnection {

    /**
     * Holds the sheet value captured at the last pre-scroll, and is null until one happens.
     */
    private var preSheetValue: FenixBottomSheetValue? = null

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        preSheetValue = state.value
        return when (source) {
            NestedScrollSource.Drag if available.y < 0 -> onScroll(available)
            else -> Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ) = when (source) {
        NestedScrollSource.Drag if available.y > 0 -> onScroll(available)
        else -> Offset.Zero
    }

    private fun onScroll(available: Offset): Offset {
        // Consumes the delta only if the offset stays non-negative; offsetY 10 with a delta of -15
        // gives -5, so nothing is taken. The delta is reported as consumed at once, although it is
        // applied in a launched coroutine.
        return if (state.offsetY + available.y >= 0) {
            scope.launch { state.addOffsetY(available.y) }
            Offset(x = 0f, y = available.y)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!state.isAnimating && state.offsetY != 0f) {
            state.onDragStopped()
        }

        // Returning zero leaves the whole velocity to the child; otherwise the sheet consumes all
        // of it.
        return if (preSheetValue == FenixBottomSheetValue.Expanded && state.value != FenixBottomSheetValue.Peeked) {
            return Velocity.Zero
        } else {
            available
        }
    }
}
