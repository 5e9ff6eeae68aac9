package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.OfferSearch
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterMethod
import pl.lanrator.domain.filters.FilterPaging
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListContent
import kotlin.math.ceil

class OfferOnlineFilters : Filters(), IOfferFilters, KoinComponent {

    companion object

    /**
     * Pages hold 30 items. This same page size feeds the page-count calculation in
     * getOfferFilters.
     */
    override val filterPaging = FilterPaging(
        FilterPaging.Config(30, FilterPaging.getOptimalDelayForCurrentDevice())
    )

    /**
     * Holds the total product count and the page count. It is rewritten on every fetch, including
     * when the fetch fails.
     */
    private val paginationExtraInfo = MutableStateFlow(PaginationExtraInfo(0, 0))
    private val request = MutableStateFlow(OfferContractorRequest.initial())

    private val response = MutableStateFlow<OfferContractorWithFilters?>(null)
    private val api: ApiHurt by inject()
    private val apiSalesRep: ApiSalesRep by inject()
    private val dao: OfferDao by inject()
    private val filtersService: FilterService by inject()
    private val connectivityService: ConnectivityService by inject()
    private val userService: UserService by inject()
    private val baskets: Baskets by inject()
    private val context: Context by inject()

    override fun getPaging(): FilterPaging {
        return filterPaging
    }

    private val sort: Sort =
        Sort(
            filterPaging,
            context,
            filterKey = "sort",
            createListContent = {
                FilterSingleChoiceListContent(
                    headerStyle = HeaderStyle.NormalWithoutOpenToggle
                )
            }
        )

    private val typeBox = TypeBox(
        filterPaging,
        userService,
        context,
        filterKey = "type_box",
        createListContent = { FilterListContent(headerStyle = HeaderStyle.Gone) }
    )

    /**
     * Filter options come from a dedicated endpoint. When the last offer response is available,
     * its manufacturers list is used through filterCachedDataSource instead.
     */
    private val manufacturer: Manufacturer =
        Manufacturer(
            filterPaging,
            dataSource = {
                val authorization = userService.getAuthorization()
                val data = OfferOnlineFiltersRequest.Manufacturer(authorization)
                val response = filtersService.offersFilterManufacturers(data)
                response.map { manufacturer ->
                    Data(
                        default = false,
                        id = manufacturer.id?.toString().orEmpty(),
                        name = manufacturer.name.orEmpty()
                    )
                }
            },
            filterCachedDataSource = { response.value?.manufacturers },
            context = context
        )

    private val brand: Brand =
        Brand(
            filterPaging,
            dataSource = {
                val authorization = userService.getAuthorization()
                val data = OfferOnlineFiltersRequest.Brand(authorization)
                val response = filtersService.offersFilterBrands(data)
                response.map { brand ->
                    Data(
                        default = false,
                        id = brand.id?.toString().orEmpty(),
                        name = brand.name.orEmpty()
                    )
                }
            },
            filterCachedDataSource = { response.value?.brands },
            context = context
        )

    private val assortment: Assortment = Assortment(
        filterPaging,
        dataSource = {
            val authorization = userService.getAuthorization()
            val data = OfferOnlineFiltersRequest.Assortment(authorization)
            val response = filtersService.offersFilterAssortment(data)
            response.map { assortment ->
                Data(
                    default = false,
                    id = assortment.id?.toString().orEmpty(),
                    name = assortment.name.orEmpty()
                )
            }
        },
        filterCachedDataSource = { response.value?.assortment },
        context = context
    )

    /**
     * This section reuses the Assortment request payload, while calling the own-brands endpoint.
     */
    private val ownBrand: OwnBrand =
        OwnBrand(
            filterPaging,
            dataSource = {
                val authorization = userService.getAuthorization()
                val data = OfferOnlineFiltersRequest.Assortment(authorization)
                val response = filtersService.offersFilterOwnBrands(data)
                response.map { ownBrand ->
                    Data(
                        default = false,
                        id = ownBrand.id?.toString().orEmpty(),
                        name = ownBrand.name.orEmpty()
                    )
                }
            },
            filterCachedDataSource = { response.value?.ownBrands },
            context = context
        )

