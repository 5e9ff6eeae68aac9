package pl.lanrator.ui.screens.offer

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import pl.lanrator.data.basket.api.DiscountLockResponse
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.offer.OfferSearch
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.search.SearchHints
import pl.lanrator.data.search.SearchHistory
import pl.lanrator.data.search.Suggestion
import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.search.SearchEvent
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.SearchHistoryDao
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters
import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters
import pl.lanrator.ui.screens.offer.filters.PaginationExtraInfo
import timber.log.Timber

/**
 * The offer list with its search and filters. While online the list comes from the server
 * (OfferOnlineFilters), otherwise from the offer stored on the device (OfferOfflineFilters).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Factory
class OfferScreenViewModel(
    internal val connectivityService: ConnectivityService,
    private val offerService: OfferService,
    private val offerOnDemandService: OfferOnDemandService,
    private val searchHistoryDao: SearchHistoryDao,
    private val orderHistoryDao: OrderHistoryDao,
    private val clientBudgetDao: ClientBudgetDao,
    private val userService: UserService,
    private val baskets: Baskets,
    private val apiHurt: ApiHurt,
    private val analiticsService: AnaliticsService,
    @InjectedParam val params: OfferScreenViewModelInitParams?
) : HurtModel {
    private val log = Timber.tag("OfferScreenViewModel")

    private val searchSource = params?.searchSource ?: pl.lanrator.domain.analitics.events.search.SearchSource.OFFER

    private val _query = MutableStateFlow(params?.initSearchPhrase.orEmpty())
    val query: StateFlow<String> = _query.asStateFlow()

    internal val _state = MutableStateFlow(SearchState())

    private val _isSearchActive = MutableStateFlow(params?.initIsInSearchMode == true)

    internal val _searchLength = MutableStateFlow(0)
    internal val searchSuggestionActive = MutableStateFlow(false)

    internal val _hintsLoading = MutableStateFlow(false)
    private val _searchHints = MutableStateFlow<SearchHints?>(null)
    val searchHints: StateFlow<SearchHints?> = _searchHints.asStateFlow()

    private val _selectedSuggestion = MutableStateFlow<Suggestion?>(null)
    val selectedSuggestion: StateFlow<Suggestion?> = _selectedSuggestion.asStateFlow()

    internal val _lastVisibileItemIndex = MutableStateFlow(-1)

    private val _paginationExtraInfo = MutableStateFlow(PaginationExtraInfo(0, 0))
    val paginationExtraInfo: StateFlow<PaginationExtraInfo> = _paginationExtraInfo.asStateFlow()

    internal val _wasInitLoadDone = MutableStateFlow<Boolean?>(null)
    val wasInitLoadDone: StateFlow<Boolean?> = _wasInitLoadDone.asStateFlow()

    private val _lockedDiscounts = MutableStateFlow<DiscountLockResponse?>(null)
    val lockedDiscounts: StateFlow<DiscountLockResponse?> = _lockedDiscounts.asStateFlow()

    private val _medians = MutableStateFlow<Map<String, Double>>(emptyMap())
    val medians: StateFlow<Map<String, Double>> = _medians.asStateFlow()

    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    val syncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState

    // The filters shown now; set once offerFilters exists, so the filters built before it can
    // follow it.
    private val activeFilters = MutableStateFlow<Filters<*, List<Offer>>?>(null)

    private val onlineItems = MutableStateFlow<List<Offer>>(emptyList())
    private val offlineItems = MutableStateFlow<List<Offer>>(emptyList())

    private val allowGlobalPhrase = params?.allowGlobalSearchPhrase ?: true
    private val allowGlobalFilters = params?.allowGlobalFilters ?: true

    val offerOnlineFilters = OfferOnlineFilters(
        scope = screenModelScope,
        items = onlineItems,
        query = _query,
        selectedSuggestion = _selectedSuggestion,
        lastVisibileItemIndex = activeFilters.filterNotNull().flatMapLatest { flow<Int?> { flatMapOnlineIndex(this, it, this@OfferScreenViewModel) } }.filterNotNull(),
        paginationExtraInfo = _paginationExtraInfo,
        allowGlobalPhrase = allowGlobalPhrase,
        allowGlobalFilters = allowGlobalFilters,
        searchHints = _searchHints,
        hintsLoading = _hintsLoading,
        onChangeItems = { _effect.send(Effect.RequestScrollToBegining) },
    )

    val offerOfflineFilter = OfferOfflineFilters(
        scope = screenModelScope,
        items = offlineItems,
        lastVisibileItemIndex = activeFilters.filterNotNull().flatMapLatest { flow<Int?> { flatMapOfflineIndex(this, it, this@OfferScreenViewModel) } }.filterNotNull(),
        allowGlobalPhrase = allowGlobalPhrase,
        allowGlobalFilters = allowGlobalFilters,
        onChangeItems = { _effect.send(Effect.RequestScrollToBegining) },
    )

    /**
     * The filters last chosen; they decide when neither filter set was accepted later than the
     * other.
     */
    val prefferedOfferFiltersItemsSource = MutableStateFlow<Filters<*, List<Offer>>>(
        if (connectivityService.isOnline().value) offerOnlineFilters else offerOfflineFilter
    )

    /**
     * Offline only the stored offer can be filtered; online the filters accepted last win.
     */
    val offerFilters: StateFlow<Filters<*, List<Offer>>> = combine(
        connectivityService.isOnline(),
        offerOfflineFilter.stateAccepted,
        offerOnlineFilters.stateAccepted,
        prefferedOfferFiltersItemsSource
    ) { isOnline, offlineStates, onlineStates, _ ->
        if (!isOnline) offerOfflineFilter else pickFiltersByAcceptedAt(this, offlineStates, onlineStates)
    }.distinctUntilChanged()
        .stateIn(screenModelScope, SharingStarted.Eagerly, prefferedOfferFiltersItemsSource.value)

    val offerList: StateFlow<List<Offer>> = offerFilters
        .flatMapLatest { if (it is OfferOnlineFilters) onlineItems else offlineItems }
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    val recomendations: StateFlow<List<OfferRecomendationDefinition>> = offerFilters
        .flatMapLatest { filters -> flow<List<OfferRecomendationDefinition>?> { flatMapRecomendations(this, filters) } }
        .map { it ?: emptyList() }
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    private val loading: StateFlow<Boolean> = offerFilters
        .flatMapLatest { filters -> flow<Boolean?> { flatMapLoading(this, filters) } }
        .map { it ?: false }
        .stateIn(screenModelScope, SharingStarted.Eagerly, true)

    val searchHistoryList: StateFlow<List<SearchHistory>> = userService.session
        .flatMapLatest { searchHistoryDao.getByOwner(userService.ownerId) }
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    private val occasionsState: StateFlow<FilterExtraState<pl.lanrator.data.occasions.OccasionFilters.Item>?> = offerFilters
        .flatMapLatest { OfferStatesFlow(it.stateAccepted, this) }
        .stateIn(screenModelScope, SharingStarted.Eagerly, null)

    val occasions: StateFlow<List<Occasion>> = OfferOfflineOccasionsFlow(occasionsState, this)
        .stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    val occasionsType: StateFlow<OccasionsType> = OccasionsTypeFlow(occasionsState)
        .map { it ?: OccasionsType.TODAY }
        .stateIn(screenModelScope, SharingStarted.Eagerly, OccasionsType.TODAY)

    val state: StateFlow<SearchState> = SearchStateFlow(
        arrayOf(_state, _query, offerList, searchHistoryList, _isSearchActive, _isSearchActive, searchSuggestionActive, loading),
        this
    ).stateIn(screenModelScope, SharingStarted.Eagerly, SearchState())

    private var initialized = false

    init {
        screenModelScope.launch {
            offerFilters.collect { activeFilters.value = it }
        }
        screenModelScope.launch {
            combine(_query, _hintsLoading, _isSearchActive, _searchHints) { query, hintsLoading, active, hints ->
                shouldShowSearchSuggestions(this@OfferScreenViewModel, query, hintsLoading, active, hints)
            }.distinctUntilChanged().collect(SearchSuggestionCollector(this@OfferScreenViewModel))
        }
        screenModelScope.launch {
            loading.filterLoadingFlow().collect(InitLoadDoneCollector(this@OfferScreenViewModel))
        }
        screenModelScope.launch {
            offerService.events.collect { onOfferServiceEvents(this@OfferScreenViewModel) }
        }
        screenModelScope.launch {
            // The filters follow the connection: after going offline or back online the other
            // filter set becomes the preferred one.
            connectivityService.isOnline().collect { isOnline ->
                storePrefferedFilters(this@OfferScreenViewModel, if (isOnline) offerOnlineFilters else offerOfflineFilter)
            }
        }
        screenModelScope.launch {
            userService.isSalesRepresentative.collect { isSalesRep ->
                _medians.value = if (isSalesRep) {
                    runCatching { orderHistoryDao.getAllMediansForContractor(userService.contractorId) }.getOrDefault(emptyList())
                        .mapNotNull { median -> median.netPriceMedian?.let { median.productId to it } }
                        .toMap()
                } else emptyMap()
            }
        }
    }

    /**
     * Loads the stored global filters once per view model.
     */
    fun init() {
        if (initialized) return
        initialized = true
        val phrase = params?.initSearchPhrase
        // A phrase given to the screen replaces the stored one; without it the field shows the
        // phrase restored with the global filters.
        screenModelScope.launch {
            offerOnlineFilters.loadGlobal()
            if (!phrase.isNullOrEmpty()) {
                offerOnlineFilters.setSearchWithSuggestion(Suggestion(phrase))
            } else if (allowGlobalPhrase) {
                _query.value = offerOnlineFilters.state().getFilterTyped(offerOnlineFilters.searchMethod)?.selection?.firstOrNull().orEmpty()
            }
        }
        screenModelScope.launch {
            offerOfflineFilter.loadGlobal()
            if (!phrase.isNullOrEmpty()) setOfflinePhrase(phrase)
        }
        if (params?.initIsInSearchMode == true) activateSearchMode()
        if (!phrase.isNullOrEmpty()) addPhraseToHistory(phrase)
    }

    /**
     * Requested filters replace the current selection of both filter sets; without them the
     * filters are left as they are.
     */
    fun initializeFilters(requestedFilters: OfferScreen.RequestedFilters? = null): Job = screenModelScope.launch {
        if (requestedFilters == null) return@launch
        offerOnlineFilters.awaitInitialized()
        offerOfflineFilter.awaitInitialized()
        offerOnlineFilters.clearSelection()
        offerOfflineFilter.clearSelection()
        fun List<String>?.data() = orEmpty().map { Data(name = it) }
        with(requestedFilters) {
            if (manufacturers != null) offerOnlineFilters.manufacturer.setSelection(manufacturers.data())
            if (brands != null) offerOnlineFilters.brand.setSelection(brands.data())
            if (assortments != null) offerOnlineFilters.assortment.setSelection(assortments.data())
            if (tradeAction != null) offerOnlineFilters.tradeAction.setSelection(tradeAction.data())
            if (programsAndActions != null) offerOnlineFilters.programsAndActions.setSelection(programsAndActions.data())
            if (promotions != null) offerOnlineFilters.promotions.setSelection(promotions.data())
            if (leafletId != null) offerOnlineFilters.tallerio.setSelection(leafletId.data())
            if (wareIds != null || leafletWareIds != null) {
                offerOnlineFilters.tallerioIds.setSelection((wareIds.orEmpty() + leafletWareIds.orEmpty()).data())
            }
            if (categories != null) {
                offerOnlineFilters.categories.setSelection(categories.map {
                    OfferCategories(categoryId = it.categoryId, categoryName = it.name, categoryLevel = it.level)
                })
                offerOfflineFilter.categories.setSelection(categories.map {
                    CategoriesWithName(pimCategory = it.pimCategory ?: OfferPimCategories(null, null, null), category = it.name.orEmpty())
                })
            }
            if (assortments != null) offerOfflineFilter.assortment.setSelection(assortments)
            if (promotions != null) offerOfflineFilter.promotions.setSelection(promotions)
            if (leafletWareIds != null) offerOfflineFilter.tallerio.setSelection(leafletWareIds)
            offerOfflineFilter.values.setSelection(
                productIds = wareIds.orEmpty(),
                manufacturerNames = manufacturers.orEmpty(),
                manufacturerBrands = brands.orEmpty(),
                tradeActions = tradeAction.orEmpty(),
                tradeActionsList = emptyList()
            )
            if (occasions != null) {
                for (filters in listOf<Filters<*, List<Offer>>>(offerOnlineFilters, offerOfflineFilter)) {
                    val method = if (filters is OfferOnlineFilters) filters.occasions else offerOfflineFilter.occasions
                    filters.stateUpdate {
                        updateFilterTyped(method) { state ->
                            state?.copy(selection = occasions.selection, tags = occasions.selection.map { it.tag }, extra = occasions.type)
                        }
                    }
                }
            }
        }
        saveOfferFilters()
    }

    suspend fun saveOfferFilters() {
        workOnFilters(
            onEditFilters = null,
            onEditOnlineFilters = { offerOnlineFilters.saveGlobalFilters() },
            onEditOffilneFilters = { offerOfflineFilter.saveGlobalFilters() }
        )
    }

    fun setOfferRefreshing(setRefreshing: Boolean, skipFirstExecution: Boolean = false) {
        offerService.setOfferRefreshing(screenModelScope, setRefreshing, skipFirstExecution)
    }

    fun loadNextPageIfNeeded(index: Int) {
        onLastVisibleIndexChange(index)
    }

    fun onLastVisibleIndexChange(index: Int) {
        _lastVisibileItemIndex.value = index
    }

    fun activateSearchMode() {
        _isSearchActive.value = true
        screenModelScope.launch { _effect.send(Effect.RequestActivateSearchMode) }
    }

    fun deactivateSearchMode() {
        _isSearchActive.value = false
        screenModelScope.launch { _effect.send(Effect.RequestDeactivateSearchMode) }
    }

    /**
     * The online filters follow the query by themselves; the stored offer is searched once the
     * phrase has three letters, or is empty.
     */
    fun onPhraseChanged(phrase: String, accept: Boolean = false) {
        _query.value = phrase
        screenModelScope.launch {
            markHintsLoading(phrase, this@OfferScreenViewModel)
            if (phrase.isEmpty() || phrase.length >= 3) setOfflinePhrase(phrase)
            if (accept) addPhraseToHistory(phrase)
        }
    }

    private suspend fun setOfflinePhrase(phrase: String) {
        offerOfflineFilter.awaitInitialized()
        offerOfflineFilter.stateUpdate {
            updateFilterTyped(offerOfflineFilter.searchMethod) { state ->
                state?.copy(selection = listOf(phrase).filter { it.isNotEmpty() })
            }
        }
    }

    fun onQueryAccept() {
        val phrase = _query.value
        addPhraseToHistory(phrase)
        if (phrase.isNotEmpty()) analiticsService.report { SearchEvent(phrase, searchSource) }
        deactivateSearchMode()
    }

    fun clearPhrase() {
        _selectedSuggestion.value = null
        onPhraseChanged("")
    }

    fun addPhraseToHistory(phrase: String) {
        if (phrase.length < 3) return
        val category = _selectedSuggestion.value?.takeIf { it.phrase == phrase }?.categoryName.orEmpty()
        screenModelScope.launch {
            searchHistoryDao.upsert(SearchHistory(owner = userService.ownerId, phrase = phrase, category = category))
        }
    }

    fun clearHistory() {
        screenModelScope.launch { searchHistoryDao.deleteAllByOwner(userService.ownerId) }
    }

    fun setSearchWithSuggestion(suggestion: Suggestion) {
        _selectedSuggestion.value = suggestion
        _query.value = suggestion.phrase.orEmpty()
        screenModelScope.launch {
            offerOnlineFilters.setSearchWithSuggestion(suggestion)
            setOfflinePhrase(suggestion.phrase.orEmpty())
            addPhraseToHistory(suggestion.phrase.orEmpty())
            if (!suggestion.phrase.isNullOrEmpty()) analiticsService.report { SearchEvent(suggestion.phrase, searchSource) }
        }
        deactivateSearchMode()
    }

    fun cancelClick(pushFromBottomBar: Boolean, navigator: HurtNavigator) {
        screenModelScope.launch { clearSearchOrPop(pushFromBottomBar, this@OfferScreenViewModel, navigator) }
    }

    /**
     * Nothing was found: the phrase and every filter are cleared so the whole offer shows again.
     */
    suspend fun retrySearch(filters: Filters<*, List<Offer>>) {
        onPhraseChanged("")
        filters.clearSelection()
        saveOfferFilters()
    }

    fun backButtonVisibilityOnScreenOpened(navigator: HurtNavigator): Boolean = navigator.canPop

    fun backButtonVisibilityOnFilterEvents(isOnline: Boolean): Boolean =
        offerFilters.value.events.tags.value.isNotEmpty() || (isOnline && _query.value.isNotEmpty())

    fun checkDiscountLock() {
        screenModelScope.launch {
            if (!connectivityService.isOnline().value) return@launch
            val type = baskets.type.value
            runCatching {
                apiHurt.getDiscountLock(
                    userService.contractorId,
                    if (type == BasketType.SelfService) userService.session.value?.hallId.orEmpty() else "",
                    type.salesChannelType.saleChannel
                )
            }.onSuccess { _lockedDiscounts.value = it }.onFailure { log.e(it) }
        }
    }

    /**
     * The overrun dialog was seen, so the flag of the active basket is cleared.
     */
    fun updateBudgetOverrunFlag() {
        screenModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            clientBudgetDao.updateClientBudgetOverrunFlag(baskets.type.value.id, userService.ownerId)
        }
    }

    fun reportClick(productId: String, campaignId: String?, clickType: ReportProductClick) {
        analiticsService.report { reportClickEvent(productId, clickType, campaignId) }
    }

    enum class ReportProductClick(val placementID: String) {
        FIRST_RECOMMENDATION("Reklama 1"),
        FIFTH_RECOMMENDATION("Reklama 5")
    }
}
