/*
 * Builds two Compose modifiers for the scroll headers. One paints a dimming overlay, and tapping
 * it without a ripple calls disableBackgroundGrayed on the shared state. The other makes content
 * vertically scrollable and passes each raw drag delta to a callback. Both lambdas are remembered
 * against their input, so recompositions reuse the same instance until that input changes.
 */
package pl.lanrator.ui.base.scrollHeaders

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.DimmingOverlay as dimmingOverlay

@Composable
internal fun DimmingModifier(scrollState: HurtHeaderScrollableStateImpl): Modifier {
    return Modifier
        .background(dimmingOverlay)
        .clickableNoRipple(onClick = remember(scrollState) {
            { scrollState.disableBackgroundGrayed() }
        })
}

@Composable
internal fun ScrollModifier(scrollFinishAction: (Float) -> Unit = {}): Modifier {
    return Modifier
        .scrollable(
            state = rememberScrollableState(consumeScrollDelta = remember(scrollFinishAction) {
                { delta ->
                    // Report the delta and consume all of it
                    scrollFinishAction(delta)

                    // Because nothing is left over, parent nested-scroll containers get none of
                    // the drag; for example, a 12f drag reports 12f and passes 0f on.
                    delta
                }
            }),
            orientation = Orientation.Vertical
        )
}
