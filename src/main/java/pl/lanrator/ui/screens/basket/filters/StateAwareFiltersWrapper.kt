/*
 * Turns a stream of keys into filter sources and exposes the current source's items as one
 * debounced state. Each new key builds a Filters through createFilters. The previous source's
 * change callback is replaced with a no-op, and the new source's callback writes its items into a
 * shared flow that is combined back into the state. Derived flows read the current source from
 * that state, and onSource polls it until a source exists.
 */
package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.filters.Filters

@OptIn(ExperimentalCoroutinesApi::class)
class StateAwareFiltersWrapper<Items, Key>(
    private val scope: CoroutineScope,
    private val initial: Items,
    private val keys: StateFlow<Key>,
    val createFilters: suspend (Key) -> Filters<*, Items>,
    val onSourceChanged: suspend (Filters<*, Items>) -> Unit,
) : KoinComponent {

    private val items: MutableStateFlow<Items> = MutableStateFlow(initial)
    private val prevSource = MutableStateFlow<Filters<*, Items>?>(null)

    /**
     * A key and source pair equal to the previous one is dropped, so callbacks are not rewired for
     * it. debounce(150) holds each combined State for 150 ms, and only the last one in that window
     * reaches stateIn.
     */
    val state: StateFlow<State<Items, Key>> = keys
        .map { it to createFilters(it) }
        .distinctUntilChanged()
        .onEach { (_, filters) ->
            // Detach the previous source so only the current one updates the items
            prevSource.value?.let { it.events.onFiltersChanged = { } }
            prevSource.value = filters
            // The callback pushes filters.items() into items, which combine pairs with this source
            // and its key to form the next State.
            filters.events.onFiltersChanged = { items.value = filters.items() }
            onSourceChanged(filters)
        }
        .combine(items) { newSource, items -> State(items, newSource.second, newSource.first) }
        .distinctUntilChanged()
        .debounce(150)
        .stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = State(
                items = initial,
            )
        )

    val source: StateFlow<Filters<*, *>> = state
        .mapLatest { it.source ?: Filters.empty() }
        .stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = Filters.empty()
        )

    private val isLoading: StateFlow<Boolean> = state
        .transformLatest { emitAll(it.source?.loading ?: flowOf(false)) }
        .stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = false
        )

    // Waits until a filters source is available, then runs the body on it
    suspend fun onSource(body: suspend Filters<*, Items>.() -> Unit) {
        // Polls every 10 ms until state carries a source.
        while (state.value.source == null) delay(10)
        state.value.source?.let { body(it) }
    }

    /**
     * Suspends until a source exists, then calls that source's own refresh, its cached results dropped.
     */
    suspend fun refresh() = onSource {
        clearAllCaches()
        refresh()
    }

    /**
     * Source and key default to null, as in the initial state before any key has produced a
     * source.
     */
    data class State<Item, Key>(
        val items: Item,
        val source: Filters<*, Item>? = null,
        val key: Key? = null,
    )
}
