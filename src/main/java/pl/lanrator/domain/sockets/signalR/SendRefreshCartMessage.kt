/*
 * The untyped list goes unchanged into RefreshCartMessage with its timestamp.
 */
package pl.lanrator.domain.sockets.signalR

private suspend fun sendRefreshCartMessage(handler: SignalRSocketHandler, time: Long, list: List<*>) {
    handler._messages.send(SignalRSocketHandler.RefreshCartMessage(time, list))
}
