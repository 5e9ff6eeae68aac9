/*
 * Reports a received socket message to analytics through a lazily built block, then logs it as a
 * warning.
 */
package pl.lanrator.domain.sockets.EPLCart

import pl.lanrator.domain.sockets.SocketMessage

internal class MessageReceivedHandler(
    private val handler: EPLCartSocketHandler
) {
    suspend operator fun invoke(message: SocketMessage) {
        handler.analitics.report { MessageReceivedEventBlock(message)() }

        handler.log.w("MessageReceived $message")
    }
}
