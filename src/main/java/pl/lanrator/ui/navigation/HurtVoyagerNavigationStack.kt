/*
 * Adapts a Voyager Navigator to the HurtStack interface by forwarding each read and stack change
 * straight to it, adding only the previous-item lookup.
 */
package pl.lanrator.ui.navigation

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import cafe.adriel.voyager.navigator.Navigator
import pl.lanrator.ui.navigation.stack.HurtStack

class HurtVoyagerNavigationStack(
    private val navigator: Navigator,
) : HurtStack<Screen, StackEvent> {

    /**
     * This and the other getters read the navigator live on each access, so nothing is cached
     * here.
     */
    override val lastEvent: StackEvent
        get() = navigator.lastEvent

    override val lastItemOrNull: Screen?
        get() = navigator.lastItemOrNull

    /**
     * Gives the second-from-top screen: items [A, B, C] reverse to [C, B, A], so index 1 gives B.
     * With fewer than two screens, getOrNull returns null.
     */
    override val prevItemOrNull: Screen?
        get() = items.asReversed().getOrNull(1)

    override fun push(item: Screen) {
        navigator.push(item)
    }

    override fun replace(item: Screen) {
        navigator.replace(item)
    }

    override fun replaceAll(items: List<Screen>) {
        navigator.replaceAll(items)
    }

    override fun replaceAll(item: Screen) {
        navigator.replaceAll(item)
    }

    override val canPop: Boolean
        get() = navigator.canPop

    override val items: List<Screen>
        get() = navigator.items

    override fun pop(): Boolean =
        navigator.pop()

    override fun popAll() =
        navigator.popAll()

    override fun popUntil(predicate: (Screen) -> Boolean): Boolean =
        navigator.popUntil(predicate)

}
