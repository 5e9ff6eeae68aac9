/*
 * Records the latest user interaction time and broadcasts each interaction timestamp through a
 * lazily started shared flow.
 */
package pl.lanrator.domain.user

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.now

class UserInteractions {
    private val _onUserInteraction = Channel<Long>()
    var lastInteractionAt = now()
    val onUserInteraction: SharedFlow<Long> = _onUserInteraction.receiveAsFlow().shareIn(
        GlobalScope,
        SharingStarted.Lazily
    )

    fun registerNew() {
        GlobalScope.launch {
            lastInteractionAt = now()
            // The channel is unbuffered, so send suspends until the shared flow, started by its
            // first collector, takes the value.
            _onUserInteraction.send(now())
        }
    }
}
