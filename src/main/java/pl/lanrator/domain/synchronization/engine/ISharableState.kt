package pl.lanrator.domain.synchronization.engine

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The map is replaced as a whole through the flow, so every task reading it sees one consistent
 * snapshot.
 */
interface ISharableState {

    /**
     * Shared state where you can share states to access from other tasks
     */
    val sharedState: MutableStateFlow<Map<String, Any>>

}
