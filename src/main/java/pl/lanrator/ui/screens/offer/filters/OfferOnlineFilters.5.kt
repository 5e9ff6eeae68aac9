package pl.lanrator.ui.screens.offer.filters

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.getGlobalSearchSuggestion

class OfferOnlineFilters :
    Filters(),
    IOfferFilters,
    KoinComponent {
    private val selectedSuggestion: MutableStateFlow<Suggestion>

    val searchMethod: Search
    val sort: Sort
    private val typeBox: TypeBox
    val manufacturer: Manufacturer
    val brand: Brand
    private val ownBrand: OwnBrand
    private val capacity: Capacity
    val categories: Categories
    val tradeAction: TradeAction
    val promotions: Promotions
    val tallerio: Tallerio
    val tallerioIds: TallerioIds
    val programsAndActions: ProgramsAndActions
    val occasions: Occasions
    val assortment: Assortment

    private var isFullyInitialized: Boolean = false

    // Restores the saved global search suggestion, reloads every filter in one state update,
    // then marks the filters as loaded and refreshes.
    override suspend fun loadGlobal() {
        // Waits for initialization before touching any filter; the filter properties are read
        // inside the state update, so this must finish before they are used.
        awaitInitialized()

        // The suggestion is restored before the state update, so the filter loaders called below
        // can read it.
        selectedSuggestion.value = getGlobalSearchSuggestion(getFiltersService())
        // All fifteen filters are applied in one stateUpdate with refresh = false, so observers
        // see a single combined change and no refresh runs per filter.
        stateUpdate(refresh = false) { states ->
            states
                .updateFilterTyped(searchMethod, loadSearch(this@OfferOnlineFilters))
                .updateFilterTyped(assortment, loadAssortment(this@OfferOnlineFilters))
                .updateFilterTyped(typeBox, loadTypeBox(this@OfferOnlineFilters))
                .updateFilterTyped(manufacturer, loadManufacturer(this@OfferOnlineFilters))
                .updateFilterTyped(brand, loadBrand(this@OfferOnlineFilters))
                .updateFilterTyped(ownBrand, loadOwnBrand(this@OfferOnlineFilters))
                .updateFilterTyped(capacity, loadCapacity(this@OfferOnlineFilters))
                .updateFilterTyped(categories, loadCategories(this@OfferOnlineFilters))
                .updateFilterTyped(sort, loadSort(this@OfferOnlineFilters))
                .updateFilterTyped(tradeAction, loadTradeAction(this@OfferOnlineFilters))
                .updateFilterTyped(promotions, loadPromotions(this@OfferOnlineFilters))
                .updateFilterTyped(tallerio, loadTallerio(this@OfferOnlineFilters))
                .updateFilterTyped(tallerioIds, loadTallerioIds(this@OfferOnlineFilters))
                .updateFilterTyped(programsAndActions, loadProgramsAndActions(this@OfferOnlineFilters))
                .updateFilterTyped(occasions, loadOccasions(this@OfferOnlineFilters))
        }

        // Set only after every filter has been reloaded, so the flag never reports a partly loaded
        // state.
        isFullyInitialized = true
        setGlobalLoaded(true)
        // Refresh runs once, after the global-loaded flag is set, so it sees the fully restored
        // filters.
        refresh()
    }
}
