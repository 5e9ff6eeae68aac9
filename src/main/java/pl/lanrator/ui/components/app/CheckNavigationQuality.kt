package pl.lanrator.ui.components.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import cafe.adriel.voyager.navigator.Navigator

/**
 * Composable that takes the Voyager navigator; it emits no UI of its own.
 */
@Composable
fun CheckNavigationQuality(
    navigator: Navigator
) {
    // Scope is tied to this composition and cancelled when it leaves.
    val scope = rememberCoroutineScope()

    // Restarted on every screen change; the effect itself does no work.
    LaunchedEffect(navigator.lastItem) {
    }

}
