package pl.lanrator.domain.filters

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The logic of one filter module: its initial state, how its state changes the query, and how it
 * takes part in accepting and resetting the temporary states. FilterSpec.build wires filters,
 * behavior and id before any other member runs.
 */
abstract class FilterMethod<State : FilterState, Query> {

    lateinit var id: String
    lateinit var filters: Filters<Query, *>
    lateinit var behavior: FilterBehavior<State>

    val isInitialized: Boolean
        get() = this::id.isInitialized

    val enabled = MutableStateFlow(true)
    val enabledFlow: StateFlow<Boolean>
        get() = enabled
    val visible = MutableStateFlow(true)

    abstract suspend fun initialState(): State

    /**
     * Suspends until FilterSpec.build has wired this method to its filters.
     */
    suspend fun awaitInitialized() {
        while (!isInitialized) delay(10)
    }

    /**
     * This filter's current state in the filters' accepted or temporary states; null before it is built.
     */
    suspend fun state(): State? = if (isInitialized) filters.state<State>(id) else null

    /**
     * Runs on every state this filter stores, the initial one included.
     */
    open fun preUpdateState(updated: State): State = updated

    open suspend fun updateState(updated: State) {
        filters.stateUpdateFilter<State>(id) { preUpdateState(updated) }
    }

    open suspend fun clearSelection(state: State): State = state

    /**
     * Only a state with a selection changes the query.
     */
    open fun shouldMutate(context: FiltersCollectContext, state: State): Boolean = state.hasSelection()

    open suspend fun mutate(context: FiltersCollectContext, state: State, filter: Query): Query = filter

    open suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States = state

    open suspend fun acceptTemp(next: Filters.States, prev: Filters.States, temp: Filters.States): Filters.States = next

    open suspend fun resetTemp(next: Filters.States, accepted: Filters.States, temp: Filters.States): Filters.States = next

    open fun filterId(item: Any?): Any = item.hashCode()
}
