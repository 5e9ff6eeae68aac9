/*
 * Gives composition a navigator that meets HurtNavigator without a real back stack, and serves as
 * the default value of LocalHurtNavigator.
 */
package pl.lanrator.ui.navigation

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * Every HurtStack call goes to noDebounce, which by default is a HurtStack.NoOp whose last event
 * is StackEvent.Idle.
 */
class HurtNavigatorNoOp(
    override val noDebounce: HurtStack<Screen, StackEvent> = HurtStack.NoOp(lastEvent = StackEvent.Idle),
    private val available: HurtStack<Screen, StackEvent> = noDebounce,
    override val forwardCallback: NavigationCallbackWatcher = NavigationCallbackWatcher(),
    override val backwardCallback: NavigationCallbackWatcher = NavigationCallbackWatcher(),
    override val popCallback: NavigationCallbackWatcher = NavigationCallbackWatcher(),
) : HurtNavigator,
    HurtStack<Screen, StackEvent> by noDebounce {

    // Deep links are ignored by the no-op navigator.
    override suspend fun openDeepLink(uri: Uri) = Unit
}
