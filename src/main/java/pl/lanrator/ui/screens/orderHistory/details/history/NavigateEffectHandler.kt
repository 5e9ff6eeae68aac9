package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import pl.lanrator.ui.navigation.HurtNavigator

// Navigate effect runs and clears the pending navigation callback when present, otherwise pops the screen.
internal fun handleNavigateEffect(
    effect: OrderHistoryDetailsViewModel.Effect,
    navigator: HurtNavigator,
    currentNavigation: MutableState<(() -> Unit)?>,
) {
    when (effect) {
        OrderHistoryDetailsViewModel.Effect.Navigate -> {
            val value = currentNavigation.value

            if (value != null) {
                value.invoke()
                // Cleared after the call so a later Navigate falls back to pop instead of
                // repeating the same callback.
                currentNavigation.value = null
            } else {
                // With no pending callback, Navigate means leave this screen.
                navigator.pop()
            }
        }
    }
}
