/*
 * Keeps two copies of filter selection state, an accepted one and a temporary one that is edited
 * before acceptance, and turns a selection into items through the subclass's prepare and collect.
 * Assigning `filters` builds each spec's state into both copies in the background. Updates go
 * through stateUpdate, which picks the temp or accepted copy from the CoroutineFilterId in the
 * coroutine context, passes the result through every method's onFiltersUpdated and then fires that
 * copy's change callback. Item queries start from prepare, apply mutate for each selected module
 * that has state and agrees to mutate, then end in collect; itemsCustomCached memoizes this by a
 * key plus the serialized selections. StateEvents derive attribute counts, tags, item counts and
 * validity from either copy.
 */
package pl.lanrator.domain.filters

import com.google.gson.Gson
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableMap
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.ui.base.now
import pl.lanrator.ui.components.filters.CoroutineFilterId
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraContent
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
abstract class Filters<Query, Items>(scope: CoroutineScope) {

    /**
     * Set when stateUpdate targets the temp copy; acceptTemp and resetTemp clear it again.
     */
    private var stateTempWasUsed = false

    /**
     * Guards itemsCustomCalls, the number of itemsCustom calls currently running, which decides
     * when the "itemsCustom" loading tag is added and removed.
     */
    private val itemsCustomLock = Any()
    private var itemsCustomCalls = 0

    /**
     * Inside the lazy initializer `scope` is the constructor parameter, so every launch and
     * stateIn in this class runs on the IO dispatcher of the caller's scope.
     */
    val scope: CoroutineScope by lazy {
        scope + Dispatchers.IO
    }

    /**
     * Random per-instance id; it keys the placeholder state and is the default CoroutineFilterId,
     * which points at the accepted copy.
     */
    val id = UUID.randomUUID().toString()

    val _filtersFlow = MutableStateFlow<List<FilterSpec<*, *, *>>>(emptyList())
    val filtersFlow = _filtersFlow.asStateFlow()

    // Assigning builds the specs in the background; the flow is updated once they are built
    var filters: List<FilterSpec<*, *, *>> = emptyList()
        set(value) {
            // The backing field stays at its old value until buildFilters returns, so `filters`
            // reads empty right after the first assignment; awaitInitialized polls for the field
            // to change.
            scope.launch {
                field = buildFilters(value)
                _filtersFlow.value = field
            }
        }

    /**
     * Comma-joined ids of the specs whose method is enabled, in spec order; it is rebuilt from
     * scratch whenever the spec list changes, for example "a,c" when only the first and third of
     * three specs are enabled.
     */
    val enabledFiltersFlow: StateFlow<String> = _filtersFlow.flatMapLatest { specs ->
        combine(specs.map { spec ->
            spec.method.enabledFlow.map { enabled -> if (enabled) spec.id else null }
        }) { ids ->
            ids.filterNotNull().joinToString(",")
        }
    }.stateIn(scope, SharingStarted.Lazily, "")

    /**
     * Each running job adds its own tag; `loading` is true while any tag is present.
     */
    val loadingTags = MutableStateFlow<Set<String>>(emptySet())

    /**
     * True only while States.clearSelection is running.
     */
    val clearingFiltersInProgress = MutableStateFlow(false)

    /**
     * Indicates loading of items
     */
    val loading: StateFlow<Boolean> = loadingTags
        .mapLatest { it.isNotEmpty() }
        .stateIn(scope, SharingStarted.Lazily, true)

    /**
     * Placeholder entry keyed by this instance's id; buildFilters removes it once real specs are
     * built.
     */
    private val notInitialed = FilterExtraState<Boolean>(selection = listOf(false))

    val stateAccepted = MutableStateFlow(States(mapOf(id to notInitialed)))
    val stateTemp = MutableStateFlow(States(mapOf(id to notInitialed)))

    val events = StateEvents(stateAccepted)
    val eventsTemp = StateEvents(stateTemp)

