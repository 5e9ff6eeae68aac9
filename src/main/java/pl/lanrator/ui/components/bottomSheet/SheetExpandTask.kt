/*
 * Sets the sheet offset, then either expands the sheet while fading its content in, or snaps the
 * content alpha straight to opaque.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetExpandTask(
    private val state: BottomSheetState,
    private val offsetY: Int,
    private val isAnimating: Boolean,
    private val coroutineScope: CoroutineScope,
    private val contentAlpha: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {

        // The second argument is true only when no animation follows.
        state.setOffsetY(offsetY, !isAnimating)

        if (isAnimating) {
            val animSpec = state.expandAnimationSpec
            if (animSpec != null) {
                // The fade is launched as a separate coroutine so it runs alongside expand instead
                // of before it, and it uses the same spec.
                coroutineScope.launch {
                    contentAlpha.animateTo(1f, animSpec)
                }
                state.expand(animationSpec = animSpec)
            } else {
                coroutineScope.launch {
                    contentAlpha.animateTo(1f)
                }
                state.expand()
            }
        } else {
            contentAlpha.snapTo(1f)
        }
    }
}
