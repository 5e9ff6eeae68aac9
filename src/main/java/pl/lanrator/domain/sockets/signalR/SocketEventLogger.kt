/*
 * Reports each socket event to the handler's analytics as a SignalRSocketEvent, then writes the
 * event to the handler's log.
 */
package pl.lanrator.domain.sockets.signalR

import pl.lanrator.domain.sockets.SocketEvents

internal class SocketEventLogger(private val handler: SignalRSocketHandler) :
    suspend (SocketEvents) -> Unit {
    override suspend fun invoke(events: SocketEvents) {
        handler.analitics.report(body = SocketEventFactory(events))
        handler.log.w("EventReceived $events")
    }
}
