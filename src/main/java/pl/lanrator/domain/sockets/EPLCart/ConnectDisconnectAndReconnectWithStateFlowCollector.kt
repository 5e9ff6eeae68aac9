/*
 * Turns each emitted pair of an enabled flag and a connection state into a connect or disconnect
 * of the handler's socket. Either call runs while holding a permit of the handler's semaphore.
 */
package pl.lanrator.domain.sockets.EPLCart

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withPermit
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler.ConnectionState
import pl.lanrator.ui.base.now

internal class ConnectDisconnectAndReconnectWithStateFlowCollector<T>(private val eplCartSocketHandler: EPLCartSocketHandler) :
    FlowCollector<Pair<Boolean, ConnectionState>> {
    override suspend fun emit(value: Pair<Boolean, ConnectionState>) {
        val enabled = value.first
        val state = value.second
        // connection and token are blanked out before logging
        eplCartSocketHandler.log.v("${state.copy(hubConnection = null, accessToken = "")} / $enabled")

        // A state that is mid-transition is ignored entirely.
        if (state.connectionIsChanging)
            return///do nothing

        // A connectionAllowedAfter time still in the future skips connecting for this emission.
        if (enabled && state.connected.not() && state.connectionAllowedAfter < now()) {
            eplCartSocketHandler.semaphore.withPermit { eplCartSocketHandler.connect() }
        }

        if (enabled || state.connected.not()) {
            return ///do nothing
        }

        // The error count is reset on a requested disconnect.
        eplCartSocketHandler.connectErrorCount = 0
        eplCartSocketHandler.semaphore.withPermit {
            eplCartSocketHandler.disconnect("Required state Enabled: False")
        }
    }

}
