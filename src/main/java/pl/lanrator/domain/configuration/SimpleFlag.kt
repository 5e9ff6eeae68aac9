/*
 * Keeps a flag purely in memory: the caller's state flow is both its storage and what observers
 * see, and writes apply immediately.
 */
package pl.lanrator.domain.configuration

import kotlinx.coroutines.flow.MutableStateFlow

class SimpleFlag<T>
(override val clazz: Class<T>,
 override val key : String,
 override val state: MutableStateFlow<T>) :
        ReadWriteFlag<T>() {
    override var value: T
        get() = state.value
        set(value) {
            state.value=value
        }
}
