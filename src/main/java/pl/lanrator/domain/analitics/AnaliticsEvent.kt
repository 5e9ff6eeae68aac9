package pl.lanrator.domain.analitics

import pl.lanrator.ui.base.now
import pl.lanrator.ui.base.nowServerTime

/**
 * Base of every reported event: both times are taken when the event is built; message is the
 * event's own text for the history of recent events, null unless the event gives one.
 */
abstract class AnaliticsEvent {
    open val message: String? get() = null
    val timeLocal: Long = now()
    val timeServer: Long = nowServerTime()
}
