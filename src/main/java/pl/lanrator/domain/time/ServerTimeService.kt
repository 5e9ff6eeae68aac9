/*
 * Contract for syncing with a server clock and reading local, running and real time.
 */
package pl.lanrator.domain.time

import kotlinx.coroutines.flow.StateFlow
import pl.lanrator.data.servertime.ServerTime

interface ServerTimeService {
    suspend fun sync()

    val timeLocal: Long
    val timeRunning: Long
    suspend fun invalidateRunningTime()
    val state: StateFlow<ServerTime>
    fun realTime(): Long
    /**
     * Integer division truncates, so 1999 becomes 1.
     */
    fun realTimeEpoch() = realTime() / 1000
}
