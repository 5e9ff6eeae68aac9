/*
 * Reacts to the session closing while holding the handler's semaphore: it clears the enabled flag,
 * disconnects, and emits a Reconnecting event tagged "SessionChanged". The finally block returns
 * the permit even if any step throws.
 */
package pl.lanrator.domain.sockets.signalR

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.domain.sockets.SocketEvents

internal class ReconnectOnSessionClosed(private val handler: SignalRSocketHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.semaphore.acquire()
        try {
            handler.enabled.value = false
            handler.disconnect(reason = "Closing connection UserScope closed")
            handler._events.send(SocketEvents.Reconnecting("SessionChanged"))
        } finally {
            handler.semaphore.release()
        }
    }
}
