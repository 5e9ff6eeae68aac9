/*
 * Builds a SignalRSocketEvent for the given socket event each time it is invoked;
 * SocketEventLogger passes it to analytics as the report body.
 */
package pl.lanrator.domain.sockets.signalR

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.socket.SignalRSocketEvent
import pl.lanrator.domain.sockets.SocketEvents

internal class SocketEventFactory(private val events: SocketEvents) : suspend () -> AnaliticsEvent {
    override suspend fun invoke(): AnaliticsEvent {
        return SignalRSocketEvent(events)
    }
}
