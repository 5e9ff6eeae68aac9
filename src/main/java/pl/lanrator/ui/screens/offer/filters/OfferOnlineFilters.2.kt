package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import app.ui.handlers.OnlineFilterAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.search.SearchHints
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.filters.FilterPaging
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.storage.getGlobalAssortmentOnline
import pl.lanrator.domain.filters.storage.getGlobalBrandOnline
import pl.lanrator.domain.filters.storage.getGlobalCapacityOnline
import pl.lanrator.domain.filters.storage.getGlobalCategoryOnline
import pl.lanrator.domain.filters.storage.getGlobalLeaflet
import pl.lanrator.domain.filters.storage.getGlobalLeafletIds
import pl.lanrator.domain.filters.storage.getGlobalManufacturerOnline
import pl.lanrator.domain.filters.storage.getGlobalOccasionItems
import pl.lanrator.domain.filters.storage.getGlobalOwnBrandOnline
import pl.lanrator.domain.filters.storage.getGlobalProgramsAndActions
import pl.lanrator.domain.filters.storage.getGlobalPromotionsOnline
import pl.lanrator.domain.filters.storage.getGlobalSearchPhrase
import pl.lanrator.domain.filters.storage.getGlobalSortOnline
import pl.lanrator.domain.filters.storage.getGlobalTradeAction
import pl.lanrator.domain.filters.storage.getGlobalTypeBoxOnline
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.rest.cache.CacheAsyncResult

