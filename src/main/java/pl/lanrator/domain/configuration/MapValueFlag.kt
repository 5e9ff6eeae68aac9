/*
 * Adapts a ReadWriteFlag<Y> into a ReadWriteFlag<T>, running from on every read and to on every
 * write. No converted value is cached.
 */
package pl.lanrator.domain.configuration

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MapValueFlag<T, Y>(
    override val clazz: Class<T>,
    override val key: String,
    private val flag: ReadWriteFlag<Y>,
    val from: (Y) -> T,
    private val to: (T) -> Y,
) : ReadWriteFlag<T>() {
    override var value: T
        get() = from(flag.value)
        set(value) {
            flag.value = to(value)
        }

    // The mapped state flow is built once, on first access.
    override val state: StateFlow<T> by lazy {
        // The flow is seeded with from applied to the source's current value. Because it starts
        // Lazily, it follows the source only once first collected.
        flag.state.map { from(it) }
            .stateIn(GlobalScope, SharingStarted.Lazily, from(flag.state.value))
    }
}