    private val capacity: Capacity = Capacity(
        filterPaging,
        dataSource = {
            val authorization = userService.getAuthorization()
            val data = OfferOnlineFiltersRequest.Capacity(authorization)
            val response = filtersService.offersFilterCapacity(data)
            response.map { capacity ->
                Data(
                    default = false,
                    id = capacity.id?.toString().orEmpty(),
                    name = capacity.name.orEmpty()
                )
            }
        },
        filterCachedDataSource = { response.value?.capacity },
        context = context
    )

    /**
     * The categories response is passed through unmapped. The last argument is the cached source
     * taken from the latest offer response.
     */
    private val categories: Categories = Categories(
        filterPaging,
        context,
        dataSource = {
            val authorization = userService.getAuthorization()
            val data = OfferOnlineFiltersRequest.Categories(authorization)
            val response = filtersService.offersFilterCategories(data)
            response
        }, {response.value?.categories}
    )

    private val searchMethod = Search(
        filterPaging,
        context,
        filterKey = "search",
        createListContent = { FilterListContent(headerStyle = HeaderStyle.Gone) }
    )

    private val tradeAction = TradeAction(
        filterPaging,
        userService,
        context,
        filterKey = "offer_type",
        createListContent = { FilterListContent(headerStyle = HeaderStyle.Gone) }
    )

    private val promotions = Promotions(
        filterPaging,
        context,
        filterKey = "promotion",
        createListContent = { FilterListContent(headerStyle = HeaderStyle.Gone) }
    )

    private val tallerio = Tallerio(
        filterPaging,
        context,
        filterKey = "tallerio",
        createListContent = { FilterListContent(headerStyle = HeaderStyle.Gone) }
    )

    private val tallerioIds = TallerioIds(
        filterPaging,
        context,
        filterKey = "tallerioIds",
        createListContent = { FilterListContent(headerStyle = HeaderStyle.Gone) }
    )

    /**
     * Program entries come back from the service without being mapped into Data.
     */
    private val programsAndActions =
        ProgramsAndActions(
            filterPaging,
            dataSource = {
                val authorization = userService.getAuthorization()
                val data = OfferOnlineFiltersRequest.ProgramsAndActions(authorization)
                filtersService.offersFilterPrograms(data)
            },
            filterCachedDataSource = { response.value?.programs },
            context = context
        )

    private val occasions = Occasions(
        filterPaging,
        context,
        filterKey = "occasions",
        createListContent = { FilterListContent(headerStyle = HeaderStyle.Gone) }
    )


    /**
     * Caches the filtered offer result per OfferContractorRequest. The lambda runs only when the
     * cache has no result for a request.
     */
    private val cache =
        CacheAsyncResult<OfferContractorRequest, OfferContractorWithFilters>(
            lifecycleScope = lifecycleScope,
            requestChanges = MutableStateFlow(OfferContractorRequest.initial())
        ) { request ->
            if (connectivityService.isOnline().value) {
                // The request is only attempted while online. An unsuccessful HTTP response and
                // the offline case both resolve to null, so callers cannot tell "no connection"
                // apart from "server error".
                val response = api.offerFilterGuestAsync(
                    request,
                    isSalesRep = userService.isSalesRep()
                )

                if (response.isSuccessful) {
                    val body = response.body
                    body
                } else {
                    null
                }
            } else {
                null
            }

        }

    /**
     * Exposed mutable through getRecomendations, so holders of the flow can also write to it.
     */
    private var recomendations = MutableStateFlow(listOf<OfferRecomendationDefinition>())

