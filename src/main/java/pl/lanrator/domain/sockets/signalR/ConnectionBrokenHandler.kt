/*
 * Handles a broken socket connection by logging the exception, then disconnecting the handler with
 * that exception passed along as the cause.
 */
package pl.lanrator.domain.sockets.signalR

import kotlinx.coroutines.CoroutineScope

internal class ConnectionBrokenHandler(private val handler: SignalRSocketHandler,private val e: Exception) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.log.w(e)
        // Taking the permit serializes this disconnect with other code that holds the same
        // semaphore, such as ReconnectOnSessionClosed.
        handler.semaphore.acquire()
        try {
            handler.disconnect(reason = "socket connection broken", e)
        } finally {
            handler.semaphore.release()
        }
    }
}
