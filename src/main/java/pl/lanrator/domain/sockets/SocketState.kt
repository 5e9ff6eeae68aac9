/*
 * Gives typed-key read and write access to socket values, plus a StateFlow of all of them.
 */
package pl.lanrator.domain.sockets

import kotlinx.coroutines.flow.StateFlow

interface SocketState {
    operator fun <T> get(key: SocketKey<T>): StateFlow<T?>
    operator fun <T> set(key: SocketKey<T>, value: T)
    val state: StateFlow<Map<SocketKey<*>, Any?>>
}
