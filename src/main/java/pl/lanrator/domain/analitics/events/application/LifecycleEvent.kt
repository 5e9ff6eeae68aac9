/*
 * Reports a lifecycle event as the message owner.event, e.g. owner "Home" with ON_RESUME gives
 * "Home.ON_RESUME".
 */
package pl.lanrator.domain.analitics.events.application

import androidx.lifecycle.Lifecycle
import pl.lanrator.domain.analitics.AnaliticsEvent

class LifecycleEvent(private val event: Lifecycle.Event, private val owner: String) : AnaliticsEvent() {
    override val message: String
        get() = "$owner.$event"
}
