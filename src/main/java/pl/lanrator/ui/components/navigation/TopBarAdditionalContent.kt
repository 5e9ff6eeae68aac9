/*
 * Wraps caller-supplied extra top bar content, handing it one computed visibility flag.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Composable
private fun AnimatedVisibilityScope.TopBarAdditionalContent(
    additionalTopBarContent: @Composable ((Boolean) -> Unit),
    forceScrolledDownModeCalculated: Boolean,
    scroolUpTopBarModeVisibility: State<Boolean>,
    topBarInTheTop: MutableState<Boolean>
) {
    // True only when the bar is at the top and either forced scrolled-down mode or the scroll-up
    // visibility state is on.
    additionalTopBarContent(
        topBarInTheTop.value && (forceScrolledDownModeCalculated || scroolUpTopBarModeVisibility.value)
    )
}