    /**
     * On a miss the cache runs the key's own makeRequest lambda; the lambda is not part of key
     * equality.
     */
    private var itemCustomCache = CacheAsyncResult<CacheAsyncItemKey, Any?>({ key ->
        key.makeRequest()
    })

    private val gson = Gson()

    val log: Timber.Tree
        get() = Timber.tag(javaClass.simpleName)

    /**
     * Open so subclasses can drop their own caches too; the base class only empties the
     * itemsCustomCached results.
     */
    open fun clearAllCaches() {
        itemCustomCache.clear()
    }

    /**
     * Asks every spec that has state for a cleared state and writes the results back by id. When
     * no spec has state, the receiver is returned unchanged; otherwise
     * allowFilteringWithNoAttributes is set so an empty selection still counts for filtering.
     */
    suspend fun States.clearSelection(): States {
        clearingFiltersInProgress.value = true
        val stateMap = map.toMutableMap()
        val updatedStates = withSpec().mapNotNull {
            it.state?.let { state ->
                val spec = it.spec
                val clearSelection = spec.methodAsAny.clearSelection(state)
                spec and clearSelection
            }
        }
        if (updatedStates.isEmpty()) {
            clearingFiltersInProgress.value = false
            return this
        }
        for (update in updatedStates) {
            update.state?.let { stateMap[it.id] = it }
        }
        clearingFiltersInProgress.value = false
        return copy(map = stateMap.toImmutableMap(), allowFilteringWithNoAttributes = true)
    }

    /**
     * Resolution order: an explicit hint, then the element in the coroutine context, then a
     * non-temp id for this instance, so callers with no context element work on the accepted copy.
     */
    suspend fun filterId(hint: CoroutineFilterId? = null): CoroutineFilterId =
        hint ?: coroutineContext[CoroutineFilterId.Key]
        ?: CoroutineFilterId(id, false)

    /**
     * Polls every 10 ms; it never returns if `filters` is never assigned a non-empty list.
     */
    suspend fun awaitInitialized() {
        while (filters.isEmpty())
            delay(10)
    }

    /**
     * Waits until at least one state that is not a FilterExtraState has data or a selection. An
     * empty map counts as zero, so this keeps polling every 10 ms.
     */
    suspend fun awaitInitializedFiltersData() {
        while (true) {
            val filtersKeysToAwait = stateAccepted
                .value
                .map
                .takeIf { it.isNotEmpty() }
                ?.asSequence()
                ?.filter { it.value.hasData() || it.value.hasSelection() }
                ?.filter { it.value !is FilterExtraState<*> }
                ?.toList()
                ?.size ?: 0
            if (filtersKeysToAwait > 0) break
            delay(10)
        }
    }

