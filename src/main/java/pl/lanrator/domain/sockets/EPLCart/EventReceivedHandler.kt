/*
 * Reports a received socket event to analytics through a lazily built block, then logs it as a
 * warning.
 */
package pl.lanrator.domain.sockets.EPLCart

import pl.lanrator.domain.sockets.SocketEvents

internal class EventReceivedHandler(
    private val handler: EPLCartSocketHandler
) {
    suspend operator fun invoke(events: SocketEvents) {
        handler.analitics.report { EventReceivedEventBlock(events)() }

        handler.log.w("EventReceived $events")
    }
}
