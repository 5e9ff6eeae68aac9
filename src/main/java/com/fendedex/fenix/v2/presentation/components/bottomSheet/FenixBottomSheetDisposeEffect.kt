/*
 * Builds the dispose callback for the sheet. On disposal it clears the visible flag and the
 * measured content height right away, then calls hide() in a coroutine.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

internal fun FenixBottomSheetDisposeEffect(state: FenixBottomSheetState, coroutineScope: CoroutineScope): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {
            state.apply {
                visible = false
                contentHeight = 0
            }
            // NonCancellable lets hide() run even if the scope is cancelled along with the
            // composition.
            coroutineScope.launch(NonCancellable) {
                state.hide()
            }
        }
    }
}
