/*
 * Logs the broken connection's exception, then disconnects the handler under its semaphore.
 */
package pl.lanrator.domain.sockets.EPLCart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withPermit

private class ConnectionBrokenReconnect(
    private val handler: EPLCartSocketHandler,
    private val e: Exception
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        handler.log.w(e)

        // The permit is released even if disconnect throws.
        handler.semaphore.withPermit {
            handler.disconnect("socket connection broken", e)
        }
    }
}
