package pl.lanrator.ui.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a bottom sheet at a specific offset with optional animation.
 */
internal class ShowSheetAction(
  private val state: BottomSheetState,
  private val offsetY: Int,
  private val isAnimating: Boolean,
  private val coroutineScope: CoroutineScope,
  private val contentAlpha: Animatable<Float, AnimationVector1D>,
) {
  /** Peeks the sheet and fades content alpha when animation is enabled. */
  suspend operator fun invoke() {
    // When animating, the second argument is false, so the position is set without the immediate
    // flag and the peek below moves the sheet.
    state.setOffsetY(offsetY, !isAnimating)

    if (isAnimating) {
      val peekSpec = state.peekAnimationSpec

      if (peekSpec != null) {
        // Launched separately so the fade runs alongside the peek; awaiting it here would make the
        // sheet wait for the fade.
        coroutineScope.launch {
          contentAlpha.animateTo(1f, peekSpec)
        }

        state.peek(
          animationSpec = peekSpec,
        )
      } else {
        // Without a peek spec, content is shown fully at once instead of faded in.
        coroutineScope.launch {
          SnapAlphaToVisibleAction(contentAlpha).invoke()
        }

        state.peek()
      }
    } else {
      // Without animation, alpha is set in place before returning, so content is visible as soon
      // as this call ends.
      contentAlpha.snapTo(1f)
    }
  }
}
