package pl.lanrator.ui.components.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
public fun rememberBottomSheetState(
  initialValue: BottomSheetValue = BottomSheetValue.Collapsed,
  tag: Any? = null,
): BottomSheetState {
  // The Saver delegates to BottomSheetState.Companion, so save and restore must stay symmetric
  // there.
  val saver =
    Saver<BottomSheetState, Any>(
      save = { state -> save(this, state) },
      restore = { restore(it) },
    )
  // The init lambda is remembered per initialValue and tag; a restored saved state takes
  // precedence over both.
  return rememberSaveable(
    saver = saver,
    init = remember(initialValue, tag) {
      { create(initialValue, tag) }
    },
  )
}

private fun save(
  scope: SaverScope,
  state: BottomSheetState,
): Any = with(BottomSheetState.Companion) { save(state) }

private fun restore(it: Any): BottomSheetState = with(BottomSheetState.Companion) { restore(it) }

/**
 * The tag is passed through as is and may be null.
 */
private fun create(initialValue: BottomSheetValue, tag: Any?): BottomSheetState =
  BottomSheetState(initialValue = initialValue, overlayToken = tag)
