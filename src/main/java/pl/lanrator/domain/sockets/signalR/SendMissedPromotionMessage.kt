/*
 * Wraps a timestamp and missed-promotion payload in a message and sends it through the handler's
 * _messages.
 */
package pl.lanrator.domain.sockets.signalR

import pl.lanrator.data.basket.api.DlxMissedPromotionSocket

private suspend fun sendMissedPromotionMessage(handler: SignalRSocketHandler, time: Long, list: DlxMissedPromotionSocket) {
    handler._messages.send(SignalRSocketHandler.MissedPromotionMessage(time, list))
}
