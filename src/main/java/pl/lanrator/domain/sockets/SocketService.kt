/*
 * Socket state plus a message stream and a suspending enable switch.
 */
package pl.lanrator.domain.sockets

import kotlinx.coroutines.flow.Flow

interface SocketService: SocketState {
    val messages: Flow<SocketMessage>
    suspend fun setEnabled(requested: Boolean)
}
