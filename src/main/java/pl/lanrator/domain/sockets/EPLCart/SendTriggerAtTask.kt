/*
 * Waits until now() reaches after, then stores the current time in the handler's sheduledTrigger.
 */
package pl.lanrator.domain.sockets.EPLCart

import kotlinx.coroutines.delay
import pl.lanrator.ui.base.now

internal class SendTriggerAtTask(private val after: Long, private val handler: EPLCartSocketHandler) {
    suspend fun run() {
        // A past deadline makes this delay return at once. The 1-step loop covers any early
        // wake-up.
        delay(after - now() + 10)
        while (now() < after) {
            delay(1)
        }
        handler.log.v("Trigger EPLCart invoked")
        handler.sheduledTrigger.value = now()

    }
}
