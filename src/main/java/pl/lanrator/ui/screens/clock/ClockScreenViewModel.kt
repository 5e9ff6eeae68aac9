/*
 * Combines the time service's state flow with a 33 ms ticker so its time values are re-read on
 * each tick; the result is shared lazily in the screen-model scope.
 */
package pl.lanrator.ui.screens.clock

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.annotation.Factory
import pl.lanrator.data.servertime.ServerTime
import pl.lanrator.domain.time.ServerTimeService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.now

@Factory
class ClockScreenViewModel(
    private val service: ServerTimeService
) : HurtModel {

    /**
     * The defaults, an empty ServerTime and zero times, are the initial value before the first
     * combined emission.
     */
    data class State(
        val server: ServerTime = ServerTime(),
        val timeLocal: Long = 0L,
        val timeRunning: Long = 0L,
        val realTime: Long = 0L
    )

    // ticking flow for updating main clock
    private val ticker: Flow<Long> = flow {
        while (true) {
            emit(now())
            // combine ignores the emitted value; each tick only forces timeLocal, timeRunning and
            // realTime() to be read again.
            delay(33)
        }
    }

    // main state
    val state: StateFlow<State> = combine(ticker, service.state) { _, time -> State(
        time,
        service.timeLocal, service.timeRunning, service.realTime())
    }.stateIn(screenModelScope, SharingStarted.Lazily, State())

}
