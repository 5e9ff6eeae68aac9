package pl.lanrator.ui.navigation.stack

import pl.lanrator.ui.navigation.NavigationCallbackWatcher

/**
 * Asks the forward watcher before pushing or replacing, and the pop and backward watchers before
 * popping; a watcher that holds the navigation can resume it later.
 */
class HurtWatcherWrapper<Item, Event>(
    parentStack: HurtStack<Item, Event>,
    private val forwardCallback: NavigationCallbackWatcher,
    private val backwardCallback: NavigationCallbackWatcher,
    private val popCallback: NavigationCallbackWatcher,
) : HurtStackWrapper<Item, Event>(parentStack) {

    private fun forward(navigation: () -> Unit) {
        forwardCallback.proceed(navigation)
    }

    private fun backward(navigation: () -> Unit): Boolean {
        var done = false
        popCallback.proceed { backwardCallback.proceed { navigation(); done = true } }
        return done
    }

    override fun push(item: Item) = forward { super.push(item) }

    override fun replace(item: Item) = forward { super.replace(item) }

    override fun replaceAll(items: List<Item>) = forward { super.replaceAll(items) }

    override fun replaceAll(item: Item) = forward { super.replaceAll(item) }

    override fun pop(): Boolean {
        var popped = false
        backward { popped = super.pop() }
        return popped
    }

    override fun popAll() {
        backward { super.popAll() }
    }

    override fun popUntil(predicate: (Item) -> Boolean): Boolean {
        var popped = false
        backward { popped = super.popUntil(predicate) }
        return popped
    }
}
