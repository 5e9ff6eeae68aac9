/*
 * Wraps a received socket event as an analytics event, built only when this block is invoked.
 */
package pl.lanrator.domain.sockets.EPLCart

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.socket.SignalRSocketEvent
import pl.lanrator.domain.sockets.SocketEvents

internal class EventReceivedEventBlock(private val events: SocketEvents) {
    suspend operator fun invoke(): AnaliticsEvent =
        SignalRSocketEvent(events)
}
