/*
 * Fades the sheet content in: invoking it suspends while the shared alpha animates to 1 with the
 * given spec.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal class AlphaAnimationTask(
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val animSpec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        contentAlpha.animateTo(1f, animSpec)
    }
}