class OfferOnlineFilters(
    viewModelScope : CoroutineScope,
    val items : MutableStateFlow<List<Offer>>,
    private val query : MutableStateFlow<String>,
    private val selectedSuggestion: MutableStateFlow<Suggestion>,
    private val isLoading: MutableStateFlow<Boolean>,
    private val filterPaging : FilterPaging,
    private val lastVisibileItemIndex : Flow<Int>,
    private val paginationExtraInfo : MutableStateFlow<PaginationExtraInfo>,
    private var allowGlobalPhrase : Boolean,
    private var allowGlobalFilters : Boolean,
    private val hadAnyItems: MutableStateFlow<Boolean?>,
    private val request : MutableStateFlow<OfferContractorRequest>,
    private val response : MutableStateFlow<OfferContractorWithFilters>,
    private val searchHints : MutableStateFlow<SearchHints>,
    private val hintsLoading: MutableStateFlow<Boolean>,
    private val onChangeItems : suspend () -> Unit,
    private val onLoadMoreInOffline: suspend () -> Unit,
) : Filters(viewModelScope), IOfferFilters, KoinComponent {

    private val api by inject<ApiHurt>()
    private val apiSalesRep by inject<ApiSalesRep>()
    private val dao by inject<OfferDao>()
    private val applicationContext : Context = get()
    private val filtersService by inject<FilterService>()
    private val connectivityService by inject<ConnectivityService>()
    private val userService by inject<UserService>()
    private val baskets by inject<Baskets>()
    private val context by inject<Context>()

    /**
     * Read once at construction, so a later change of user role does not switch filters or
     * endpoint for this instance.
     */
    val isSalesRepresentative = userService.isSalesRepresentative.value

    /**
     * Each filter shares global storage only when global filters are allowed; with null storage
     * its state stays local to this screen.
     */
    val sort =
        Sort(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalSortOnline() else null
        )
    private val typeBox =
        TypeBox(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalTypeBoxOnline() else null
        )
    private val manufacturer =
        Manufacturer(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalManufacturerOnline() else null
        )
    private val brand =
        Brand(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalBrandOnline() else null
        )
    private val assortment =
        Assortment(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalAssortmentOnline() else null
        )
    private val ownBrand =
        OwnBrand(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalOwnBrandOnline() else null
        )
    private val capacity =
        Capacity(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalCapacityOnline() else null
        )
    private val categories =
        Categories(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalCategoryOnline() else null
        )
    /**
     * The search phrase uses its own switch, allowGlobalPhrase, separate from the other filters.
     */
    private val searchMethod =
        Search(
            globalStorage = if(allowGlobalPhrase) filtersService.getGlobalSearchPhrase() else null
        )
    private val tradeAction =
        TradeAction(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalTradeAction() else null
        )
    private val promotions =
        Promotions(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalPromotionsOnline() else null
        )
    private val tallerio =
        Tallerio(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalLeaflet() else null
        )
    private val tallerioIds =
        TallerioIds(
                globalStorage = if(allowGlobalFilters) filtersService.getGlobalLeafletIds() else null
        )
    private val programsAndActions =
        ProgramsAndActions(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalProgramsAndActions() else null
        )

    private val occasions =
        Occasions(
            globalStorage = if(allowGlobalFilters) filtersService.getGlobalOccasionItems() else null
        )

    /**
     * Sales representatives query their own endpoint; both branches take the same request type and
     * feed one cache keyed by that request.
     */
    val cache : CacheAsyncResult<OfferContractorRequest, OfferContractorWithFilters> = CacheAsyncResult(
        action = { offerRequest ->
            if (isSalesRepresentative) {
                apiSalesRep.getOfferCategoriesByFiltersForSalesRepresentatitve(offerRequest)
            } else {
                api.getOfferCategoriesByFilters(offerRequest)
            }
        },
    )


    private var recomendations = MutableStateFlow<List<OfferRecomendationDefinition>>(emptyList())


    init {
        // The brand filter is offered only to sales representatives, and own brand only to other
        // users; listOfNotNull drops the excluded entry.
        setFilters(
            listOfNotNull(
                spec(const(R.string.filter_sorting), ::sort, { app.ui.handlers.OnlineFilterAction(this[Filter.Sort]) }),
                spec(const(R.string.filter_online_search), ::searchMethod, { app.ui.handlers.OnlineFilterAction(this[Filter.SearchPhrase]) }),
                spec(const(R.string.filter_online_type_promotions), ::typeBox, { app.ui.handlers.OnlineFilterAction(this[Filter.TypeBox]) }),
                spec(const(R.string.filter_brand), ::brand, { app.ui.handlers.OnlineFilterAction(this[Filter.Brand]) })
                        .takeIf { isSalesRepresentative },
                spec(const(R.string.filter_categories), ::categories, { app.ui.handlers.OnlineFilterAction(this[Filter.Department]) }),
                spec(const(R.string.filter_trade_action), ::tradeAction, { app.ui.handlers.OnlineFilterAction(this[Filter.TradeAction]) }),
                spec(const(R.string.filter_assortment), ::assortment, { app.ui.handlers.OnlineFilterAction(this[Filter.Assortment]) }),
                spec(const(R.string.filter_promotions), ::promotions, { app.ui.handlers.OnlineFilterAction(this[Filter.Promotions]) }),
                spec(const(R.string.filter_manufacturer), ::manufacturer, { app.ui.handlers.OnlineFilterAction(this[Filter.Manufacturer]) }),
                spec(const(R.string.filter_capacity), ::capacity, { app.ui.handlers.OnlineFilterAction(this[Filter.Capacity]) }),
                spec(const(R.string.filter_own_brand), ::ownBrand, { app.ui.handlers.OnlineFilterAction(this[Filter.OwnBrand]) })
                        .takeUnless { isSalesRepresentative },
                spec { tallerio },
                spec { tallerioIds },
                spec { programsAndActions },
                spec { occasions }
            )
        )

        // Each basket type switch sets the online flag on every filter except occasions, which
        // never receives it.
        scope.launch { baskets.type.collectLatest{ isOnline ->
                sort.online = isOnline is Basket.BasketType.Online
                typeBox.online = isOnline is Basket.BasketType.Online
                manufacturer.online = isOnline is Basket.BasketType.Online
                brand.online = isOnline is Basket.BasketType.Online
                assortment.online = isOnline is Basket.BasketType.Online
                ownBrand.online = isOnline is Basket.BasketType.Online
                capacity.online = isOnline is Basket.BasketType.Online
                categories.online = isOnline is Basket.BasketType.Online
                searchMethod.online = isOnline is Basket.BasketType.Online
                tradeAction.online = isOnline is Basket.BasketType.Online
                promotions.online = isOnline is Basket.BasketType.Online
                tallerio.online = isOnline is Basket.BasketType.Online
                tallerioIds.online = isOnline is Basket.BasketType.Online
                programsAndActions.online = isOnline is Basket.BasketType.Online
                // For a non-online basket, typeBox.empty is assigned to itself, which may re-run
                // its setter; for an online basket, onLoadMoreInOffline is called instead.
                if(isOnline !is Basket.BasketType.Online) { typeBox.empty = typeBox.empty } else { onLoadMoreInOffline.invoke() }
            }
        }

        // Runs on every filter change; items are reloaded from page 1 even when no change was
        // made, and onChangeItems runs first only for real changes.
        events.onFiltersChanged = { ctx ->
            if (ctx.changesMade == true) {
                onChangeItems()
            }
            items.value = items(context = FiltersCollectContext(mapOf("paging" to filterPaging.apply { currentPage = 1 })))
            if (hadAnyItems.value == null) hadAnyItems.value = items.value.isNotEmpty()
        }
        // Loads the initial list after the filter handler is registered, so the first result goes
        // through it.
        refreshItems()



        scope.launch {
            lastVisibileItemIndex.collect { index ->
                if (paginationExtraInfo.value.isLoading) return@collect
                // Pagination triggers once the last visible index passes the tail fraction of the
                // loaded items; e.g. itemCount 100 and loadMoreTriggerPercent 0.2 start loading
                // when index+1 exceeds 80. With itemCount 0 any index triggers.
                if((index+1) > paginationExtraInfo.value.itemCount - (paginationExtraInfo.value.itemCount*paginationExtraInfo.value.loadMoreTriggerPercent) ){
                    // Also skips paging while a search-driven refresh holds isLoading, so a page
                    // is not appended to results that are about to be replaced.
                    if(isLoading.value) return@collect
                    paginationExtraInfo.value = paginationExtraInfo.value.copy(isLoading = true)
                    try {
                        // The child coroutine runs after the try block has returned, so the
                        // finally clears the isLoading flag before the page is fetched; the flag
                        // guards only against re-entry within this collector pass.
                        this.launch {
                            // The page number is advanced before fetching and is reset to 1
                            // whenever the filters change.
                            filterPaging.currentPage = filterPaging.currentPage+1
                            // Merges old and new items keeping the first occurrence of each code,
                            // so an offer that shifts between pages is shown once; the scan is
                            // quadratic in the item count.
                            val newItems = mutableListOf<Offer>()
                            (items.value + items(context = FiltersCollectContext(mapOf("paging" to filterPaging)))).forEach { item ->
                                if (newItems.filter { it.code == item.code }.isEmpty()) {
                                    newItems += item
                                }
                            }
                            // Publishing one new list replaces the whole StateFlow value, so
                            // collectors see the merged result only once.
                            items.value = newItems
                        }
                    }
                    finally { paginationExtraInfo.value = paginationExtraInfo.value.copy(isLoading = false) }
                }
            }
        }
        scope.launch {
           // Waits 300 ms of quiet typing, and collectLatest cancels the work for a phrase once a
           // newer one arrives.
           query.debounce(300).collectLatest { phrase ->
                val p = phrase.removeSurrounding("\"")
                isLoading.value = true
                selectedSuggestion.value = Suggestion(
                        suggestions = listOf(Suggestion.TextSuggestion(text = p))
                )
                fetch(phrase = p) {
                    it.onSuccess {
                        searchHints.value = it
                    }
                    it.onCompletion {
                        // Hint loading stays flagged when the completed fetch reports an offline
                        // result, and is cleared otherwise.
                        it.requireOfflineOrNull()?.let {
                            hintsLoading.value = true
                        } ?: let {
                            hintsLoading.value = false
                        }
                    }
                }
                selectedSuggestion.value = Suggestion(
                        suggestions = listOf(Suggestion.TextSuggestion(text = phrase))
                )
                // The item list is refreshed after the suggestion is replaced with the raw phrase.
                refreshItems()
            }
        }

    }

}
