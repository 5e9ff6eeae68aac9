/*
 * Wraps the online flag as an analytics event whose message reads "ApplicationIsOnline: true" or
 * "ApplicationIsOnline: false".
 */
package pl.lanrator.domain.analitics.events.application

import pl.lanrator.domain.analitics.AnaliticsEvent

class ApplicationIsOnlineEvent(private val isOnline: Boolean) : AnaliticsEvent() {
    override val message: String
        get() = "ApplicationIsOnline: $isOnline"
}
