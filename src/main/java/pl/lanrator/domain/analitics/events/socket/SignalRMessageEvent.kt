/*
 * Logs an incoming socket message by the simple name of its runtime class only, not by its
 * content.
 */
package pl.lanrator.domain.analitics.events.socket

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.sockets.SocketMessage

class SignalRMessageEvent(private val socketMessage: SocketMessage) : AnaliticsEvent() {
	override val message: String
		get() = "MessageReceived ${socketMessage::class.java.simpleName}"
}
