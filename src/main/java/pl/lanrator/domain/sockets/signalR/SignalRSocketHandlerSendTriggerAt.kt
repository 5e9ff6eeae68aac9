package pl.lanrator.domain.sockets.signalR

import kotlinx.coroutines.delay
import pl.lanrator.ui.base.now

internal suspend fun SignalRSocketHandler.sendTriggerAt(after: Long) {
    // Sleep until just past the target time, then poll until the clock has reached it
    (after - now() + 10).let { delay(it) }
    // delay treats a negative or zero duration as no wait, so a target already in the past falls
    // straight through.
    while (now() < after) delay(1)
    log.v("Trigger invoked")
    sheduledTrigger.value = now()
}
