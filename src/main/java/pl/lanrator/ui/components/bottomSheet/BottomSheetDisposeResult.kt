package pl.lanrator.ui.components.bottomSheet

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// DisposableEffect result of the sheet: resets visibility and content height on dispose.
internal class BottomSheetDisposeResult(
  private val state: BottomSheetState,
  private val coroutineScope: CoroutineScope,
) : DisposableEffectResult {
  /**
   * The flags are reset synchronously before the hide animation is launched, so state reads as
   * hidden with zero height straight away.
   */
  override fun dispose() {
    state.visible = false
    state.contentHeight = 0
    coroutineScope.launch { hideBottomSheet(state) }
  }
}
