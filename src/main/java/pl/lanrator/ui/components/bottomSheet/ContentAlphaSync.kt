package pl.lanrator.ui.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ContentAlphaSync(
    private val state: BottomSheetState,
    private val contentAlpha: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {
        // Suspends until cancelled, and snaps alpha to 0 when the first value is Collapsed and on
        // every later switch into Collapsed.
        snapshotFlow { currentSheetValue(state) }
            .map { it == BottomSheetValue.Collapsed }
            .distinctUntilChanged()
            .collect { collapsed -> if (collapsed) contentAlpha.snapTo(0f) }
    }
}

/**
 * Reading state.value inside snapshotFlow makes the flow re-emit when it changes.
 */
private fun currentSheetValue(state: BottomSheetState): BottomSheetValue {
    return state.value
}
