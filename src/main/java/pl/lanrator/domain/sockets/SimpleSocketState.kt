/*
 * Holds socket values in one map inside a state flow: writes replace the map, and reads expose a
 * single key as its own flow.
 */
package pl.lanrator.domain.sockets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SimpleSocketState(private val scope: CoroutineScope): SocketState {
    override val state = MutableStateFlow<Map<SocketKey<out Any?>, Any?>>(emptyMap())

    override operator fun <T> set(key: SocketKey<T>, value: T) {
        // update retries under concurrent writes, so no entry is lost, and a repeated key
        // overwrites its earlier value.
        state.update { it + (key to value) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: SocketKey<T>): StateFlow<T?> {
        // Seeded from the current map, so an absent key starts as null.
        return state
            .map { it[key] as T? }
            .stateIn(scope, SharingStarted.Lazily, state.value[key] as T?)
    }
}
