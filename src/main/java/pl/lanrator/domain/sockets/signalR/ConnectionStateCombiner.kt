package pl.lanrator.domain.sockets.signalR

// Pairs the enabled flag with the connection state; the third value is ignored.
internal class ConnectionStateCombiner : suspend (Boolean, SignalRSocketHandler.ConnectionState, Long) -> Pair<Boolean, SignalRSocketHandler.ConnectionState> {
    /**
     * Only enabled and state matter; the Long argument exists to fit a three-value combine
     * signature.
     */
    override suspend fun invoke(enabled: Boolean, state: SignalRSocketHandler.ConnectionState,unused: Long) = enabled to state
}
