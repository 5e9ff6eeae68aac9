/*
 * Runs the online offer list and its filters. prepare builds a base OfferContractorRequest from
 * the shared filterPaging and the basket type, and each inner filter method's mutate copies its
 * own selection into that request. All network calls go through getOfferFilters and the shared
 * cache. One response serves three uses: collect turns the returned product ids into Offer rows
 * through the local database, itemsCount reads totalCount from it, and onFiltersUpdated rebuilds
 * every filter's options from it. Selections are read from FilterService's global fields at
 * construction and in loadGlobal, and written back by acceptTemp and setSearchWithSuggestion.
 * loadGlobal must run before option requests start, because isFullyInitialized stays false until
 * it finishes.
 */
package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.estimatorFresh.PaginationOptions
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.OfferSearch
import pl.lanrator.data.offer.OfferSort
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.search.SearchHints
import pl.lanrator.data.search.SearchHintsDefaultRequest
import pl.lanrator.data.search.Suggestion
import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterPaging
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.PagingConfig
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.filters.storage.globalAssortmentOnline
import pl.lanrator.domain.filters.storage.globalBrandOnline
import pl.lanrator.domain.filters.storage.globalCapacityOnline
import pl.lanrator.domain.filters.storage.globalCategoryOnline
import pl.lanrator.domain.filters.storage.globalLeaflet
import pl.lanrator.domain.filters.storage.globalLeafletIds
import pl.lanrator.domain.filters.storage.globalManufacturerOnline
import pl.lanrator.domain.filters.storage.globalOccasionItems
import pl.lanrator.domain.filters.storage.globalOwnBrandOnline
import pl.lanrator.domain.filters.storage.globalProgramsAndActions
import pl.lanrator.domain.filters.storage.globalPromotionsOnline
import pl.lanrator.domain.filters.storage.globalSearchPhrase
import pl.lanrator.domain.filters.storage.globalSearchSuggestion
import pl.lanrator.domain.filters.storage.globalSortOnline
import pl.lanrator.domain.filters.storage.globalTradeAction
import pl.lanrator.domain.filters.storage.globalTypeBoxOnline
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListMethod
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListBehavior
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListContent
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListItem
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListMethod
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState
import kotlin.math.ceil

/**
 * Filters methods with suggestion options for items, asking the server for the offer page and the
 * filter options that match the current selection.
 */
