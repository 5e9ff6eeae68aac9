/*
 * Wraps a hall socket response in a ChangeHallMessage, which carries no timestamp, and offers it
 * to the message flow without suspending.
 */
package pl.lanrator.domain.sockets.EPLCart

import pl.lanrator.data.hallSelector.HallSocketResponse

internal fun EPLCartSocketHandler.emitChangeHallMessage(response: HallSocketResponse) {
    _messages.tryEmit(
        EPLCartSocketHandler.ChangeHallMessage(

            hallSocketResponse = response
        )
    )
}
