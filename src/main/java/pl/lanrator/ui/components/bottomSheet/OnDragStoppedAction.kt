package pl.lanrator.ui.components.bottomSheet

import kotlinx.coroutines.CoroutineScope

/**
 * Executes logic when drag gesture stops.
 */
internal class OnDragStoppedAction(
  private val state: BottomSheetState,
) {
  /** Responds to drag stop by notifying the sheet state. */
  suspend operator fun invoke(
    scope: CoroutineScope,
    velocity: Float,
  ) {
    // Velocity is ignored, so how the sheet settles depends on the sheet state alone.
    state.onDragStopped()
  }
}
