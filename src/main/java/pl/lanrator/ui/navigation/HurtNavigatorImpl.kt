/*
 * Builds the app's navigator from wrappers over a Voyager-backed screen stack plus a deep-link
 * stack. Its own stack calls run through debounceStack, then available, then the base stack.
 * noDebounce separately wraps that same base stack with the three callback watchers.
 */
package pl.lanrator.ui.navigation

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.navigation.stack.HurtAvailableWrapper
import pl.lanrator.ui.navigation.stack.HurtDebounceStackWrapper
import pl.lanrator.ui.navigation.stack.HurtDeepLinkStack
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.navigation.stack.HurtWatcherWrapper

/**
 * Defaults are evaluated in order, so a custom stack reaches both default chains, and a custom
 * available feeds the default debounceStack. A custom noDebounce leaves the navigator's own calls
 * untouched.
 */
class HurtNavigatorImpl(
    val navigator: Navigator,
    private val scope: CoroutineScope,
    private val stack: HurtStack<Screen, StackEvent> = HurtVoyagerNavigationStack(navigator),
    private val deepLinks: HurtDeepLinkStack<Uri> = HurtDeepLinkServiceNavigationStack(),
    override val forwardCallback: NavigationCallbackWatcher = NavigationCallbackWatcher(),
    override val backwardCallback: NavigationCallbackWatcher = NavigationCallbackWatcher(),
    override val popCallback: NavigationCallbackWatcher = NavigationCallbackWatcher(),
    override val noDebounce: HurtStack<Screen, StackEvent> = HurtWatcherWrapper(
        stack,
        forwardCallback,
        backwardCallback,
        popCallback,
    ),
    private val available: HurtStack<Screen, StackEvent> = HurtAvailableWrapper(
        stack,
        scope,
    ),
    private val debounceStack: HurtStack<Screen, StackEvent> = HurtDebounceStackWrapper(
        available,
    ),
) : HurtNavigator,
    HurtStack<Screen, StackEvent> by debounceStack,
    HurtDeepLinkStack<Uri> by deepLinks
