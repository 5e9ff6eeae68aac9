/*
 * Watches combined emissions of the listening flag, connection state and latest token. When
 * listening is wanted and a settled, open connection holds a different token, it disconnects and
 * reports a reconnect.
 */
package pl.lanrator.domain.sockets.signalR

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withPermit
import pl.lanrator.domain.sockets.SocketEvents

class AccessTokenChangeCollector(
    private val handler: SignalRSocketHandler
) : FlowCollector<Triple<Boolean, SignalRSocketHandler.ConnectionState, String?>> {

    override suspend fun emit(value: Triple<Boolean, SignalRSocketHandler.ConnectionState, String?>) {
        val (enableListeningRequested, connectionState, accessToken) = value

        // A null new token differs from a stored non-null token, so it also triggers a restart.
        val accessTokenChanged = enableListeningRequested && connectionState.connected && !connectionState.connectionIsChanging && connectionState.accessToken != accessToken
        // The shared permit keeps this disconnect from overlapping the handler's other guarded
        // connect or disconnect calls. The event is sent only after disconnect returns.
        if (accessTokenChanged) handler.semaphore.withPermit {
            handler.disconnect("Restarting connection due to accessToken change")
            handler._events.send(SocketEvents.Reconnecting("SessionChanged"))
        }
    }
}
