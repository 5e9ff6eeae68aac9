/*
 * Adds a modifier that watches each touch gesture and reports where it is. It may first call
 * onDragDown, when the first vertical drag step moves mostly downward. It then reports the down
 * position through onPositionChanged and onDown, and after that the first pointer's position on
 * every event. It calls onUp once all pointers lift. A new gesture starts only after the previous
 * one ends.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet.pointerInput

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalDragOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

fun Modifier.fenixDetectPointerPositionChanges(
    key: Any?,
    onDown: ((Offset) -> Unit)? = null,
    onUp: (() -> Unit)? = null,
    onDragDown: (() -> Unit)? = null,
    onPositionChanged: (Offset) -> Unit
) = this.pointerInput(key) {
    coroutineScope {
        awaitEachGesture {
            // Passing false lets a down that a child has already consumed still start tracking.
            val down = awaitFirstDown(requireUnconsumed = false)
            // This is null when the pointer lifts or the drag is cancelled before a vertical drag
            // is detected.
            val change = awaitVerticalDragOrCancellation(down.id)
            if (change != null) {
                val positionChange = change.positionChange()
                val ychange: Float = abs(positionChange.y)
                val xChange: Float = abs(positionChange.x)
                // Mostly vertical movement towards the bottom counts as a drag down
                if (ychange > xChange) {
                    // Compose y grows downward, so a change of (3, 12) fires onDragDown.
                    if(positionChange.y > 0.0) {
                        onDragDown?.invoke()
                    }
                }
            }

            onPositionChanged(down.position)
            onDown?.invoke(down.position)

            // Follow the pointer until every pointer of the gesture is released
            var event = if (change == null && currentEvent.changes.all { it.changedToUp() }) {
                currentEvent
            } else {
                // The Initial pass sees each event before child elements do.
                awaitPointerEvent(pass = PointerEventPass.Initial)
            }
            while (true) {
                onPositionChanged(event.changes.first().position)
                if (event.changes.isEmpty() || event.changes.all { it.changedToUp() }) {
                    onUp?.invoke()
                    break
                }
                event = awaitPointerEvent(pass = PointerEventPass.Initial)
            }
        }
    }
}