    private suspend fun getOfferFilters(request: OfferContractorRequest): OfferContractorWithFilters? {
        val filters = cache.getResult(request)

        // Stores the latest result, including null, before anything else reads it. The filter
        // sections read their entries from response.value through filterCachedDataSource, so a
        // failed or offline request clears what they see.
        response.value = filters

        // Records the total count and the page count derived from it. With a page size of 30, a
        // total of 61 gives ceil(61 / 30.0) = 3 pages. A null response leaves both values at 0.
        // The division is done in Double; integer division would truncate 61 / 30 to 2 and drop
        // the last partial page.
        paginationExtraInfo.updateAndGet { current ->
            current.copy(
                allProductsCount = filters?.totalCount ?: 0,
                pagesCount = ceil((filters?.totalCount ?: 0) / filterPaging.config.pageSize.toDouble()).toInt()
            )
        }

        return filters
    }

    private suspend fun getOfferFiltersItems(request: OfferContractorRequest): List<Offer> {
        // The request is published before the online check, so it reflects the last query even
        // when the device is offline and no result is fetched.
        this.request.value = request
        // When offline, getOfferItemsList still runs with null filters. This still resets nothing
        // on the recommendations except on page one, where the list becomes empty.
        val filters = if (connectivityService.isOnline().value) {
            getOfferFilters(request)
        } else {
            null
        }

        return getOfferItemsList(filters)
    }

    private suspend fun getOfferFiltersItemsCount(request: OfferContractorRequest): Int {
        this.request.value = request
        return if (connectivityService.isOnline().value) {
            // Both a null result and the offline case count as 0 items.
            getOfferFilters(request)?.totalCount ?: 0
        } else {
            0
        }
    }

    private suspend fun getOfferItemsList (filters: OfferContractorWithFilters?): List<Offer> {
        // Any failure in the recommendation or database step is printed and turned into an empty
        // list, so a broken page shows no offers instead of throwing to the pager.
        try {
            // Recommendations are refreshed only on the first page. Later pages leave the values
            // taken from page one untouched, so scrolling does not replace the top and fifth-place
            // items.
            if (filterPaging.currentPage == 1) {
                val topOffer = filters?.recommendations?.firstOrNull() { it?.type == OfferRecomendationType.FirstPlace }
                val sponsat = filters?.recommendations?.firstOrNull() { it?.type == OfferRecomendationType.FifthPlace}

                // Holds at most two entries, in the order first place, then fifth place. A
                // recommendation type that is absent is simply left out rather than stored as
                // null.
                recomendations.value = listOfNotNull(topOffer, sponsat)
            }

            // The product ids are stored with their index as position, so the list keeps the order
            // the server returned. A null id becomes an empty string rather than being dropped, so
            // positions stay continuous. If the products list is null, the call receives null and
            // the result falls back to an empty list.
            return dao.replaceAndGetOfferSearch(
                filters?.products?.mapIndexed { i, s -> OfferSearch(productId = s ?: "", position = i) }
            ) ?: emptyList()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return emptyList()
    }

    override fun getSort(): FilterMethod {
        return sort
    }

    override fun getTypeBox(): FilterMethod {
        return typeBox
    }

    override fun getManufacturer(): FilterMethod {
        return manufacturer
    }

    override fun getBrand(): FilterMethod {
        return brand
    }

    override fun getAssortment(): FilterMethod {
        return assortment
    }

    override fun getOwnBrand(): FilterMethod {
        return ownBrand
    }

    override fun getCapacity(): FilterMethod {
        return capacity
    }

    override fun getCategories(): FilterMethod {
        return categories
    }

    override fun getSearchMethod(): FilterExtraMethod<*, *> {
        return searchMethod
    }

    override fun getTradeAction(): FilterMethod {
        return tradeAction
    }

    override fun getPromotions(): FilterMethod {
        return promotions
    }

    override fun getTallerio(): FilterExtraMethod<*, *> {
        return tallerio
    }

    override fun getTallerioIds(): FilterExtraMethod<*, *> {
        return tallerioIds
    }

    override fun getProgramsAndActions(): FilterMethod {
        return programsAndActions
    }

    override fun getOccasions(): FilterExtraMethod<*, *> {
        return occasions
    }

    override fun getRecomendations(): MutableStateFlow<List<OfferRecomendationDefinition>> {
        return recomendations
    }
}
