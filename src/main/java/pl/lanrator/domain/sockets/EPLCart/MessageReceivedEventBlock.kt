/*
 * Wraps a received socket message as an analytics event, created only when this block is invoked.
 */
package pl.lanrator.domain.sockets.EPLCart

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.socket.SignalRMessageEvent
import pl.lanrator.domain.sockets.SocketMessage

internal class MessageReceivedEventBlock(private val message: SocketMessage) {
    suspend operator fun invoke(): AnaliticsEvent =
        SignalRMessageEvent(message)
}
