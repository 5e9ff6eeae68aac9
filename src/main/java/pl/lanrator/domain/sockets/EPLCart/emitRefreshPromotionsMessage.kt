/*
 * Offers a RefreshPromotionsMessage carrying only a timestamp to the message flow without
 * suspending.
 */
package pl.lanrator.domain.sockets.EPLCart

internal fun EPLCartSocketHandler.emitRefreshPromotionsMessage(time: Long) {
    _messages.tryEmit(
        EPLCartSocketHandler.RefreshPromotionsMessage(
            now = time
        )
    )
}
