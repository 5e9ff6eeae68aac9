/*
 * Reports each received socket message to the handler's analytics as a message event, then writes
 * the message to the handler's log.
 */
package pl.lanrator.domain.sockets.signalR

import pl.lanrator.domain.sockets.SocketMessage

internal class MessageReceivedLogger(private val handler: SignalRSocketHandler) :
    suspend (SocketMessage) -> Unit {
    override suspend fun invoke(message: SocketMessage) {
        handler.analitics.report(body = MessageReceivedEventFactory(message))
        handler.log.w("MessageReceived $message")
    }
}
