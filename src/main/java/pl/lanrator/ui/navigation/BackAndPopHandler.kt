/*
 * Routes one back action through both the platform back dispatcher and the navigator's backward
 * callback watcher. rememberUpdatedState keeps the newest onBack without re-registering. The
 * DisposableEffect registers under a stable UUID whenever the navigator or enabled changes, and
 * removes the registration on dispose.
 */
package pl.lanrator.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.util.UUID

@Composable
fun BackAndPopHandler(
    enabled: Boolean = true,
    onBack: () -> Unit
) {
    val currentOnBack by rememberUpdatedState(onBack)
    val navigator = LocalHurtNavigator.current
    val enabledCombined = remember(navigator, enabled) { enabled }
    BackHandler(enabledCombined, currentOnBack)

    // Remembered so that the add and the remove use the same key across recompositions.
    val uuid = remember { UUID.randomUUID() }
    // Runs the back action while enabled; the result is false exactly when enabled
    val mappedCallback: NavigationCallbackWatcher.NavigationContext.() -> Boolean = {
        if (enabledCombined) currentOnBack()
        !enabledCombined
    }
    val mappedUpdatedCallback by rememberUpdatedState(mappedCallback)

    DisposableEffect(navigator, enabledCombined) {
        if (enabledCombined) {
            navigator.backwardCallback.addCallback(uuid, mappedUpdatedCallback)
        }
        onDispose {
            // Runs even when enabled was false and nothing was added.
            navigator.backwardCallback.removeCallback(uuid, mappedUpdatedCallback)
        }
    }
}
