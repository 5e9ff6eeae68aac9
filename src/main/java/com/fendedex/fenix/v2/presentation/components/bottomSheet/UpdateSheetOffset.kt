/*
 * Sets the sheet offset, then makes content alpha fully opaque, either alongside a peek when
 * animating or at once when not. Alpha changes in the animating branch are launched in the given
 * scope so they run beside the suspending peek call.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun updateSheetOffset(
    state: FenixBottomSheetState,
    offsetY: Int,
    isAnimating: Boolean,
    coroutineScope: CoroutineScope,
    contentAlpha: Animatable<Float, AnimationVector1D>
) {
    with(state) {
        // The second argument is true only when no animation follows.
        setOffsetY(offsetY, !isAnimating)
        if (isAnimating) {
            val spec = peekAnimationSpec
            if (spec != null) {
                coroutineScope.launch {
                    contentAlpha.animateTo(
                        targetValue = 1f,
                        animationSpec = spec
                    )
                }
                peek(animationSpec = spec)
            } else {
                coroutineScope.launch {
                    contentAlpha.snapTo(targetValue = 1f)
                }
                peek()
            }
        } else {
            contentAlpha.snapTo(targetValue = 1f)
        }
    }
}
