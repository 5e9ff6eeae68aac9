/*
 * Wraps a string list and its timestamp in a MissedPromotionMessage and offers it to the message
 * flow without suspending.
 */
package pl.lanrator.domain.sockets.EPLCart

internal fun EPLCartSocketHandler.emitMissedPromotionMessage(time: Long, list: List<String>) {
    _messages.tryEmit(
        EPLCartSocketHandler.MissedPromotionMessage(
            now = time,
            message = list
        )
    )
}
