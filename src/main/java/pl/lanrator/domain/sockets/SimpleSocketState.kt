package pl.lanrator.domain.sockets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Writable socket state held in one map flow.
 */
class SimpleSocketState(private val scope: CoroutineScope): SocketState {
    override val state = MutableStateFlow<Map<SocketKey<out Any?>, Any?>>(emptyMap())

    /**
     * Replaces the whole map atomically, so concurrent sets of different keys are not lost.
     */
    fun <T>set(key: SocketKey<T>, value: T) {
        state.update { it + (key to value) }
    }
}
