package pl.lanrator.domain.sockets

/**
 * What happened to a socket's connection; reported and logged as it comes.
 */
sealed class SocketEvents {
    data object Connected : SocketEvents()
    data class Disconnected(val reason: String) : SocketEvents()
    data class Reconnecting(val reason: String) : SocketEvents()
}
