/*
 * Draws nothing itself, and instead pushes a PageNotFoundScreen onto the navigator read from
 * LocalHurtNavigator.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen

internal object PageNotFoundPreview {

    @Composable
    operator fun invoke(
        onDismiss: () -> Unit,
        onClick: () -> Unit,
    ) {
        val navigator = LocalHurtNavigator.current
        // Because the effect is keyed on navigator, the push runs when this enters composition and
        // again only if a different navigator is provided.
        LaunchedEffect(navigator) {
            navigator.push(PageNotFoundScreen())
        }
    }
}
