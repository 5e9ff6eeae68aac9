/*
 * On each invoke, hands drawing to contentRightTextExpanded from HeaderOptions, so the options
 * object alone decides what appears here.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class HeaderRightTextContent(
    private val headerOptions: HeaderOptions
) {

    @Composable
    operator fun invoke(
        animateContentScope: AnimatedVisibilityScope
    ) {
        headerOptions.contentRightTextExpanded()
    }
}
