/*
 * Places caller-supplied content in a top-start aligned column, passing it the current
 * change-bar-mode flag.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

@Composable
private fun AnimatedVisibilityScope.TopBarChangeBarContent(
    contentBeforeSearchEngine: @Composable (Boolean) -> Unit,
    changeBarModeVisible: MutableState<Boolean>
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading the state here recomposes the content whenever the flag flips; the content
        // itself decides what to draw for each value.
        contentBeforeSearchEngine(changeBarModeVisible.value)
    }
}