    /**
     * filter.id to FilterState
     */
    data class States(
        val map: Map<String, FilterState>,
        val allowFilteringWithNoAttributes: Boolean = false,
        val updatedAt: Long = now(),
        val acceptedAt: Long = 0,
        val userKeys: Map<Any, Any> = emptyMap(),
    ) {
        val log: Timber.Tree
            get() = Timber.tag(States::class.java.simpleName)

        /**
         * Returns null and logs only when the method is not initialized; a missing entry or a
         * state of another type also yields null, but silently.
         */
        suspend fun <T : FilterState> getFilterTyped(
            id: FilterMethod<T, *>,
        ) = if (id.isInitialized) map[id.id] as? T else null.also {
            log.e("Filter id is not initialized ${id.javaClass}")
        }

        /**
         * Unlike getFilterTyped, this does not check isInitialized; body runs only when the entry
         * exists and casts to T.
         */
        suspend fun <T : FilterState, Y> letFilterTyped(
            id: FilterMethod<T, *>,
            body: suspend States.(T) -> Y,
        ) =
            (map[id.id] as? T)?.let {
                body(it)
            }

        // Stamps every tag with the id of the filter it belongs to
        private fun FilterState.updateTags() =
            tags.onEach { tag -> tag.filterId = id }

        /**
         * Stamps each state's tags with that state's id while collecting them, so the tag objects
         * are changed in place before they are returned.
         */
        internal fun getTags() =
            mutableListOf<FilterTag>().apply {
                map.forEach { this += it.value.updateTags() }
            }

        /**
         * body receives the current entry, or null when it is absent or of another type. A
         * non-null result replaces the entry in a copied States; null returns this same instance,
         * with updatedAt untouched.
         */
        suspend fun <T : FilterState> updateFilterTyped(
            id: String,
            extra: FilterUpdateContext,
            body: suspend States.(T?) -> T?,
        ): States = body(this, map[id] as? T)?.let {
            copy(map = map.plus(mapOf(id to it)))
        } ?: this

        /**
         * Does nothing and returns the receiver when the method is not initialized.
         */
        suspend fun <T : FilterState> updateFilterTyped(
            id: FilterMethod<T, *>,
            extra: FilterUpdateContext = FilterUpdateContext(),
            body: suspend States.(T?) -> T?,
        ): States = if (id.isInitialized) updateFilterTyped<T>(id.id, extra, body) else this

        /**
         * Checks the union of both key sets. A key present on only one side fails, so {a} against
         * {a, b} is false even when both copies of a match.
         */
        fun equalsSelection(that: States) = (map.keys + that.map.keys)
            .distinct()
            .all {
                val thisItem = map[it]
                val newItem = that.map[it]
                when {
                    thisItem == null && newItem == null -> true
                    thisItem != null && newItem != null ->
                        thisItem.isSelectionTheSame(newItem)
                    else -> false
                }
            }
    }

    /**
     * Cache key for itemsCustomCached. Equality and hashing use only key and dataSerialized, so
     * two requests with the same key and selections share one cached result whatever their lambdas
     * do.
     */
    class CacheAsyncItemKey(
        private val key: Any,
        private val dataSerialized: String,
        val makeRequest: suspend () -> Any?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as CacheAsyncItemKey

            if (key != other.key) return false
            if (dataSerialized != other.dataSerialized) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + dataSerialized.hashCode()
            return result
        }

