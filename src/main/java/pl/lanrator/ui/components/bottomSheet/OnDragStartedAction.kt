package pl.lanrator.ui.components.bottomSheet

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Handler for the start of a drag gesture; does nothing.
 */
internal class OnDragStartedAction {
  /** Ignores the drag start. */
  suspend operator fun invoke(
    scope: CoroutineScope,
    offset: Offset,
  ) {
  }
}
