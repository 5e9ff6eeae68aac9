package pl.lanrator.ui.navigation.stack

import android.os.SystemClock

/**
 * Drops a push or replace of the same kind of item that comes within [timeoutMillis] of the
 * previous one, so a double tap opens a screen once.
 */
class HurtDebounceStackWrapper<Item : Any, Event>(
    parentStack: HurtStack<Item, Event>,
    private val timeoutMillis: Long = 500L,
) : HurtStackWrapper<Item, Event>(parentStack) {

    private var lastClass: Class<*>? = null
    private var lastTime = 0L

    private fun debounced(item: Item, navigation: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (item.javaClass == lastClass && now - lastTime < timeoutMillis) return
        lastClass = item.javaClass
        lastTime = now
        navigation()
    }

    override fun push(item: Item) = debounced(item) { super.push(item) }

    override fun replace(item: Item) = debounced(item) { super.replace(item) }

    override fun replaceAll(item: Item) = debounced(item) { super.replaceAll(item) }
}
