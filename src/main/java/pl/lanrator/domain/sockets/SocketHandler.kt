/*
 * Extends socket state with incoming messages, events, an observable enabled flag with its toggle,
 * and a per-basket-type check.
 */
package pl.lanrator.domain.sockets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import pl.lanrator.domain.basket.BasketType

interface SocketHandler: SocketState {
    val messages: Flow<SocketMessage>
    val events: Flow<SocketEvents>
    val enabled: StateFlow<Boolean>
    suspend fun setEnabled(requested: Boolean)
    fun allowed(basketType: BasketType): Boolean
}