@OptIn(FlowPreview::class)
class OfferOnlineFilters(
    scope: CoroutineScope,
    internal val items: MutableStateFlow<List<Offer>> = MutableStateFlow(emptyList()),
    private val query: MutableStateFlow<String> = MutableStateFlow(""),
    private val selectedSuggestion: MutableStateFlow<Suggestion?> = MutableStateFlow(null),
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true),
    internal val filterPaging: FilterPaging = FilterPaging(1),
    private val lastVisibileItemIndex: Flow<Int> = MutableStateFlow(-1),
    internal val paginationExtraInfo: MutableStateFlow<PaginationExtraInfo> = MutableStateFlow(
        PaginationExtraInfo(0, 0)
    ),
    private var allowGlobalPhrase: Boolean = true,
    private var allowGlobalFilters: Boolean = true,
    private val hadAnyItems: MutableStateFlow<Boolean?> = MutableStateFlow(null),
    private val request: MutableStateFlow<OfferContractorRequest> = MutableStateFlow(OfferContractorRequest()),
    private val response: MutableStateFlow<OfferContractorWithFilters?> = MutableStateFlow(null),
    internal val searchHints: MutableStateFlow<SearchHints?> = MutableStateFlow(null),
    internal val hintsLoading: MutableStateFlow<Boolean> = MutableStateFlow(false),
    private val onChangeItems: suspend () -> Unit = {},
    internal val onLoadMoreInOffline: suspend () -> Unit = {}
) : Filters<OfferContractorRequest, List<Offer>>(scope), IOfferFilters, KoinComponent {
    // Set to true only at the end of loadGlobal, after the saved selections have been applied to
    // the states. Nothing in this class sets it back to false.
    override var globalLoaded = false

    internal var inProgressIndex = false

    // One list load at a time, so the load that read the newest filters writes the list last.
    private val itemsLoad = Mutex()

    // Gate for onFiltersUpdated. While it is false, updated states are returned without any server
    // request. loadGlobal is the only place that sets it, just before refresh.
    private var isFullyInitialized = false

    // Both clients are used. isSalesRepresentative picks apiSalesRep or api on every call, both
    // for the offer request inside cache and for search hints.
    private val api: ApiHurt by inject()

    private val apiSalesRep: ApiSalesRep by inject()

    // Turns the server's product ids into Offer rows through replaceAndGetOfferSearch, and looks
    // up the offers for hint recommendations by ware id.
    private val dao: OfferDao by inject()

    // Resolved at construction, not lazily. It is used only for string resources: filter names,
    // hints, the sort default text and tag labels.
    internal val applicationContext: Context = get()

    // Holds the global selections. Constructor arguments and loadGlobal read them, and
    // saveGlobalPhrase and saveGlobalFilters write them.
    internal val filtersService: FilterService by inject()

    // Read as a current value at each use. When offline, item, count and option requests are
    // skipped instead of sent.
    internal val connectivityService: ConnectivityService by inject()

    private val userService: UserService by inject()

    // The basket type decides the sales channel and branch in requests and search hints. It also
    // switches the assortment and trade action filters to fixed masks for self-service.
    internal val baskets: Baskets by inject()

    /**
     * Read on every use, so a change of user role switches the endpoint at once.
     */
    val isSalesRepresentative: Boolean
        get() = userService.isSalesRepresentative.value

    // Each filter receives its stored global selection when allowGlobalFilters is true, and null
    // otherwise. Its initialState turns null into an empty selection. The global value is captured
    // when this object is built, so later changes reach the states through loadGlobal or the
    // setSelection methods.
    val sort = Sort(if (allowGlobalFilters) filtersService.globalSortOnline else null)
    val typeBox = TypeBox(if (allowGlobalFilters) filtersService.globalTypeBoxOnline else null)
    val manufacturer = Manufacturer(if (allowGlobalFilters) filtersService.globalManufacturerOnline else null)
    val brand = Brand(if (allowGlobalFilters) filtersService.globalBrandOnline else null)
    val assortment = Assortment(if (allowGlobalFilters) filtersService.globalAssortmentOnline else null)
    val ownBrand = OwnBrand(if (allowGlobalFilters) filtersService.globalOwnBrandOnline else null)
    val capacity = Capacity(if (allowGlobalFilters) filtersService.globalCapacityOnline else null)
    val categories = Categories(if (allowGlobalFilters) filtersService.globalCategoryOnline else null)

    // The search filter depends on allowGlobalPhrase, not on allowGlobalFilters, so a phrase can
    // be restored without restoring any other filter.
    val searchMethod = Search(if (allowGlobalPhrase) filtersService.globalSearchPhrase else null)
    val tradeAction = TradeAction(if (allowGlobalFilters) filtersService.globalTradeAction else null)
    val promotions = Promotions(if (allowGlobalFilters) filtersService.globalPromotionsOnline else null)
    val tallerio = Tallerio(if (allowGlobalFilters) filtersService.globalLeaflet else null)
    val tallerioIds = TallerioIds(if (allowGlobalFilters) filtersService.globalLeafletIds else null)
    val programsAndActions = ProgramsAndActions(if (allowGlobalFilters) filtersService.globalProgramsAndActions else null)
    // Occasions receives the stored OccasionFilters object, which carries the occasion type as
    // well as the items, rather than a plain list.
    val occasions = Occasions(if (allowGlobalFilters) filtersService.globalOccasionItems else null)

    // Every offer, count and option request in this class goes through cache.getResult in
    // getOfferFilters. The action chooses the sales-representative or the regular endpoint when it
    // runs, and refreshPreservingPagination clears the cache together with clearAllCaches.
    val cache: CacheAsyncResult<OfferContractorRequest, OfferContractorWithFilters> = CacheAsyncResult(
        action = { offerRequest ->
            if (isSalesRepresentative) {
                apiSalesRep.getOfferCategoriesByFiltersForSalesRepresentatitve(offerRequest)
            } else {
                api.getOfferCategoriesByFilters(offerRequest)
            }
        },
    )

    /**
     * Exposed mutable, so holders of the flow can also write to it.
     */
    val recomendations = MutableStateFlow<List<OfferRecomendationDefinition>>(emptyList())

    // Builds the ordered filter list once, registers the filter-change handler and starts three
    // coroutines in scope: basket type changes, scroll paging and the debounced search query.
    init {
        // Entries whose takeIf or takeUnless fails become null, and listOfNotNull drops them. So
        // brand and programsAndActions are listed only for sales representatives, and tradeAction
        // and ownBrand only for other users. The role is read here a single time, and a later role
        // change does not rebuild the list.
        filters = listOfNotNull(
            spec({ FilterSingleChoiceListContent<SortOptions>(headerStyle = HeaderStyle.NormalWithoutOpenToggle) }, { SortBehavior() }, { sort }),
            spec { searchMethod },
            spec({ FilterListContent<Data>(headerStyle = HeaderStyle.Gone) }, { FilterListBehavior() }, { typeBox }),
            spec({ FilterSearchableListContent<Data>() }, { FilterSearchableListBehavior() }, { brand })
                .takeIf { isSalesRepresentative },
            spec({ FilterTreeListContent<OfferCategories>() }, { CategoriesBehavior() }, { categories }),
            spec({ FilterListContent<Data>() }, { FilterListBehavior() }, { tradeAction })
                .takeUnless { isSalesRepresentative },
            spec({ FilterListContent<Data>() }, { FilterListBehavior() }, { programsAndActions })
                .takeIf { isSalesRepresentative },
            spec({ FilterListContent<Data>() }, { FilterListBehavior() }, { assortment }),
            spec({ FilterListContent<Data>() }, { PromotionsBehavior() }, { promotions }),
            spec({ FilterSearchableListContent<Data>() }, { FilterSearchableListBehavior() }, { manufacturer }),
            spec({ FilterListContent<Data>() }, { FilterListBehavior() }, { capacity }),
            spec({ FilterListContent<Data>() }, { FilterListBehavior() }, { ownBrand })
                .takeUnless { isSalesRepresentative },
            spec { tallerio },
            spec { tallerioIds },
            spec { occasions }
        )

        // Each basket type switch shows or hides the base-only filters and reloads the items.
        scope.launch {
            baskets.type.collect { BasketTypeVisibilityAction(this@OfferOnlineFilters)(it) }
        }

        // Runs on each filter change event. The onChangeItems callback fires only when changesMade
        // is true, and null counts as no change. The list is then reloaded from page 1.
        // currentPage is set to 1 on the shared filterPaging itself, so scroll paging also
        // restarts there. hadAnyItems is set only once, from the result of the first load that
        // completes, and then kept.
        events.onFiltersChanged = { ctx ->
            if (ctx.changesMade == true) {
                onChangeItems()
            }
            itemsLoad.withLock { items.value = items(context = FiltersCollectContext(mapOf("paging" to filterPaging.apply { currentPage = 1 }))) }
            if (hadAnyItems.value == null) hadAnyItems.value = items.value.isNotEmpty()
        }

        scope.launch {
            // Each last visible index emitted by the flow goes to one ItemsPagingCollector, which
            // is given this instance and the launched coroutine scope.
            lastVisibileItemIndex.collect(ItemsPagingCollector(this@OfferOnlineFilters, this))
        }

        scope.launch {
            // drop(1) skips the query flow's starting value, so only later phrases trigger a
            // search. debounce waits until 300 ms pass with no new phrase, and collectLatest
            // cancels an unfinished handler when a newer phrase arrives.
            query.drop(1).debounce(300).collectLatest { phrase ->
                SearchQueryHandler(this@OfferOnlineFilters)(phrase)
            }
        }
    }

    // Returns the same flow that getSearchHints(query) writes into, so callers can observe each
    // new result or the null left by a failed request.
    fun getSearchHints(): MutableStateFlow<SearchHints?> = searchHints

    // Fetches hints for one phrase and publishes them to searchHints, with hintsLoading set to
    // true for the duration of the call. Suggestions default to an empty list. Recommendations,
    // when present, are joined with offers from the local database.
    internal suspend fun getSearchHints(query: String) {
        hintsLoading.value = true
        val salesChannelType = baskets.type.value.salesChannelType
        val result = runCatching {
            // A branch is sent only for the HALL sales channel. It is the session's hall id, and
            // null when there is no session. Every other channel sends a null branch.
            val hallId = if (salesChannelType == SalesChannelType.HALL) {
                userService.session.value?.hallId
            } else null
            if (isSalesRepresentative) {
                apiSalesRep.getSearchHints(
                    phrase = query,
                    salesChannel = salesChannelType,
                    branch = hallId
                )
            } else {
                api.getSearchHints(
                    phrase = query,
                    salesChannel = salesChannelType,
                    branch = hallId
                )
            }
        }
        // A failed request clears any earlier hints, so the screen does not keep showing
        // suggestions for an older phrase.
        if (result.isFailure) {
            searchHints.value = null
            hintsLoading.value = false
            return
        }
        val searchHintsResponse = result.getOrThrow()
        val hints = SearchHints(
            suggestions = searchHintsResponse.suggestions.orEmpty()
        )
        val recommendations = searchHintsResponse.recommendations
        if (!recommendations.isNullOrEmpty()) {
            // A null recommendation or index becomes an empty string, so the database query
            // receives one id per recommendation entry.
            val ids = recommendations.map { it?.index.orEmpty() }
            val offersWithIndex = dao.getOffersByWareIds(ids)
            // The cap comes from a fresh default request, and a null size gives 0, which keeps no
            // offers. For example, with a size of 5 and 8 offers found, the first 5 returned by
            // the database are kept.
            val limitRecommendations = SearchHintsDefaultRequest().recommendationSize ?: 0
            val recommendedOffers = offersWithIndex.take(limitRecommendations)
            // Maps each recommendation index to its campaign id. Null parts become empty strings,
            // and for a repeated index the last campaign id wins.
            val splitByOwnerId = recommendations.associate {
                it?.index.orEmpty() to it?.campaignId.orEmpty()
            }
            searchHints.value = hints.copy(
                recommendations = recommendedOffers,
                campaigns = splitByOwnerId
            )
        } else {
            searchHints.value = hints
        }
        hintsLoading.value = false
    }

    // Builds the base request that every filter's mutate then extends. Skip is read from the
    // shared filterPaging, while size comes from the paging passed in the context, so callers
    // control the page size through the context they pass.
    override suspend fun prepare(context: FiltersCollectContext): OfferContractorRequest {
        val currentSalesChannelType = baskets.type.value.salesChannelType
        return OfferContractorRequest(
            // Pages are 1-based: with pageSize 50, page 1 gives offset 0 and page 3 gives offset
            // 100. The size comes from the context paging and falls back to 50.
            paginationOptions = PaginationOptions(
                skip = (filterPaging.currentPage - 1) * filterPaging.config.pageSize,
                size = context.paging?.config?.pageSize ?: 50,
                getTotalCount = true
            ),
            salesChannelType = currentSalesChannelType,
            branch = if (currentSalesChannelType == SalesChannelType.HALL) {
                // For HALL, a missing session or hall id also gives an empty branch string, the
                // same value other channels send.
                userService.session.value?.hallId.orEmpty()
            } else {
                ""
            }
        )
    }

    // Returns one page of offers for the finished request. The context is not read here, because
    // prepare has already placed skip and size into the request.
    override suspend fun collect(
        context: FiltersCollectContext,
        state: OfferContractorRequest
    ): List<Offer> = getOfferFiltersItems(state)

    // Cached by the base under the key itemsCount. The total is read from the same cached server
    // response that the item list uses, through getOfferFiltersItemsCount.
    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec>
    ): Int = itemsCustomCached("itemsCount", context, states, modules) { _, s: OfferContractorRequest ->
        // Offline there is nothing to count
        if (!connectivityService.isOnline().value) return@itemsCustomCached 0
        // A failed request yields 0 as well, because getOfferFilters returns null and the count
        // falls back to 0.
        getOfferFiltersItemsCount(s)
    }

    override suspend fun onFiltersUpdated(
        context: FilterUpdateContext,
        states: States
    ): States {
        // The base update runs first. Its result is what callers get back unchanged before
        // initialization, when offline, and when the option request fails.
        var updates = super.onFiltersUpdated(context, states)
        // Until isFullyInitialized is true, states pass through and no filter request is made.
        if (!isFullyInitialized) return updates

        // If the device is offline, or the request fails, every filter keeps its previous options.
        val offerResponse = runCatching {
            // itemsCustom builds a request from the updated states and hands it to the lambda. A
            // null response, whether from being offline or from a failure, takes the elvis branch
            // and returns early.
            itemsCustom(states = updates) { _, request ->
                if (connectivityService.isOnline().value) getOfferFilters(request) else null
            }
        }.getOrNull() ?: return updates

        // Every filter's options are rebuilt from the one response in a fixed chain, and each step
        // receives the states produced by the step before it. tradeAction and programsAndActions
        // share applyTradeActionSelection, while sort, tallerioIds and occasions are left as they
        // are.
        updates = updates
            .updateFilterTyped(searchMethod) { state -> copyFilterExtraState(this, state) }
            .updateFilterTyped(typeBox) { state -> applyTypeBoxSelection(this, state, offerResponse) }
            .updateFilterTyped(manufacturer) { state -> manufacturerFilterUpdate(offerResponse)(this, state) }
            .updateFilterTyped(brand) { state -> brandFilterUpdate(offerResponse)(this, state) }
            .updateFilterTyped(assortment) { state -> assortmentFilterUpdate(offerResponse)(this, state) }
            .updateFilterTyped(ownBrand) { state -> BrandTradisFiltersUpdate(offerResponse)(this, state) }
            .updateFilterTyped(capacity) { state -> CapacityFiltersUpdate(offerResponse)(this, state) }
            .updateFilterTyped(tradeAction) { state -> applyTradeActionSelection(this, state, offerResponse) }
            .updateFilterTyped(programsAndActions) { state -> applyTradeActionSelection(this, state, offerResponse) }
            .updateFilterTyped(categories) { state -> CategoryTreeStateUpdater(offerResponse, this@OfferOnlineFilters)(this, state) }
            .updateFilterTyped(promotions) { state -> PromotionsListStateUpdater(offerResponse, this@OfferOnlineFilters)(this, state) }
            .updateFilterTyped(tallerio) { state -> applyLeafletIdsSelection(this, state, offerResponse) }
        return updates
    }

    // After the base accepts the temporary selections, the phrase and the other filters are
    // written to the global store. Each write happens only when its allow flag is set.
    override suspend fun acceptTemp() {
        super.acceptTemp()
        saveGlobalPhrase()
        saveGlobalFilters()
    }

    // Restores the saved global search suggestion, reloads every filter in one state update,
    // then marks the filters as loaded and refreshes.
    override suspend fun loadGlobal() {
        // Waits for initialization before touching any filter.
        awaitInitialized()

        // The suggestion is restored before the state update, so the filter loaders can read it.
        if (allowGlobalPhrase) selectedSuggestion.value = filtersService.globalSearchSuggestion
        // With both flags off, no state is touched, but initialization still completes and refresh
        // still runs below.
        if (allowGlobalFilters || allowGlobalPhrase) {
            // All filters are applied in one stateUpdate, so observers see a single combined
            // change.
            stateUpdate(sendEvents = false) {
                var states = this
                if (allowGlobalPhrase) {
                    // A saved phrase shorter than three characters is restored as an empty
                    // selection, following the same rule as Search.initialState.
                    states = states.updateFilterTyped(searchMethod) { state ->
                        state?.copy(selection = listOf(filtersService.globalSearchPhrase).filter { it.length >= 3 })
                    }
                }
                if (allowGlobalFilters) {
                    // Manufacturer, brand, tallerio, tallerioIds and occasions are not reapplied
                    // here. They keep the selection their constructors received from the global
                    // store.
                    states = states
                        .updateFilterTyped(sort) { state -> GlobalSortStateMapper(this@OfferOnlineFilters)(this, state) }
                        .updateFilterTyped(categories) { state -> GlobalCategoriesStateMapper(this@OfferOnlineFilters)(this, state) }
                        .updateFilterTyped(assortment) { state -> state.withSelection(filtersService.globalAssortmentOnline) }
                        .updateFilterTyped(typeBox) { state -> state.withSelection(filtersService.globalTypeBoxOnline) }
                        .updateFilterTyped(ownBrand) { state -> state.withSelection(filtersService.globalOwnBrandOnline) }
                        .updateFilterTyped(capacity) { state -> state.withSelection(filtersService.globalCapacityOnline) }
                        .updateFilterTyped(tradeAction) { state -> state.withSelection(filtersService.globalTradeAction) }
                        .updateFilterTyped(programsAndActions) { state -> state.withSelection(filtersService.globalProgramsAndActions) }
                        .updateFilterTyped(promotions) { state -> state.withSelection(filtersService.globalPromotionsOnline) }
                }
                states
            }
        }

        // Both flags are set only after the restored states are in place, so option requests made
        // after this point already see the restored selections.
        isFullyInitialized = true
        globalLoaded = true
        // Refresh runs once, after the global-loaded flag is set, so it sees the restored filters.
        refresh()
    }

    // Replaces the selection and rebuilds its tags with the state's own list behavior, leaving the
    // data as it is. A null state stays null, and when no FilterListBehavior is found the tags are
    // empty.
    private fun FilterListState<Data>?.withSelection(selection: List<Data>): FilterListState<Data>? =
        this?.let { it.copy(selection = selection, tags = it.behavior<FilterListBehavior<Data>>()?.createTags(selection) ?: emptyList()) }

    // Applies a chosen search hint. It always sets the phrase, and when the suggestion names a
    // category found in the last response, it also replaces every other selection with those
    // categories. Afterwards both the phrase and the filters are saved to the global store.
    suspend fun setSearchWithSuggestion(suggestion: Suggestion) {
        selectedSuggestion.value = suggestion
        // Collect every search category entry whose name matches the suggested category. Matching
        // reads the last response, so until a response has arrived only the phrase is applied.
        val selectedCategories = mutableListOf<OfferCategories>()
        if (!suggestion.categoryName.isNullOrEmpty()) {
            response.value?.filterResponse?.searchCategories?.forEach { category ->
                category.values?.forEach { value ->
                    if (value.name == suggestion.categoryName) {
                        // One entry is added per matching value. If the same name appears under
                        // several search categories, several entries result, each with
                        // categoryLevel set to the name of its enclosing category.
                        selectedCategories.add(
                            OfferCategories(
                                categoryId = value.categoryId.orEmpty(),
                                categoryName = value.name.orEmpty(),
                                categoryLevel = category.name.orEmpty()
                            )
                        )
                    }
                }
            }
        }

        // The category match above runs before this wait, so it reads the response as it stood
        // when the call began.
        awaitInitialized()
        stateUpdate {
            // A suggestion with a null phrase leaves the search selection empty.
            val selected = updateFilterTyped(searchMethod) { state ->
                state?.copy(selection = listOfNotNull(suggestion.phrase))
            }
            // Categories are cleared and replaced only when the suggestion names a category that
            // the last response actually contains.
            if (selectedCategories.isEmpty()) {
                selected
            } else {
                // The phrase is set a second time after clearSelection, so it survives the
                // clearing and ends up next to the matched categories.
                selected.clearSelection()
                    .updateFilterTyped(searchMethod) { state ->
                        state?.copy(selection = listOfNotNull(suggestion.phrase))
                    }
                    .updateFilterTyped(categories) { state ->
                        SearchTreeSelectionUpdate(selectedCategories, this@OfferOnlineFilters)(this, state)
                    }
            }
        }
        // Saving comes after the state update, so the stored phrase and filters are the ones just
        // applied.
        saveGlobalPhrase()
        saveGlobalFilters()
    }

    // Stores the first search selection, or an empty string when nothing is selected, together
    // with the currently selected suggestion, which may be null.
    private suspend fun saveGlobalPhrase() {
        if (allowGlobalPhrase) {
            filtersService.globalSearchPhrase = state().getFilterTyped(searchMethod)?.selection?.firstOrNull() ?: ""
            filtersService.globalSearchSuggestion = selectedSuggestion.value
        }
    }

    // Copies each filter's current selection to the global store, storing an empty list when a
    // filter has no state. Does nothing when allowGlobalFilters is false.
    suspend fun saveGlobalFilters() {
        if (!allowGlobalFilters) return
        val states = state()
        filtersService.globalAssortmentOnline = states.getFilterTyped(assortment)?.selection ?: emptyList()
        filtersService.globalCategoryOnline = states.getFilterTyped(categories)?.selection ?: emptyList()
        filtersService.globalCapacityOnline = states.getFilterTyped(capacity)?.selection ?: emptyList()
        filtersService.globalManufacturerOnline = states.getFilterTyped(manufacturer)?.selection ?: emptyList()
        filtersService.globalBrandOnline = states.getFilterTyped(brand)?.selection ?: emptyList()
        filtersService.globalOwnBrandOnline = states.getFilterTyped(ownBrand)?.selection ?: emptyList()
        filtersService.globalTypeBoxOnline = states.getFilterTyped(typeBox)?.selection ?: emptyList()
        // DEFAULT is removed before saving. A sort that is only the default is therefore stored as
        // an empty list, and on the next restore it comes back with no selection.
        filtersService.globalSortOnline = (states.getFilterTyped(sort)?.selection ?: emptyList()) - SortOptions.DEFAULT
        filtersService.globalPromotionsOnline = states.getFilterTyped(promotions)?.selection ?: emptyList()
        filtersService.globalLeaflet = states.getFilterTyped(tallerio)?.selection ?: emptyList()
        filtersService.globalLeafletIds = states.getFilterTyped(tallerioIds)?.selection ?: emptyList()
        val occasionsState = states.getFilterTyped(occasions)
        val selectedOccasionItems = occasionsState?.selection ?: emptyList()
        // An empty occasion selection is stored as null rather than as an empty OccasionFilters.
        // The type falls back to TODAY when the state's extra is not an OccasionsType.
        filtersService.globalOccasionItems = selectedOccasionItems.takeIf { it.isNotEmpty() }?.let {
            OccasionFilters(
                type = (occasionsState?.extra as? OccasionsType) ?: OccasionsType.TODAY,
                selection = ArrayList(selectedOccasionItems)
            )
        }
        // Only the trade filter that matches the user's role is saved. The other global list keeps
        // whatever value it already had.
        if (!isSalesRepresentative) {
            filtersService.globalTradeAction = states.getFilterTyped(tradeAction)?.selection ?: emptyList()
        } else {
            filtersService.globalProgramsAndActions = states.getFilterTyped(programsAndActions)?.selection ?: emptyList()
        }
    }

    // Reloads page 1 with the current filters and resets the page and lastCheckPos on the shared
    // paging. When offline it returns at once and the shown items stay as they are.
    fun refreshItems() {
        scope.launch {
            if (!connectivityService.isOnline().value) return@launch
            filterPaging.currentPage = 1
            filterPaging.lastCheckPos = 0
            itemsLoad.withLock { items.value = items(FiltersCollectContext(mapOf("paging" to filterPaging))) }
        }
    }

    // Clears both caches and reloads from the first page. The request uses a separate FilterPaging
    // that keeps the current page size. The shared filterPaging is reset to page 1 with
    // PagingConfig(50, 25), so later scroll loads and the page count use that config.
    fun refreshPreservingPagination() {
        scope.launch {
            clearAllCaches()
            cache.clear()
            // Request the first page with the current page size, then reset the shared paging state
            val paging = FilterPaging(1, PagingConfig(filterPaging.config.pageSize, 0), 0)
            // This runs before the load, so prepare reads currentPage 1 from the shared paging and
            // the request's skip is 0.
            filterPaging.apply {
                currentPage = 1
                config = PagingConfig(50, 25)
                lastCheckPos = 0
            }
            itemsLoad.withLock { items.value = items(FiltersCollectContext(mapOf("paging" to paging))) }
        }
    }

    // Shared by list loads, counts and option updates. A failure inside the cache call becomes
    // null instead of an exception, so every caller treats it like an empty response.
    private suspend fun getOfferFilters(request: OfferContractorRequest): OfferContractorWithFilters? {
        val filters = runCatching { cache.getResult(request) }.getOrNull()

        // Stores the latest result, including null, before anything else reads it.
        response.value = filters

        // Records the total count and the page count derived from it. With a page size of 30, a
        // total of 61 gives ceil(61 / 30.0) = 3 pages. A null response leaves both values at 0.
        paginationExtraInfo.updateAndGet { current ->
            current.copy(
                itemsCountWithoutPagination = filters?.totalCount ?: 0,
                maxPages = ceil((filters?.totalCount ?: 0) / filterPaging.config.pageSize.toDouble()).toInt()
            )
        }

        return filters
    }

    // Records the request in the request flow, asks the server only when online, and builds the
    // list from the response. When offline, null is passed on, so on page 1 recomendations also
    // become empty.
    private suspend fun getOfferFiltersItems(request: OfferContractorRequest): List<Offer> {
        this.request.value = request
        val filters = if (connectivityService.isOnline().value) {
            getOfferFilters(request)
        } else {
            null
        }

        return getOfferItemsList(filters)
    }

    // Takes the same path as the item list but returns only totalCount. The result is 0 when
    // offline, when the request fails, or when the count is null.
    private suspend fun getOfferFiltersItemsCount(request: OfferContractorRequest): Int {
        this.request.value = request
        return if (connectivityService.isOnline().value) {
            getOfferFilters(request)?.totalCount ?: 0
        } else {
            0
        }
    }

    private suspend fun getOfferItemsList(filters: OfferContractorWithFilters?): List<Offer> {
        // Any failure in the recommendation or database step is printed; a first page keeps the
        // offers already shown and a later page adds none, instead of throwing to the pager.
        try {
            // Recommendations are refreshed only on the first page, so scrolling does not replace
            // the top and fifth-place items.
            if (filterPaging.currentPage == 1) {
                // Only the first recommendation of each type is used. A missing type is left out,
                // so recomendations holds zero, one or two entries, with the first-place one
                // ahead.
                val topOffer = filters?.recommendations?.firstOrNull { it.type == OfferRecomendationType.FirstPlace }
                val sponsat = filters?.recommendations?.firstOrNull { it.type == OfferRecomendationType.FifthPlace }
                recomendations.value = listOfNotNull(topOffer, sponsat)
            }

            // The product ids are stored with their index as position, so the list keeps the order
            // the server returned.
            return dao.replaceAndGetOfferSearch(
                filters?.products?.mapIndexed { i, s -> OfferSearch(productId = s ?: "", position = i) }
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled load, for example one replaced by a newer
            // search, stops instead of being handled as a failure below.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            if (filterPaging.currentPage == 1) return items.value
        }
        return emptyList()
    }

    // Methods

    inner class PromotionsBehavior : FilterListBehavior<Data>() {
        /**
         * Builds one tag per selected item. An item whose text equals the long
         * sales-representative label is shown with the short label, and all other items show their
         * own text. The comparison uses toString against the localized string.
         */
        override fun createTags(selection: List<Data>): List<FilterTag> {
            return selection.map {
                val displayText = if (it.toString() == applicationContext.getString(R.string.filters_sales_representative)) {
                    applicationContext.getString(R.string.filters_sales_representative_short)
                } else {
                    it.toString()
                }
                FilterTag(item = it, id = filterId(it), name = displayText)
            }
        }
    }

    // Holds the phrase as an extra-state selection with at most one entry. attributeCount is 0, so
    // a phrase never adds to the active filter count.
    inner class Search(private var initValue: String?) : FilterExtraMethod<String, OfferContractorRequest>() {

        override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<String>, filter: OfferContractorRequest): OfferContractorRequest {
            // An empty selection sends an empty search string. When the request has no inner
            // filter, the copy keeps it null and the phrase is not sent.
            return filter.copy(filter = filter.filter?.copy(search = state.selection.firstOrNull() ?: ""))
        }

        override fun attributeCount(state: FilterExtraState<String>): Int = 0

        override suspend fun initialState(): FilterExtraState<String> {
            // Search phrases shorter than three characters are not applied
            val initSelection = initValue?.takeIf { it.length >= 3 }?.let { listOf(it) } ?: emptyList()
            return FilterExtraState(
                selection = initSelection,
            )
        }
    }

    // Single-choice sort list. Its behavior must be a SortBehavior, because clearSelection casts
    // to it.
    inner class Sort(private var initSelection: List<SortOptions>?) : FilterSingleChoiceListMethod<SortOptions, OfferContractorRequest>() {

        /**
         * Clearing resets the behavior's stateChanged flag and passes the cleared state through
         * preUpdateState before returning it.
         */
        override suspend fun clearSelection(state: FilterSingleChoiceListState<SortOptions>): FilterSingleChoiceListState<SortOptions> {
            (behavior as SortBehavior).stateChanged = false
            return preUpdateState(super.clearSelection(state))
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSingleChoiceListState<SortOptions>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            val selectedOption = state.selection.firstOrNull()
            // With no selection, an OfferSort with null order fields is sent.
            return filter.copy(filter = filter.filter?.copy(sort = OfferSort(selectedOption?.orderBy, selectedOption?.orderDir)))
        }

        override suspend fun updateState(updated: FilterSingleChoiceListState<SortOptions>) {
            super.updateState(updated)
            // The identity update re-emits the filter states after every sort change.
            stateUpdate { this }
        }

        /**
         * Selections restored from the global store never include DEFAULT when they were written
         * by saveGlobalFilters, which removes it before saving.
         */
        override suspend fun initialState(): FilterSingleChoiceListState<SortOptions> {
            val initSelection = initSelection ?: emptyList()
            return FilterSingleChoiceListState(
                name = applicationContext.getString(R.string.sort),
                data = SortOptions.entries.map { FilterSingleChoiceListItem(it, it.displayText, it.iconRes) },
                selection = initSelection,
                // An empty selection shows the default text.
                selectionText = initSelection.firstOrNull()?.displayText ?: applicationContext.getString(R.string.offer_sort_by_default),
                mapName = { it.displayText }
            ).let {
                // The behavior is cast to the single-choice type so the initial tags are built
                // from the initial selection. Through SortBehavior, DEFAULT gets no tag.
                it.copy(tags = (behavior as FilterSingleChoiceListBehavior<SortOptions>).createTags(initSelection, it))
            }
        }
    }

    // stateChanged becomes true after any user change and false again when Sort.clearSelection
    // runs. attributeCount is 0, so sorting never counts as an active filter.
    inner class SortBehavior : FilterSingleChoiceListBehavior<SortOptions>() {

        var stateChanged: Boolean = false

        override fun attributeCount(state: FilterSingleChoiceListState<SortOptions>): Int = 0

        override suspend fun changeState(state: FilterSingleChoiceListState<SortOptions>, change: Any) {
            super.changeState(state, change)
            stateChanged = true
        }

        // The default sort order is never shown as a tag
        override fun createTags(selection: List<SortOptions>, state: FilterSingleChoiceListState<SortOptions>): List<FilterTag> {
            return super.createTags(selection.minus(SortOptions.DEFAULT), state)
        }
    }

    // Sends the selected names as the request's type list, skipping items whose name is null.
    inner class TypeBox(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> {
            // Every option is re-enabled before the base clear, so options disabled after the last
            // response can be chosen again. Most list filters below clear their options the same
            // way.
            return super.clearSelection(state.copy(data = state.data.map { it.copy(enabled = true) }))
        }

        override suspend fun mutate(context: FiltersCollectContext, state: FilterListState<Data>, filter: OfferContractorRequest): OfferContractorRequest {
            return filter.copy(filter = filter.filter?.copy(type = state.selection.mapNotNull { it.name }))
        }

        override suspend fun initialState(): FilterListState<Data> {
            val initSelection = initSelection ?: emptyList()
            // There is no name, unlike the trade action filter. The data starts empty and only
            // the selection and its tags are filled.
            return FilterListState(
                data = emptyList(),
                selection = initSelection,
                tags = (behavior as FilterListBehavior<Data>).createTags(initSelection)
            )
        }
    }

    // Searchable manufacturer list. Its selected names go to the manufacturers field, and it is
    // listed for every role.
    inner class Manufacturer(private var initSelection: List<Data>?) : FilterSearchableListMethod<Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // When the request has no inner filter the manufacturer selection is dropped.
            return filter.copy(
                filter = filter.filter?.copy(
                    manufacturers = state.selection.mapNotNull { it.name }
                )
            )
        }

        /**
         * The data starts empty and is filled from server responses in onFiltersUpdated. The tags
         * come from the preselected items.
         */
        override suspend fun initialState(): FilterSearchableListState<Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterSearchableListState<Data>(
                name = applicationContext.getString(R.string.leaflet_filter_manufacturer),
                data = emptyList(),
                selection = preSelectedItems,
                hint = applicationContext.getString(R.string.offer_filters_hint),
                // Summary text for the number of chosen manufacturers; blank with nothing chosen.
                mapUserSelectionText = { count: Int, _: String ->
                    if (count == 0) "" else applicationContext.getString(R.string.leaflet_filters_items_chosen, count.toString())
                },
            ).let {
                it.copy(
                    tags = (behavior as FilterSearchableListBehavior<Data>).createTags(preSelectedItems, it)
                )
            }
        }

        /**
         * Replacing initSelection and rebuilding from initialState resets data and tags too, not
         * only the selection.
         */
        suspend fun setSelection(selection: List<Data>) {
            ManufacturerSetSelection(this, this@OfferOnlineFilters, selection)()
        }

        override suspend fun clearSelection(state: FilterSearchableListState<Data>): FilterSearchableListState<Data> {
            return super.clearSelection(
                state.copy(data = state.data.map { it.copy(isEnabled = true) })
            )
        }
    }

    // Searchable brand list, listed only for sales representatives. Selected names go to brands,
    // skipping null names.
    inner class Brand(private var initSelection: List<Data>?) : FilterSearchableListMethod<Data, OfferContractorRequest>() {

        override suspend fun clearSelection(state: FilterSearchableListState<Data>): FilterSearchableListState<Data> =
            super.clearSelection(
                state.copy(data = state.data.map { item -> item.copy(isEnabled = true) })
            )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest =
            filter.copy(
                filter = filter.filter?.copy(
                    brands = state.selection.mapNotNull { it.name }
                )
            )

        override suspend fun initialState(): FilterSearchableListState<Data> {
            val selection = initSelection ?: emptyList()
            val state = FilterSearchableListState<Data>(
                name = applicationContext.getString(R.string.offer_filter_brand),
                data = emptyList(),
                selection = selection,
                hint = applicationContext.getString(R.string.offer_filters_hint),
                mapUserSelectionText = { count: Int, _: String ->
                    if (count == 0) "" else applicationContext.getString(R.string.leaflet_filters_items_chosen, count.toString())
                }
            )
            return state.copy(
                tags = (behavior as FilterSearchableListBehavior<Data>).createTags(selection, state)
            )
        }

        suspend fun setSelection(selection: List<Data>) {
            // Hands the selection, this method and the owning filters to brandSelectionJob.
            brandSelectionJob(selection, this, this@OfferOnlineFilters)
        }
    }

    // Assortment list. Its selection is sent only for non-self-service baskets.
    inner class Assortment(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> =
            super.clearSelection(
                state.copy(data = state.data.map { item -> item.copy(enabled = true) })
            )

        /**
         * The basket type is read when the request is built, so switching baskets changes the
         * assortment that the next request sends.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest =
            if (baskets.type.value == BasketType.SelfService) {
                // Self-service baskets always use the fixed assortment mask
                filter.copy(
                    filter = filter.filter?.copy(
                        assortments = listOf("assortments_mask_387530FC-B04B-45E0-9CE2-819366B57DDD")
                    )
                )
            } else {
                // Outside self-service, the selected names go to assortments, skipping null names.
                filter.copy(
                    filter = filter.filter?.copy(
                        assortments = state.selection.mapNotNull { it.name }
                    )
                )
            }

        /**
         * The name and tags are built from the initial selection, so chips show before any data
         * has loaded.
         */
        override suspend fun initialState(): FilterListState<Data> {
            val selection = initSelection ?: emptyList()
            return FilterListState(
                name = applicationContext.getString(R.string.filters_header_assortment),
                data = emptyList(),
                selection = selection,
                tags = (behavior as FilterListBehavior<Data>).createTags(selection)
            )
        }

        /**
         * Runs on the IO dispatcher and gives SelectionAwaitAndUpdate the coroutine scope of that
         * block together with the selection.
         */
        suspend fun setSelection(selection: List<Data>) {
            withContext(Dispatchers.IO) {
                SelectionAwaitAndUpdate(this@Assortment, this@OfferOnlineFilters, selection)(this)
            }
        }
    }

    // Own-brand list, listed only for users who are not sales representatives. Selected names go
    // to brandTradis.
    inner class OwnBrand(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            return filter.copy(
                filter = filter.filter?.copy(
                    brandTradis = state.selection.mapNotNull { it.name }
                )
            )
        }

        override suspend fun initialState(): FilterListState<Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterListState(
                name = applicationContext.getString(R.string.offer_filter_own_brand),
                data = emptyList(),
                selection = preSelectedItems,
                tags = (behavior as FilterListBehavior<Data>).createTags(preSelectedItems),
            )
        }

        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> {
            return super.clearSelection(
                state.copy(data = state.data.map { it.copy(enabled = true) })
            )
        }
    }

    /**
     * 1. capacity
     * - a multi list
     */
    inner class Capacity(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        override suspend fun initialState(): FilterListState<Data> {
            val selection = initSelection ?: emptyList()
            return FilterListState(
                name = applicationContext.getString(R.string.offer_filter_capacity),
                data = emptyList(),
                selection = selection,
                tags = (behavior as FilterListBehavior<Data>).createTags(selection)
            )
        }

        /**
         * Selected capacity names go to the capacity field. Items with a null name are skipped.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            return filter.copy(
                filter = filter.filter?.copy(
                    capacity = state.selection.mapNotNull { it.name }
                )
            )
        }

        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> {
            return super.clearSelection(state.copy(data = state.data.map { it.copy(enabled = true) }))
        }
    }

    // Category tree whose root is an empty OfferCategories placeholder until responses fill the
    // tree.
    inner class Categories(private var initSelection: List<OfferCategories>?) : FilterTreeListMethod<OfferCategories, OfferContractorRequest>() {

        override suspend fun initialState(): FilterTreeListState<OfferCategories> {
            val selection = initSelection ?: emptyList()
            val state = FilterTreeListState(
                name = applicationContext.getString(R.string.leaflet_filter_categories),
                data = emptyList(),
                selection = selection,
                root = TreeNode(OfferCategories())
            )
            return state.copy(
                tags = (behavior as FilterTreeListBehavior<OfferCategories>).createTags(selection, state)
            )
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<OfferCategories>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // A selected root stands for all of its direct children
            val selectedCategories = if (state.selection.contains(state.root.item)) {
                // The selected and disabled fields are cleared, so only category data reaches the
                // request. For example, a selection holding the root of a tree with three children
                // sends those three children.
                state.root.children.map { it.item.copy(selected = null, disabled = null) }
            } else {
                state.selection.map { it.copy(selected = null, disabled = null) }
            }
            return filter.copy(
                filter = filter.filter?.copy(
                    categories = selectedCategories
                )
            )
        }

        override suspend fun clearSelection(
            state: FilterTreeListState<OfferCategories>
        ): FilterTreeListState<OfferCategories> {
            // Items and every tree node are re-enabled before clearing. Nodes get disabled = false,
            // which renderNode needs to show them as enabled.
            return super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isEnabled = true) },
                    root = state.root.enabled()
                )
            )
        }

        /**
         * Rebuilds the whole subtree recursively, so nodes at every depth get disabled = false.
         */
        private fun TreeNode<OfferCategories>.enabled(): TreeNode<OfferCategories> =
            TreeNode(item.copy(disabled = false), children.map { it.enabled() })

        suspend fun setSelection(selection: List<OfferCategories>) {
            categoriesSelectionJob(selection, this, this@OfferOnlineFilters)
        }
    }

    inner class CategoriesBehavior : FilterTreeListBehavior<OfferCategories>() {

        // The root node is not counted as a selected attribute
        override fun attributeCount(state: FilterTreeListState<OfferCategories>): Int {
            // For example, a selection holding the root and two categories counts as 2.
            return super.attributeCount(state.copy(selection = state.selection - state.root.item))
        }

        override fun renderNode(
            state: FilterTreeListState<OfferCategories>,
            node: TreeNode<OfferCategories>
        ): FilterTreeListItem<OfferCategories> {
            // Only a node with disabled equal to false is shown as enabled. Both null and true
            // render it as disabled.
            return super.renderNode(state, node).copy(isEnabled = node.item.disabled == false)
        }
    }

    // Trade action list, listed only for users who are not sales representatives. In self-service
    // baskets its selection is not sent.
    inner class TradeAction(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> = super.clearSelection(
            state.copy(data = state.data.map { it.copy(enabled = true) })
        )

        override suspend fun mutate(context: FiltersCollectContext, state: FilterListState<Data>, filter: OfferContractorRequest): OfferContractorRequest {
            // Self-service baskets always use a fixed trade action mask instead of the selection
            return if (baskets.type.value == BasketType.SelfService)
                filter.copy(filter = filter.filter?.copy(tradingCampaign = listOf("trade_action_mask_ASO24DDW-I5IW-41DL-1NV2-PC081H5KC1ZF74")))
            else
                filter.copy(filter = filter.filter?.copy(tradingCampaign = state.selection.mapNotNull { it.name }))
        }

        override suspend fun initialState(): FilterListState<Data> {
            val initSelection = initSelection ?: emptyList()
            return FilterListState(
                name = applicationContext.getString(R.string.filters_header_trade_action),
                data = emptyList(),
                selection = initSelection,
                tags = (behavior as FilterListBehavior<Data>).createTags(initSelection)
            )
        }

        /**
         * Replaces initSelection and rebuilds the state from initialState on the IO dispatcher. As
         * a result the data is reset to empty and the tags are rebuilt, not only the selection.
         */
        suspend fun setSelection(selection: List<Data>) {
            withContext(Dispatchers.IO) {
                initSelection = selection
                updateState(initialState())
            }
        }
    }

    // The sales-representative counterpart of TradeAction, writing to the same tradingCampaign
    // field. In self-service it sends the same fixed mask.
    inner class ProgramsAndActions(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // Self-service baskets always use one fixed trade action instead of the user's selection
            return if (baskets.type.value == BasketType.SelfService) {
                filter.copy(
                    filter = filter.filter?.copy(
                        tradingCampaign = listOf("trade_action_mask_ASO24DDW-I5IW-41DL-1NV2-PC081H5KC1ZF74")
                    ),
                )
            } else {
                filter.copy(
                    filter = filter.filter?.copy(
                        tradingCampaign = state.selection.mapNotNull { it.name },
                    ),
                )
            }
        }

        override suspend fun initialState(): FilterListState<Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterListState(
                name = applicationContext.getString(R.string.filers_header_programs_and_actions),
                data = emptyList(),
                selection = preSelectedItems,
                tags = (behavior as FilterListBehavior<Data>).createTags(preSelectedItems),
            )
        }

        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> {
            return super.clearSelection(
                state.copy(data = state.data.map { it.copy(enabled = true) })
            )
        }

        suspend fun setSelection(selection: List<Data>) {
            // Hands the selection and the owning filters to syncSelection.
            syncSelection(this@OfferOnlineFilters, selection)
        }
    }

    // Promotions list. Its tags use PromotionsBehavior, so the short sales-representative label
    // also applies to restored tags.
    inner class Promotions(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // Selected names go to promotions, skipping null names.
            return filter.copy(
                filter = filter.filter?.copy(
                    promotions = state.selection.mapNotNull { it.name }
                )
            )
        }

        override suspend fun initialState(): FilterListState<Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterListState(
                name = applicationContext.getString(R.string.filter_promotions),
                data = emptyList(),
                selection = preSelectedItems,
                tags = (behavior as PromotionsBehavior).createTags(preSelectedItems),
            )
        }

        /**
         * Unlike the other lists, this does not call the base clear. It also drops the options,
         * which the next response fills in again.
         */
        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> {
            return state.copy(
                data = emptyList(),
                selection = emptyList(),
                tags = emptyList(),
            )
        }

        suspend fun setSelection(selection: List<Data>) {
            syncSelection(this@OfferOnlineFilters, selection)
        }
    }

    // Leaflet filter whose selected names go to leafletIds. Its removeTag and clearSelection both
    // empty tallerioIds as well.
    inner class Tallerio(private var initSelection: List<Data>?) : FilterExtraMethod<Data, OfferContractorRequest>() {

        override suspend fun initialState(): FilterExtraState<Data> {
            val selection = initSelection ?: emptyList()
            return FilterExtraState(
                selection = selection,
                tags = (behavior as FilterExtraBehavior<Data>).createTags(selection)
            )
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            return filter.copy(
                filter = filter.filter?.copy(
                    leafletIds = state.selection.mapNotNull { it.name }
                )
            )
        }

        override suspend fun removeTag(state: FilterExtraState<Data>, tag: FilterTag) {
            // Removing the tallerio tag also empties tallerioIds, so the request never keeps ids for
            // tallerio the user has dropped.
            tallerioIds.setSelection(emptyList())
            updateState(state.copy(selection = emptyList(), tags = state.tags.filter { it != tag }))
        }

        override suspend fun clearSelection(state: FilterExtraState<Data>): FilterExtraState<Data> {
            // Clearing also resets tallerioIds, keeping the two leaflet filters in step.
            tallerioIds.setSelection(emptyList())
            // The data is set to null together with the selection and tags.
            return state.copy(data = null, selection = emptyList(), tags = emptyList())
        }

        suspend fun setSelection(selection: List<Data>) {
            TallerioSetSelection(this, this@OfferOnlineFilters, selection)()
        }
    }

    // Holds product indexes chosen together with a leaflet. It has no tags of its own from
    // initialState and counts as no attribute.
    inner class TallerioIds(private var initSelection: List<Data>?) : FilterExtraMethod<Data, OfferContractorRequest>() {

        override suspend fun initialState(): FilterExtraState<Data> =
            FilterExtraState(selection = initSelection ?: emptyList())

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // The ids are set on the request itself, not inside filter, so they apply even when
            // filter is null. Entries with a null name are skipped.
            return filter.copy(
                includedIndexes = filter.includedIndexes + state.selection.mapNotNull { it.name }
            )
        }

        override suspend fun removeTag(state: FilterExtraState<Data>, tag: FilterTag) {
            // Any tag removal empties the whole selection.
            updateState(state.copy(selection = emptyList(), tags = emptyList()))
        }

        override suspend fun clearSelection(state: FilterExtraState<Data>): FilterExtraState<Data> {
            return state.copy(data = null, selection = emptyList(), tags = emptyList())
        }

        // Not counted as an active filter attribute
        override fun attributeCount(state: FilterExtraState<Data>): Int = 0

        suspend fun setSelection(selection: List<Data>) {
            // Hands this method, the owning filters and the selection to TallerioIdsSetSelection.
            TallerioIdsSetSelection(this, this@OfferOnlineFilters, selection)()
        }
    }

    // Occasion filter. When the request is built, its selected items are turned into product ids
    // from the daily occasions database.
    inner class Occasions(private val initSelection: OccasionFilters?) : FilterExtraMethod<OccasionFilters.Item, OfferContractorRequest>() {

        /**
         * Injected lazily for each Occasions instance and used only in mutate.
         */
        private val occasionsDao: DailyOccasionsDao by inject()

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<OccasionFilters.Item>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            return if (state.selection.isEmpty()) {
                filter
            } else {
                // When extra is not an OccasionsType, the type defaults to TODAY.
                val type = (state.extra as? OccasionsType) ?: OccasionsType.TODAY
                val dayFilters = state.selection.map { it.id }
                // Product ids from every selected occasion are concatenated and de-duplicated.
                val ids = occasionsDao.getOccasionsByIds(dayFilters, type).mapNotNull { it.productsIds }
                    .reduceOrNull { acc: List<String>, list: List<String> -> acc + list }
                    ?.distinct().orEmpty()
                // For example, occasions holding [p1, p2] and [p2, p3] add [p1, p2, p3] after any
                // ids already in includedIndexes. When the database finds none of the occasions,
                // nothing is added.
                filter.copy(includedIndexes = filter.includedIndexes + ids)
            }
        }

        override suspend fun initialState(): FilterExtraState<OccasionFilters.Item> {
            // The tags come from each item's own tag, and the type is kept in extra with TODAY as
            // the fallback.
            return FilterExtraState(
                selection = initSelection?.selection.orEmpty(),
                tags = initSelection?.selection?.map { item -> item.tag }.orEmpty(),
                extra = initSelection?.type ?: OccasionsType.TODAY
            )
        }

        /**
         * extra, which holds the occasion type, is kept when clearing, so the next selection uses
         * the same type.
         */
        override suspend fun clearSelection(state: FilterExtraState<OccasionFilters.Item>): FilterExtraState<OccasionFilters.Item> {
            return state.copy(
                selection = emptyList(),
                tags = emptyList()
            )
        }

        override suspend fun removeTag(
            state: FilterExtraState<OccasionFilters.Item>,
            tag: FilterTag
        ) {
            // Removes the items equal to the tag's item along with that tag, leaving the other
            // occasions selected.
            updateState(
                state.copy(
                    selection = state.selection.filterNot { it == tag.item },
                    tags = state.tags - tag
                )
            )
        }
    }

    companion object
}
