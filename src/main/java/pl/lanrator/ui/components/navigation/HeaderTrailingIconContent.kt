/*
 * Holds one TitleHeaderIcon and, each time it is invoked, draws it with the composable of the same
 * name.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class HeaderTrailingIconContent(private val icon: TitleHeaderIcon) {
    @Composable
    operator fun invoke(
        composeScope: AnimatedVisibilityScope
    ) {
        TitleHeaderIcon(icon = icon)
    }
}