        override fun toString(): String =
            "CacheAsyncItemKey(key=$key, dataSerialized=$dataSerialized, makeRequest=$makeRequest)"
    }

    /**
     * Builds derived flows over one state flow; there is one instance for the accepted copy and
     * one for the temp copy.
     */
    inner class StateEvents(
        source: MutableStateFlow<States>,
    ) {
        /**
         * Replaceable callback; stateUpdate calls it with the update context, and acceptTemp calls
         * the accepted instance's callback with a "changes_made" flag.
         */
        var onFiltersChanged: suspend (FilterUpdateContext) -> Unit = {}

        /**
         * Sums each behavior's attributeCount over the specs that have state. After any error, 0
         * is emitted and the flow stops updating.
         */
        val attributeCount: StateFlow<Int> = source
            .withSpec()
            .mapLatest { list ->
                list.sumOf { item -> item.state?.let { item.spec.behaviorAsAny.attributeCount(it) } ?: 0 }
            }
            .catch {
                emit(0)
            }
            .stateIn(scope, SharingStarted.Lazily, 0)

        val tags: StateFlow<List<FilterTag>> = source
            .mapLatest { it.getTags() }
            .stateIn(scope, SharingStarted.Lazily, emptyList())

        /**
         * Recounts items for every new States; flatMapLatest cancels a count still running when a
         * newer States arrives.
         */
        private val countInternal: Flow<FilterCount> = source
            .flatMapLatest { states ->
                flow {
                    emit(FilterCount(count = itemsCount(states = states)))
                }
            }

        /**
         * The loading value is ignored. Combining only makes the count re-emit when loading
         * changes, and an error leaves a default FilterCount.
         */
        val count: StateFlow<FilterCount> = countInternal
            .combine(
                loading
            ) { filters, loading ->
                filters
            }
            .catch {
                emit(FilterCount())
            }
            .stateIn(scope, SharingStarted.Lazily, FilterCount())

        /**
         * Valid when something is selected and empty filtering is not allowed, or when any tag
         * exists. For example, a selection with allowFilteringWithNoAttributes true and no tags is
         * invalid.
         */
        val isValid: StateFlow<Boolean> = combine(
            source,
            count,
            tags,
        ) { states, (_, itemsSelected), tags ->
            (itemsSelected && !(states.allowFilteringWithNoAttributes)) || !tags.isNullOrEmpty()
        }.catch {
            emit(false)
        }.stateIn(scope, SharingStarted.Lazily, false)
    }

    /**
     * Finds the spec whose id matches this state's id; the cast to T is unchecked.
     */
    fun <T : FilterBehavior<*>> FilterState.behavior(): T? =
        filters.firstOrNull { it.id == id }?.behavior as T?

    fun <State : FilterState, Behavior : FilterBehavior<State>, Content : FilterContent<State, Behavior>> spec(
        content: () -> Content,
        behavior: () -> Behavior,
        method: () -> FilterMethod<State, Query>,
    ): FilterSpec<*, *, *> = FilterSpec(content(), behavior(), method())

    fun <Item> spec(
        method: () -> FilterExtraMethod<Item, Query>,
    ): FilterSpec<*, *, *> = FilterSpec.extra(method)

    /**
     * Captures the previous accepted copy before overwriting it with the temp copy stamped with
     * acceptedAt. The comparison then reports whether the selection really changed.
     */
    open suspend fun acceptTemp() {
        withContext(Dispatchers.IO) {
            val prev = stateAccepted.value
            stateAccepted.value = stateTemp.value.copy(acceptedAt = now())
            stateTempWasUsed = false
            events.onFiltersChanged(FilterUpdateContext(mapOf("changes_made" to !prev.equalsSelection(stateAccepted.value))))
        }
    }

    /**
     * Throws away temp edits by pointing the temp copy back at the accepted one.
     */
    open suspend fun resetTemp() {
        withContext(Dispatchers.IO) {
            stateTemp.value = stateAccepted.value
            stateTempWasUsed = false
        }
    }

    /**
     * Goes through stateUpdate, so it clears whichever copy the context selects and runs
     * onFiltersUpdated and events.
     */
    open suspend fun clearSelection() {
        stateUpdate {
            this.clearSelection()
        }
    }

    /**
     * Removes the tag from the state in the current copy and returns quietly when that filter has
     * no state. When running on the temp copy it calls itself again with a non-temp id, and that
     * second call stops at the isTemp check.
     */
    suspend fun onTagRemoved(tag: FilterTag) {
        val state = state().map[tag.filterId] ?: return
        (filters.firstOrNull { it.id == tag.filterId }?.behavior as FilterBehavior<FilterState>?)
            ?.removeTag(state, tag)
        if (!filterId().isTemp) return
        // Repeat the removal on the accepted states
        coroutineScope {
            withContext(CoroutineFilterId(id, false)) {
                onTagRemoved(tag)
            }
        }
    }

    /**
     * Only stamps a new updatedAt; routing through stateUpdate also runs onFiltersUpdated and
     * sends change events.
     */
    suspend fun refresh() {
        withContext(Dispatchers.IO) {
            stateUpdate {
                copy(updatedAt = now())
            }
        }
    }

    /**
     * Drops the placeholder, builds each spec's state from any existing state with the same id so
     * earlier selections carry over, and writes the same map to both copies. Any pending temp
     * edits are lost. The input list is returned unchanged.
     */
    open suspend fun buildFilters(
        value: List<FilterSpec<*, *, *>>,
    ): List<FilterSpec<*, *, *>> {
        val state = stateAccepted.value
        log.w("building filters ${value.size}")
        state.map.toMutableMap().apply {
            remove(id)
            for (spec in value) {
                val filter = spec.build(this@Filters, this[spec.id])
                this[filter.id] = filter
            }
            stateAccepted.value = state.copy(map = toImmutableMap())
            stateTemp.value = state.copy(map = toImmutableMap())
        }
        return value
    }

    /**
     * Order matters: body runs first, then onFiltersUpdated, then updatedAt is stamped, and only
     * after the new value is stored is the callback fired. With requireFiltersState set, the
     * update is skipped while `filters` is still empty.
     */
    open suspend fun stateUpdate(
        context: FilterUpdateContext = FilterUpdateContext(),
        sendEvents: Boolean = true,
        requireFiltersState: Boolean = false,
        body: suspend States.() -> States,
    ) {
        withContext(Dispatchers.IO) {
            if (requireFiltersState && filters.isEmpty()) {
                log.w("Filters not initialized yet FilterUpdateContext: $context")
                return@withContext
            }
            val filterId = filterId()
            val statesFlow = if (filterId.isTemp) stateTemp else stateAccepted
            if (filterId.isTemp) stateTempWasUsed = true
            statesFlow.value = onFiltersUpdated(context, body(statesFlow.value)).copy(updatedAt = now())
            if (sendEvents) {
                (if (filterId.isTemp) eventsTemp else events).onFiltersChanged(context)
            }
        }
    }

    /**
     * Adds "filter_id" to the context so onFiltersUpdated and listeners can tell which filter
     * changed.
     */
    open suspend fun <T : FilterState> stateUpdateFilter(
        id: String,
        extra: FilterUpdateContext = FilterUpdateContext(),
        body: suspend States.(T?) -> T?,
    ) {
        stateUpdate(extra + mapOf("filter_id" to id), body = {
            updateFilterTyped(id, extra, body)
        })
    }

    /**
     * Unchecked cast of the spec's method; the spec id is added to the context as "filter_id".
     */
    open suspend fun mutate(
        context: FiltersCollectContext,
        state: FilterState,
        filter: Query,
        spec: FilterSpec<*, *, *>,
    ): Query {
        val method = spec.method as FilterMethod<FilterState, Query>
        return method.mutate(context + mapOf("filter_id" to spec.id), state, filter)
    }

    /**
     * Folds the states through every method's onFiltersUpdated in spec order. It then clears
     * allowFilteringWithNoAttributes when any spec has attributes, judged on the states before the
     * fold.
     */
    open suspend fun onFiltersUpdated(context: FilterUpdateContext, states: States): States =
        filters.fold(states) { acc, it ->
            it.method.onFiltersUpdated(context, acc)
        }.let { s1 ->
            val hasAttributes = states.withSpec()
                .filter { it.state != null }
                .any { it.spec.behaviorAsAny.attributeCount(it.state!!) > 0 }
            if (s1.allowFilteringWithNoAttributes && hasAttributes) {
                s1.copy(allowFilteringWithNoAttributes = false)
            } else s1
        }

    /**
     * Counts items only when Items is a List; any other result type counts as 0.
     */
    open suspend fun itemsCount(
        context: FiltersCollectContext = FiltersCollectContext(),
        states: States? = null,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec> =
            { _, list -> list },
    ): Int = (items(context, states, modules) as? List<*>)?.size ?: 0

    /**
     * itemsCustom with the subclass's collect as the final step.
     */
    open suspend fun items(
        context: FiltersCollectContext = FiltersCollectContext(),
        states: States? = null,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec> =
            { _, list -> list },
    ): Items = itemsCustom(context, states, modules) { collectContext, query ->
        collect(collectContext, query)
    }

    open suspend fun <Result> itemsCustom(
        context: FiltersCollectContext = FiltersCollectContext(),
        states: States? = null,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec> =
            { _, list -> list },
        collect: suspend (context: FiltersCollectContext, query: Query) -> Result,
    ): Result {
        // Blocks until specs are built, so modules see the full spec list.
        awaitInitialized()
        // Loading is tracked by tag, so the set holds one "itemsCustom" entry however many calls
        // overlap; the entry is removed once the last running call finishes or fails.
        synchronized(itemsCustomLock) {
            if (itemsCustomCalls++ == 0) loadingTags.value += "itemsCustom"
        }
        try {
            val filterId = filterId()
            // "is_temp" carries the whole CoroutineFilterId, not a boolean.
            var collectContext = context + mapOf("filters" to this, "is_temp" to filterId)
            val map = (states ?: state()).map
            var query = prepare(collectContext)
            // modules and shouldMutate receive the caller's context, while mutate and collect get
            // the enriched collectContext.
            val selectedModules = modules(context, filters.map { StateAndSpec(it, map[it.id]) })
            collectContext = collectContext + mapOf("modules" to selectedModules)
            for (module in selectedModules) {
                val method = module.spec.method as FilterMethod<FilterState, Query>
                val state = module.state
                // Modules without state, or whose method declines, leave the query untouched.
                if (state == null || !method.shouldMutate(context, state)) continue
                query = mutate(collectContext, state, query, module.spec)
            }
            return collect(collectContext, query)
        } finally {
            synchronized(itemsCustomLock) {
                if (--itemsCustomCalls == 0) loadingTags.value -= "itemsCustom"
            }
        }
    }

    /**
     * The cache key defaults to the current filter id. The data part is each selected module's
     * selection text, ordered by state id and serialized to JSON, so the same selections in any
     * spec order map to one entry. A miss runs itemsCustom with the original arguments.
     */
    open suspend fun <Result> itemsCustomCached(
        key: Any?,
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec>,
        collect: suspend (context: FiltersCollectContext, query: Query) -> Result,
    ): Result {
        val map = (states ?: state()).map
        val cacheKey = key ?: filterId()
        // Selected modules' selections, ordered by filter id, identify the cached result
        val data = modules(context, filters.map { StateAndSpec(it, map[it.id]) })
            .sortedBy { it.state?.id }
            .map { it.state?.selection.toString() }
        return itemCustomCache.getResult(
            CacheAsyncItemKey(cacheKey, gson.toJson(data).toString()) {
                itemsCustom(context, states, modules, collect)
            }
        ) as Result
    }

    abstract suspend fun collect(context: FiltersCollectContext, state: Query): Items

    abstract suspend fun prepare(context: FiltersCollectContext): Query

    /**
     * Reads the temp or accepted copy as chosen by the hint or the coroutine context.
     */
    suspend fun state(hint: CoroutineFilterId? = null): States =
        (if (filterId(hint).isTemp) stateTemp else stateAccepted).value

    /**
     * Unchecked cast; a wrong T surfaces only where the value is used.
     */
    suspend fun <T> state(id: String): T? =
        state().map[id] as T?

    fun States.withSpec(): List<StateAndSpec> =
        filters.map { StateAndSpec(it, map[it.id]) }

    /**
     * Pairs every spec with its state on each emission of the flow.
     */
    fun MutableStateFlow<States>.withSpec(): Flow<List<StateAndSpec>> =
        map { it.withSpec() }

    companion object {
        /**
         * Uses GlobalScope and a default extra filter with an empty method.
         */
        fun empty(): Filters<*, *> = empty(
            GlobalScope,
            FilterExtraState<Boolean>(),
            { FilterExtraContent() },
            { FilterExtraBehavior() },
            { FilterExtraMethod.empty() },
        )

        /**
         * Returns an anonymous subclass holding a single spec. init seeds both copies with the
         * given state before assigning `filters`, so buildFilters builds the spec from that state.
         * prepare returns an empty query and collect an empty list.
         */
        fun <State : FilterState, Behavior : FilterBehavior<State>, Content : FilterContent<State, Behavior>> empty(
            scope: CoroutineScope,
            state: State,
            content: () -> Content,
            behavior: () -> Behavior,
            method: () -> FilterMethod<State, String>,
        ): Filters<*, *> {
            val spec = FilterSpec(content(), behavior(), method())
            return object : Filters<String, List<Int>>(scope) {
                init {
                    stateAccepted.value = States(mapOf(state.id to state))
                    stateTemp.value = States(mapOf(state.id to state))
                    filters = listOf(spec)
                }

                override suspend fun collect(context: FiltersCollectContext, state: String): List<Int> =
                    listOf()

                override suspend fun prepare(context: FiltersCollectContext): String = ""
            }
        }
    }
}
