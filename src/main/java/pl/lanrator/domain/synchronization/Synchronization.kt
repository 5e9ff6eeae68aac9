/*
 * Pairs a deferred sync result with its live state; await suspends until the job completes.
 */
package pl.lanrator.domain.synchronization

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow
import pl.lanrator.domain.synchronization.engine.SyncState

data class Synchronization(
    val job: Deferred<SyncState>,
    val state: StateFlow<SyncState>
) {
    suspend fun await() = job.await()
}
