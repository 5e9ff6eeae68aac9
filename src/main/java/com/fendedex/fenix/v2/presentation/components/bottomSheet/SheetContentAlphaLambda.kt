package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Watches whether the sheet value is Collapsed and snaps the content alpha
 * to 0 every time the sheet becomes Collapsed.
 */
internal class SheetContentAlphaLambda(
    private val state: FenixBottomSheetState,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The flow only emits when the Collapsed flag flips, so alpha resets to 0 on entering
        // Collapsed; collection runs until the calling scope is cancelled.
        snapshotFlow { state.value }
            .map { it == FenixBottomSheetValue.Collapsed }
            .distinctUntilChanged()
            .collect { collapsed -> if (collapsed) contentAlpha.snapTo(0f) }
    }
}
