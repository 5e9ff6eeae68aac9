/*
 * Combines several socket states into one merged map view: reads come from the merge, and writes
 * go to every source.
 */
package pl.lanrator.domain.sockets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MargedSocketState(private val scope: CoroutineScope, private val sources: List<SocketState>): SocketState {
    // Merges all maps into one; for equal keys the later map wins.
    fun <K, V> fold(maps: Array<Map<K, V>>) = maps.fold(emptyMap<K, V>()) { acc, current -> acc + current }
    /**
     * Recombines whenever any source emits, and starts lazily in scope. It is seeded with
     * currentState, so value is usable before anything collects.
     */
    override val state = combine(*sources.map { it.state }.toTypedArray()) { fold(it) }
        .stateIn(scope, SharingStarted.Lazily, currentState)

    /**
     * A snapshot merge of the sources' current values, with the same precedence as state.
     */
    private val currentState
        get() = fold(sources.map { it.state.value as Map<SocketKey<*>, Any?> }.toTypedArray())

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: SocketKey<T>): StateFlow<T?> {
        // Each call builds a new lazily started flow, and an absent key reads as null.
        return state
            .map { it[key] as T? }
            .stateIn(scope, SharingStarted.Lazily, currentState[key] as T?)
    }

    // Written through to every source.
    override fun <T> set(key: SocketKey<T>, value: T) {
        sources.forEach { it[key] = value }
    }
}
