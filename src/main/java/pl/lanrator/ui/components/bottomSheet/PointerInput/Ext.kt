/*
 * Reports a pointer's positions, its down and up, and whether its first vertical drag went
 * downward, through optional callbacks. Each gesture waits for a down, even one already consumed,
 * then for a vertical drag or its cancellation, then reports positions on every event until all
 * pointers are up.
 */
package pl.lanrator.ui.components.bottomSheet.PointerInput

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalDragOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

fun Modifier.detectPointerPositionChanges(
    key: Any?,
    onDown: ((down: Offset) -> Unit)? = null,
    onUp: (() -> Unit)? = null,
    onDragDown: (() -> Unit)? = null,
    onPositionChanged: ((position: Offset) -> Unit),
): Modifier = pointerInput(key) {
    coroutineScope {
        awaitEachGesture {
            val firstDownEvent = awaitFirstDown(requireUnconsumed = false)
            val dragGesture = awaitVerticalDragOrCancellation(firstDownEvent.id)
            // Null when the pointer lifted or the drag was cancelled before the touch slop, so no
            // direction is checked.
            dragGesture?.let { change ->
                val dragAmount = change.positionChange()
                // A change of (2, 10) counts as downward; (12, 10) and (0, -5) do not.
                val isDraggingDown = abs(dragAmount.y) > abs(dragAmount.x) && dragAmount.y > 0
                if (isDraggingDown) {
                    onDragDown?.invoke()
                }
            }

            onPositionChanged(firstDownEvent.position)
            onDown?.invoke(firstDownEvent.position)

            // A tap lifted before the touch slop has already delivered its up event.
            val lifted = dragGesture == null && currentEvent.changes.all { it.changedToUp() }
            do {
                // A lifted tap reuses its up event, so the loop runs once without waiting for the
                // next gesture's input.
                val event: PointerEvent = if (lifted) currentEvent else awaitPointerEvent(PointerEventPass.Initial)
                // Only the first change's position is reported; other pointers are ignored.
                onPositionChanged(event.changes.first().position)
            } while (!event.changes.all { it.changedToUp() })
            onUp?.invoke()
        }
    }
}
