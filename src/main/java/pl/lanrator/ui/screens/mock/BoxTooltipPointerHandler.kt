/*
 * Turns each tap inside the pointer-input area into a stored tap position and a request to show
 * the tooltip.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.boxTooltipPointerHandler(pos: MutableState<Offset>, show: MutableState<Boolean>) {
    detectTapGestures { offset ->
        pos.value = offset
        // This only ever sets true, and nothing here resets it to false.
        show.value = true
    }
  }
