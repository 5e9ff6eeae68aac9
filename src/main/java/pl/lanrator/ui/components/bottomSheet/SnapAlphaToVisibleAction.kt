package pl.lanrator.ui.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Immediately reveals sheet content by resetting alpha to fully visible.
 */
internal class SnapAlphaToVisibleAction(
  private val contentAlpha: Animatable<Float, AnimationVector1D>,
) {
  /** Resets content alpha to fully visible state. */
  suspend operator fun invoke() {
    // Jumps straight to 1f with no animation, so content shows at once even while the sheet itself
    // is still moving.
    contentAlpha.snapTo(1f)
  }
}
