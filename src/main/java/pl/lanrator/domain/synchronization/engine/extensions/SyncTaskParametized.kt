/*
 * Stores a task's arguments in the shared state map under a key built from the SyncState id, so
 * each run's set, read and clear touch only its own entry.
 */
package pl.lanrator.domain.synchronization.engine.extensions

import kotlinx.coroutines.flow.update
import pl.lanrator.domain.synchronization.engine.ISharableState
import pl.lanrator.domain.synchronization.engine.SyncState

interface SyncTaskParametized<T : Any>: ISharableState {
    val defaultArguments: T

    fun setArguments(arguments: T, state: SyncState) = sharedState.update {
        it + mapOf("${state.id}.SyncTaskParametized.arguments" to arguments)
    }

    /**
     * If no entry exists for this run, defaultArguments is returned.
     */
    fun retriveArguments(state: SyncState): T = sharedState.value["${state.id}.SyncTaskParametized.arguments"]?.let {
        @Suppress("UNCHECKED_CAST")
        it as T
    } ?: this.defaultArguments

    fun clearArguments(state: SyncState) = sharedState.update {
        it - "${state.id}.SyncTaskParametized.arguments"
    }
}
