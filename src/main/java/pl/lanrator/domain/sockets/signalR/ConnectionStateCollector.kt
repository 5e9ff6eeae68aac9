/*
 * Drives connect and disconnect from the requested listening flag and the current connection
 * state. It logs each emission and holds the handler's semaphore around every call it makes.
 */
package pl.lanrator.domain.sockets.signalR

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withPermit
import pl.lanrator.ui.base.now

class ConnectionStateCollector(
    private val handler: SignalRSocketHandler
) : FlowCollector<Pair<Boolean, SignalRSocketHandler.ConnectionState>> {

    override suspend fun emit(value: Pair<Boolean, SignalRSocketHandler.ConnectionState>) {
        val (enableListeningRequested, connectionState) = value
        // Logged copy leaves out the carts and the access token
        handler.log.v("${connectionState.copy(
            hubConnection = null,
            accessToken = ""
        )} / $enableListeningRequested")
        // States that are mid-transition are logged but never acted on, so a second connect or
        // disconnect cannot start.
        if (connectionState.connectionIsChanging) return

        // Connecting also waits until now() passes connectionAllowedAfter; while that time is
        // still ahead, this emission does nothing.
        val shouldConnect = enableListeningRequested && !connectionState.connected && connectionState.connectionAllowedAfter < now()
        if (shouldConnect) handler.semaphore.withPermit { handler.connect() }

        if (!enableListeningRequested && connectionState.connected) {
            // A requested shutdown resets the error count before disconnecting.
            handler.connectErrorCount = 0
            handler.semaphore.withPermit { handler.disconnect("Required state Enabled: False") }
        }
    }
}
