package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sets the sheet offset and then drives the expand / snap-to-full-alpha logic.
 * When [isAnimating] is true the sheet is expanded and the content alpha is
 * animated to 1f alongside it; otherwise alpha is snapped to 1f immediately.
 */
internal class SheetOffsetLambda(
    private val state: FenixBottomSheetState,
    private val offsetY: Int,
    private val isAnimating: Boolean,
    private val coroutineScope: CoroutineScope,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Second argument is true only when not animating.
        state.setOffsetY(offsetY, !isAnimating)

        if (isAnimating) {
            val expandSpec = state.expandAnimationSpec
            if (expandSpec != null) {
                // Alpha runs in a separate launched coroutine so it fades in alongside expand
                // rather than after it; expand suspends this call until it finishes.
                coroutineScope.launch { contentAlpha.animateTo(1f, expandSpec) }
                state.expand(animationSpec = expandSpec)
            } else {
                // Without a state spec, both alpha and expand use their default animation specs.
                coroutineScope.launch { contentAlpha.animateTo(1f) }
                state.expand()
            }
        } else {
            // No animation path: content becomes fully visible at once.
            contentAlpha.snapTo(1f)
        }
    }
}
