/*
 * Pairs a boolean flag with a handler connection state and returns both as one value.
 */
package pl.lanrator.domain.sockets.EPLCart

private class ConnectionStatePair {
    operator fun invoke(
        bool: Boolean,
        state: EPLCartSocketHandler.ConnectionState,
        long: Long
    ): Pair<Boolean, EPLCartSocketHandler.ConnectionState> =
        bool to state
}
