/*
 * Joins a Screen/StackEvent stack and a Uri deep-link stack with three callback watchers that the
 * back, forward and pop handlers register into.
 */
package pl.lanrator.ui.navigation

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.ui.navigation.stack.HurtDeepLinkStack
import pl.lanrator.ui.navigation.stack.HurtStack

interface HurtNavigator : HurtStack<Screen, StackEvent>, HurtDeepLinkStack<Uri> {

    val noDebounce: HurtStack<Screen, StackEvent>
    val backwardCallback: NavigationCallbackWatcher
    val forwardCallback: NavigationCallbackWatcher
    val popCallback: NavigationCallbackWatcher

}
