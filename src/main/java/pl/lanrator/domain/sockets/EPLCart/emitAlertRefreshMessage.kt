/*
 * Wraps a string list and its timestamp in an AlertRefreshMessage and offers it to the message
 * flow without suspending.
 */
package pl.lanrator.domain.sockets.EPLCart

internal fun EPLCartSocketHandler.emitAlertRefreshMessage(time: Long, list: List<String>) {
    _messages.tryEmit(
        EPLCartSocketHandler.AlertRefreshMessage(
            now = time,
            message = list
        )
    )
}
