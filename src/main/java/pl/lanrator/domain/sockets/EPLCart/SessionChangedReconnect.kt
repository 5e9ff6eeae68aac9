/*
 * After a session change, disables the handler, disconnects and emits a Reconnecting event, all
 * under one semaphore permit.
 */
package pl.lanrator.domain.sockets.EPLCart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withPermit
import pl.lanrator.domain.sockets.SocketEvents

private class SessionChangedReconnect(
    private val handler: EPLCartSocketHandler
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        handler.semaphore.withPermit {
            handler.enabled.value = false

            handler.disconnect("Closing connection UserScope closed")

            // Sent inside the permit, after disconnect returns.
            handler._events.send(SocketEvents.Reconnecting("SessionChanged"))
        }
    }
}
