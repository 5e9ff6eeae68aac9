package pl.lanrator.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import java.util.UUID

@Composable
fun ForwardHandler(
    enabled: Boolean = true,
    onForward: NavigationCallbackWatcher.NavigationContext.() -> Boolean,
) {
    val currentOnForward by rememberUpdatedState(onForward)
    val identifier = remember { UUID.randomUUID() }
    val navigator = LocalHurtNavigator.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner and enabled, so later changes to enabled add or remove the pop
    // registration.
    DisposableEffect(lifecycleOwner, enabled) {
        // Forward is registered regardless of enabled; pop only when enabled.
        navigator.forwardCallback.addCallback(identifier, currentOnForward)

        if (enabled) {
            navigator.popCallback.addCallback(identifier, currentOnForward)
        }

        // Removes from both watchers even if pop was never added.
        onDispose {
            navigator.forwardCallback.removeCallback(identifier, currentOnForward)
            navigator.popCallback.removeCallback(identifier, currentOnForward)
        }
    }
}
