/*
 * Holds one TitleHeaderIcon and draws it with the composable of the same name whenever it is
 * invoked.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class HeaderLeadingIconContent(private val icon: TitleHeaderIcon) {
    @Composable
    operator fun invoke(composeScope: AnimatedVisibilityScope) {
        TitleHeaderIcon(icon = icon)
    }
}
