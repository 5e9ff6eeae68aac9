/*
 * Logs a received socket event by the simple name of its runtime class, leaving out any payload.
 */
package pl.lanrator.domain.analitics.events.socket

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.sockets.SocketEvents

class SignalRSocketEvent(private val socketEvent: SocketEvents) : AnaliticsEvent() {
	override val message: String
		get() = "EventReceived ${socketEvent::class.java.simpleName}"
}
