/*
 * Restarts the socket when a stable connection's stored token differs from the current one. It
 * disconnects and announces reconnection while holding the handler's shared semaphore.
 */
package pl.lanrator.domain.sockets.EPLCart

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore
import pl.lanrator.domain.sockets.SocketEvents

internal class AccessTokenChangeCollector(private val handler: EPLCartSocketHandler) :
    FlowCollector<Triple<Boolean, EPLCartSocketHandler.ConnectionState, String?>> {

    override suspend fun emit(
        value: Triple<Boolean, EPLCartSocketHandler.ConnectionState, String?>
    ) {
        val (accessTokenSource, connState, curToken) = value
        // Returns unless the flag is set and the connection is up and not changing. For example, a
        // stored token "a" with current token "b" restarts, while equal tokens return.
        if (!accessTokenSource || !connState.connected || connState.connectionIsChanging || connState.accessToken == curToken) {
            return
        }

        val semaphore = handler.semaphore

        semaphore.acquire()
        try {
            handler.disconnect("Restarting connection due to accessToken change")
            handler._events.send(SocketEvents.Reconnecting("SessionChanged"))
        } finally {
            semaphore.release()
        }
    }
}
