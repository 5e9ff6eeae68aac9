package pl.lanrator.ui.screens.offer.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.storage.setGlobalSearchPhrase
import pl.lanrator.domain.filters.storage.setGlobalSearchSuggestion

/**
 * Filters methods with suggestion options for items
 */
class OfferOnlineFilters: Filters(), IOfferFilters, KoinComponent {

    val connectivityService: ConnectivityService by inject()
    val filtersService: FilterService by inject()

    // Flows of data
    val items = MutableStateFlow(emptyList<Offer>())
    val query = MutableStateFlow("")
    /**
     * Starts as an empty Suggestion; this is what gets saved globally while no suggestion has been
     * chosen.
     */
    private val selectedSuggestion = MutableStateFlow(Suggestion())
    val lastVisibileItemIndex: Flow<Int> = MutableStateFlow(0)
    val paginationExtraInfo = MutableStateFlow(PaginationExtraInfo())

    private var allowGlobalPhrase = false
    override var globalLoaded = false

    /**
     * One request flow is shared by every filter method below; each method reads its own field
     * back from it through getSaved.
     */
    private val request = MutableStateFlow(OfferContractorRequest())

    val hintsLoading = MutableStateFlow(false)
    val onChangeItems: (suspend () -> Unit) = {}
    val onLoadMoreInOffline: (suspend () -> Unit) = {}
    val isSalesRepresentative = false

    val sort = Sort()
    val manufacturer = Manufacturer()
    val brand = Brand()
    val assortment = Assortment()
    val categories = Categories()
    val searchMethod = Search()
    val tradeAction = TradeAction()
    val promotions = Promotions()
    val tallerio = Tallerio()
    val tallerioIds = TallerioIds()
    val programsAndActions = ProgramsAndActions()
    val occasions = Occasions()

    /**
     * Writes the first selected search phrase, or an empty string when nothing is selected,
     * together with the current suggestion into the global filter storage. Does nothing unless
     * allowGlobalPhrase is set.
     */
    private suspend fun saveGlobalPhrase() {
        if (allowGlobalPhrase) {
            // An empty selection list stores an empty phrase, the same as when no search state
            // exists.
            filtersService.setGlobalSearchPhrase(searchMethod.state()?.selection?.firstOrNull() ?: "")
            filtersService.setGlobalSearchSuggestion(selectedSuggestion.value)
        }
    }

    /**
     * The parent accept runs first so that the temporary selections are committed before the
     * global filters are saved from them.
     */
    override suspend fun acceptTemp() {
        super.acceptTemp()
        // Save global filters
        saveGlobalFilters()
    }

    // Methods
    inner class Sort : FilterSingleChoiceListMethod<SortOptions, OfferContractorRequest>(
        source = SortOptions.values().toMutableList(),
        request = request,
        field = "sort",
        getSaved = { request -> request.sort }
    )

    /**
     * Every selection of a phrase calls saveGlobalPhrase, so the global search storage follows
     * this filter while allowGlobalPhrase is true.
     */
    inner class Search : FilterExtraMethod<String, OfferContractorRequest>(
        source = OfferContractorRequest::class.java,
        request = request,
        field = "nameOrEan",
        getSaved = { request -> request.nameOrEan },
        defaultValue = "",
        onSelectCallback = ::saveGlobalPhrase,
        supportParamsOverride = true
    )

    inner class Manufacturer : FilterSearchableListMethod<Data, OfferContractorRequest>(
        request = request,
        field = "manufacturers",
        getSaved = { request -> request.manufacturers }
    )

    inner class Brand : FilterSearchableListMethod<Data, OfferContractorRequest>(
        request = request,
        field = "brands",
        getSaved = { request -> request.brands }
    )

    inner class Assortment : FilterListMethod<Data, OfferContractorRequest>(
        request = request,
        field = "assortmentType",
        getSaved = { request -> request.assortmentType }
    )

    inner class Categories : FilterTreeListMethod<OfferCategories, OfferContractorRequest>(
        request = request,
        field = "categories",
        getSaved = { request -> request.categories }
    )

    /**
     * The request field is named "promotion" while the saved value is read from promotionIds.
     */
    inner class Promotions : FilterListMethod<Data, OfferContractorRequest>(
        request = request,
        field = "promotion",
        getSaved = { request -> request.promotionIds }
    )

    /**
     * Tallerio and TallerioIds are bound to the same "leaflet" field and both read leafletId, so a
     * selection made through either one is seen by the other.
     */
    inner class Tallerio : FilterExtraMethod<Data, OfferContractorRequest>(
        source = OfferContractorRequest::class.java,
        request = request,
        field = "leaflet",
        getSaved = { request -> request.leafletId}
    )

    inner class TallerioIds : FilterExtraMethod<Data, OfferContractorRequest>(
        source = OfferContractorRequest::class.java,
        request = request,
        field = "leaflet",
        getSaved = { request -> request.leafletId}
    )

    inner class TradeAction : FilterListMethod<Data, OfferContractorRequest>(
        request = request,
        field = "tradeAction",
        getSaved = { request -> request.tradeActionIds }
    )

    inner class ProgramsAndActions : FilterListMethod<Data, OfferContractorRequest>(
        request = request,
        field = "rebateOrCampaignId",
        getSaved = { request -> request.rebateOrCampaignIds }
    )

    inner class Occasions : FilterExtraMethod<OccasionFilters.Item, OfferContractorRequest>(
        source = OfferContractorRequest::class.java,
        request = request,
        field = "occasions",
        getSaved = { request -> request.featuredOccasionId }
    )


    override var recomendations = MutableStateFlow(emptyList<OfferRecomendationDefinition>())

    /**
     * Counts pass through itemsCustomCached under the key "itemsCount", so repeated calls with the
     * same context and states can reuse a stored result instead of recomputing.
     */
    override suspend fun itemsCount(context: FiltersCollectContext, states: States?, modules: (suspend (FiltersCollectContext, States?) -> Array<Any?>)?): Int {
        @Suppress("UNCHECKED_CAST")
        return itemsCustomCached("itemsCount", context, states, modules) { c, s: OfferContractorRequest ->
            // Offline there is nothing to count
            if(! connectivityService.isOnline().value) return@itemsCustomCached 0
            // Runs only while connectivity reports online; offline the lambda returns 0 before
            // this call is reached.
            getOfferFiltersItemsCount(s)
        } as Int
    }
}
