package pl.lanrator.ui.screens.offer.filters

import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.FilterPaging
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.PagingConfig
import pl.lanrator.domain.filters.storage.setGlobalAssortmentOnline
import pl.lanrator.domain.filters.storage.setGlobalBrandOnline
import pl.lanrator.domain.filters.storage.setGlobalCapacityOnline
import pl.lanrator.domain.filters.storage.setGlobalCategoryOnline
import pl.lanrator.domain.filters.storage.setGlobalLeaflet
import pl.lanrator.domain.filters.storage.setGlobalLeafletIds
import pl.lanrator.domain.filters.storage.setGlobalManufacturerOnline
import pl.lanrator.domain.filters.storage.setGlobalOccasionItems
import pl.lanrator.domain.filters.storage.setGlobalOwnBrandOnline
import pl.lanrator.domain.filters.storage.setGlobalProgramsAndActions
import pl.lanrator.domain.filters.storage.setGlobalPromotionsOnline
import pl.lanrator.domain.filters.storage.setGlobalSortOnline
import pl.lanrator.domain.filters.storage.setGlobalTradeAction
import pl.lanrator.domain.filters.storage.setGlobalTypeBoxOnline
import pl.lanrator.domain.rest.cache.CacheAsyncResult

class OfferOnlineFilters : Filters(), IOfferFilters, KoinComponent {

    var globalLoaded = false

    private val filterPaging: FilterPaging
    private var allowGlobalFilters: Boolean
    private val isSalesRepresentative: Boolean
    private val sort: Sort
    private val typeBox: TypeBox
    private val manufacturer: Manufacturer
    private val brand: Brand
    private val assortment: Assortment
    private val ownBrand: OwnBrand
    private val capacity: Capacity
    private val categories: Categories
    private val tradeAction: TradeAction
    private val promotions: Promotions
    private val tallerio: Tallerio
    private val tallerioIds: TallerioIds
    private val programsAndActions: ProgramsAndActions
    private val occasions: Occasions
    private val cache: CacheAsyncResult<OfferContractorRequest, OfferContractorWithFilters>

    /**
     * Runs asynchronously in scope and returns at once. The new page reaches items.value only
     * after the launched work finishes.
     */
    fun refreshPreservingPagination() {
        scope.launch {
            // Caches are cleared before the reload so that items() fetches fresh data instead of
            // returning a cached result.
            clearAllCaches()
            cache.clear()
            // Request the first page with the current page size, then reset the shared paging state
            val paging = FilterPaging(1, PagingConfig(filterPaging.config.pageSize, 0), 0)
            filterPaging.apply {
                currentPage = 1
                // This reset only affects later requests. The first-page request was already built
                // above using the page size from before the reset.
                config = PagingConfig(50, 25)
                lastCheckPos = 0
            }
            items.value = items(FiltersCollectContext(mapOf("paging" to paging)))
        }
    }

    suspend fun saveGlobalFilters() {
        // Does nothing when global filters are not allowed, so previously stored global values
        // stay untouched.
        if (!allowGlobalFilters) return
        // A filter with no state is saved as an empty list, which overwrites any stored selection.
        setGlobalAssortmentOnline(filtersService, assortment.state()?.selection ?: emptyList())
        setGlobalCategoryOnline(filtersService, categories.state()?.selection ?: emptyList())
        setGlobalCapacityOnline(filtersService, capacity.state()?.selection ?: emptyList())
        setGlobalManufacturerOnline(filtersService, manufacturer.state()?.selection ?: emptyList())
        setGlobalBrandOnline(filtersService, brand.state()?.selection ?: emptyList())
        setGlobalOwnBrandOnline(filtersService, ownBrand.state()?.selection ?: emptyList())
        setGlobalTypeBoxOnline(filtersService, typeBox.state()?.selection ?: emptyList())
        // The default sort option is removed before saving, so a default-only selection is stored
        // as an empty list.
        setGlobalSortOnline(
            filtersService, (sort.state()?.selection ?: emptyList()) - SortOptions.DEFAULT
        )
        setGlobalPromotionsOnline(filtersService, promotions.state()?.selection ?: emptyList())
        setGlobalLeaflet(filtersService, tallerio.state()?.selection ?: emptyList())
        setGlobalLeafletIds(filtersService, tallerioIds.state()?.selection ?: emptyList())
        val selectedOccasionItems = occasions.state()?.selection ?: emptyList()
        // An empty occasion selection is stored as null rather than as an OccasionFilters with no
        // items.
        val occasionFilters = selectedOccasionItems.takeIf { it.isNotEmpty() }?.let {
            OccasionFilters(
                type = (occasions.state()?.extra as? OccasionsType) ?: OccasionsType.TODAY,
                items = ArrayList(selectedOccasionItems)
            )
        }
        setGlobalOccasionItems(filtersService, occasionFilters)
        // Only one of these two filters is written, depending on the user's role. The other one's
        // stored value is left as it was.
        if (!isSalesRepresentative) {
            setGlobalTradeAction(filtersService, tradeAction.state()?.selection ?: emptyList())
        } else {
            setGlobalProgramsAndActions(
                filtersService,
                programsAndActions.state()?.selection ?: emptyList()
            )
        }
    }

}
