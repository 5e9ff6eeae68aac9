/*
 * Clears focus on every tap. detectTapGestures suspends and keeps listening for taps until the
 * pointer-input coroutine is cancelled.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.clearFocusOnTap(focusManager: FocusManager) {
    detectTapGestures { focusManager.clearFocus() }
}
