package pl.lanrator.ui.navigation

import java.util.UUID

/**
 * Callbacks that may hold a navigation: each returns true to let it go on, false to stop it. A
 * callback that stops it can resume it later with [NavigationContext.continueNavigation].
 */
class NavigationCallbackWatcher {

    class NavigationContext(private val navigation: () -> Unit) {
        /** Runs the held navigation, without asking the callbacks again. */
        fun continueNavigation() = navigation()
    }

    private val callbacks = LinkedHashMap<UUID, NavigationContext.() -> Boolean>()

    fun addCallback(id: UUID, callback: NavigationContext.() -> Boolean) {
        callbacks[id] = callback
    }

    fun removeCallback(id: UUID, callback: NavigationContext.() -> Boolean) {
        callbacks.remove(id, callback)
    }

    /**
     * Asks the callbacks, the latest registered first, and runs [navigation] only when all let it
     * go on; returns whether it ran.
     */
    fun proceed(navigation: () -> Unit): Boolean {
        val context = NavigationContext(navigation)
        val allowed = callbacks.values.toList().asReversed().all { it(context) }
        if (allowed) navigation()
        return allowed
    }
}
