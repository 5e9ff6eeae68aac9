package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.search.SearchHistory
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.database.dao.SearchHistoryDao
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.user.UserService

/**
 * Search of the basket header. The query typed in suggestion mode only drives the suggestions;
 * once a phrase is accepted (selectQuery) it is passed to the basket filters as their phrase and
 * stored in the basket search history. resultCount is set by the screen from the items it shows.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchHandler(
    private val scope: CoroutineScope,
    private val filters: StateFlow<Filters<*, *>>,
    private val onQueryChangedListener: suspend (String) -> Unit = NoOpQueryChanged(),
) : KoinComponent {

    private val searchHistoryDao by inject<SearchHistoryDao>()
    private val userService by inject<UserService>()

    enum class SearchStep {
        HIDDEN,
        SEARCH_NO_HISTORY,
        SEARCH_HISTORY,
        SEARCH_SUGGESTION,
        SEARCH_RESULT,
        SEARCH_NOTHING_FOUND
    }

    data class SearchState(
        val enabled: Boolean = false,
        val suggestions: Boolean = false,
        val count: Int = 0,
        val step: SearchStep = SearchStep.HIDDEN,
    ) {
        val itemCount: Int get() = count
        val isHidden: Boolean get() = step == SearchStep.HIDDEN
        val isResultMode: Boolean
            get() = step == SearchStep.SEARCH_RESULT || step == SearchStep.SEARCH_NOTHING_FOUND
    }

    sealed interface Effect
    data object PhraseAccepted : Effect

    val minQueryLength = 3

    private val _effects = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effects = _effects.asSharedFlow()

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val modes = MutableStateFlow(SearchState())

    val resultCount = MutableStateFlow(0)

    private val _wasInitLoadDone = MutableStateFlow(false)
    val wasInitLoadDone: StateFlow<Boolean> = _wasInitLoadDone.asStateFlow()

    private val history: Flow<List<SearchHistory>> =
        searchHistoryDao.getByOwner(userService.ownerId, SearchHistory.NameSpace.Basket)

    private val inProgress: Flow<Boolean> = filters.flatMapLatest { it.loading }

    val state: StateFlow<SearchState> = SearchStateFlow(
        arrayOf<Flow<Any?>>(modes, _query, resultCount, history, inProgress, filters),
        this
    ).stateIn(scope, SharingStarted.Eagerly, SearchState())

    val suggestions: StateFlow<List<Suggestion>> = SuggestionsFlow(_query, this)
        .stateIn(scope, SharingStarted.Lazily, emptyList())

    init {
        scope.launch {
            filters.flatMapLatest { it.loading }.filter { !it }.first()
            _wasInitLoadDone.value = true
        }
        // Phrases reach the filters only outside suggestion mode, once typing settles.
        scope.launch {
            PairFirstFlow(FilteringFlow(combine(_query, modes) { text, mode -> QueryStatePair()(text, mode) }))
                .distinctUntilChanged()
                .debounce(300)
                .collect(QueryChangedForwarder(this@SearchHandler))
        }
        // Clearing the filters clears the phrase as well.
        scope.launch {
            filters.flatMapLatest { f -> flow<Any?> { ClearingFiltersFlow()(this, f) } }
                .filter { it == true }
                .collect { _query.value = "" }
        }
    }

    suspend fun onQueryChanged(query: String) {
        (filters.value as? BasketFilters)?.setPhrase(query)
        onQueryChangedListener(query)
    }

    suspend fun getSuggestions(query: String): List<Suggestion> =
        if (query.length < minQueryLength) emptyList() else SuggestionsLookup()(query)

    fun enableSearchMode(enabled: Boolean) {
        modes.update { it.copy(enabled = enabled, suggestions = enabled && it.suggestions) }
        if (!enabled) _query.value = ""
    }

    fun enableSuggestionMode(enabled: Boolean) {
        modes.update { it.copy(enabled = it.enabled || enabled, suggestions = enabled) }
    }

    fun updateQuery(text: String) {
        _query.value = text
    }

    fun selectQuery(text: String) {
        _query.value = text
        modes.update { it.copy(enabled = true, suggestions = false) }
        scope.launch {
            if (text.isNotBlank()) {
                searchHistoryDao.upsert(
                    SearchHistory(owner = userService.ownerId, nameSpace = SearchHistory.NameSpace.Basket, phrase = text)
                )
            }
            _effects.emit(PhraseAccepted)
        }
    }
}
