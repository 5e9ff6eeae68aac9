/*
 * Shows the change-mode top bar with a default modifier, letting the caller decide whether its
 * tooltip may appear.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.screens.home.components.ChangeModeTopBar

@Composable
private fun AnimatedVisibilityScope.TopBarChangeModeContent(
    allowDisplayTooltip: Boolean
) {
    ChangeModeTopBar(
        Modifier,
        showTooltip = allowDisplayTooltip,
    )
}
