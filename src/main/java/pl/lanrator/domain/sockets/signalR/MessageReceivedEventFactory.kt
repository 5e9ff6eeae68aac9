/*
 * Builds a SignalRMessageEvent for the given socket message each time it is invoked;
 * MessageReceivedLogger passes it to analytics as the report body.
 */
package pl.lanrator.domain.sockets.signalR

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.socket.SignalRMessageEvent
import pl.lanrator.domain.sockets.SocketMessage

internal class MessageReceivedEventFactory(private val message: SocketMessage) : suspend () -> AnaliticsEvent {
    override suspend fun invoke(): AnaliticsEvent {
        return SignalRMessageEvent(message)
    }
}
