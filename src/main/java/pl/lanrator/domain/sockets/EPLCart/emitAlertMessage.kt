/*
 * Wraps an alert and its timestamp in an AlertMessage and offers it to the message flow without
 * suspending.
 */
package pl.lanrator.domain.sockets.EPLCart

import pl.lanrator.data.alerts.Alert

internal fun EPLCartSocketHandler.emitAlertMessage(time: Long, alert: Alert) {
    _messages.tryEmit(
        EPLCartSocketHandler.AlertMessage(
            now = time,
            message = alert
        )
    )
}
