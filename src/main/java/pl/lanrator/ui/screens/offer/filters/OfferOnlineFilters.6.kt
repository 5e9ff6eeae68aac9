package pl.lanrator.ui.screens.offer.filters

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import pl.lanrator.data.estimatorFresh.PaginationOptions
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.filters.FilterPaging
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext

/**
 * Combines the base filter logic with offer-specific filters whose options are rebuilt from the
 * online offer filters response.
 */
class OfferOnlineFilters : Filters(), IOfferFilters, KoinComponent {
    private var isFullyInitialized = false

    val filterPaging = FilterPaging(
        pageSize = 50
    )

    private val request = MutableStateFlow(OfferContractorRequest())

    private val typeBox = TypeBox()
    private val manufacturer = Manufacturer()
    private val brand = Brand()
    private val assortment = Assortment()
    private val ownBrand = OwnBrand()
    private val capacity = Capacity()
    private val categories = Categories()
    private val searchMethod = Search()
    private val tradeAction = TradeAction()
    private val promotions = Promotions()
    private val tallerio = Tallerio()
    private val programsAndActions = ProgramsAndActions()

    override suspend fun onFiltersUpdated(
        context: FilterUpdateContext,
        states: States
    ): States {
        var updates = states
        // Until isFullyInitialized is true, states pass through unchanged and no filter request is
        // made.
        if (isFullyInitialized) {
            updates = super.onFiltersUpdated(context, updates)

            // If the device is offline, or itemsCustom yields null, the base-class update is
            // returned without refreshing any option lists, so every filter keeps its previous
            // options.
            val offerResponse = itemsCustom(states = updates) { _, request ->
                if (getConnectivityService().isOnline().value) getOfferFilters(request) else null
            } ?: return updates

            // The search filter is updated without offerResponse, so it does not depend on the
            // fetched options.
            updates = updates.updateFilterTyped(
                filter = searchMethod,
                update = { state -> state.updateSearch() }
            )

            updates = updates.updateFilterTyped(
                filter = typeBox,
                update = { state -> typeBox.updateTypeBox(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = manufacturer,
                update = { state -> manufacturer.updateManufacturer(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = brand,
                update = { state -> brand.updateBrand(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = assortment,
                update = { state -> assortment.updateAssortment(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = ownBrand,
                update = { state -> state.updateOwnBrand(offerResponse) }
            )

            updates =
                updates.updateFilterTyped(filter = capacity, update = { state -> state.updateCapacity(offerResponse) })

            updates = updates.updateFilterTyped(
                filter = tradeAction,
                update = { state -> tradeAction.updateTradeAction(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = categories,
                update = { state -> categories.updateCategories(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = promotions,
                update = { state -> promotions.updatePromotions(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = tallerio,
                update = { state -> tallerio.updateTallerio(offerResponse, state) }
            )

            updates = updates.updateFilterTyped(
                filter = programsAndActions,
                update = { state -> programsAndActions.updateProgramsAndActions(offerResponse, state) }
            )
        }
        return updates
    }

    override suspend fun prepare(context: FiltersCollectContext): OfferContractorRequest {
        val type = getBaskets().type.value.salesChannelType
        val pageSize = filterPaging.config.pageSize
        // Pages are 1-based: with pageSize 50, page 1 gives offset 0 and page 3 gives offset 100.
        val offset = (filterPaging.currentPage - 1) * pageSize
        // The offset uses filterPaging's page size, but the request size comes from the context
        // paging and falls back to 50 when the context has none, so the two can differ.
        val paginationOptions = PaginationOptions(offset, context.paging?.config?.pageSize ?: 50)
        // A branch id is sent only for the HALL channel; every other channel, or a missing session
        // or hallId, sends an empty string.
        val hallId: String = if (type == SalesChannelType.HALL) {
            (getUserService().session.value)?.hallId ?: ""
        } else {
            ""
        }

        return OfferContractorRequest(
            paginationOptions,
            type = type,
            branchId = hallId
        )
    }

    fun refreshItems() {
        getScope().launch {
            // Offline refreshes are dropped without touching the current items.
            if (!getConnectivityService().isOnline().value) return@launch
            val itemsState = getItems()
            // Resets to the first page before fetching, so the refresh replaces the list instead
            // of loading the next page.
            filterPaging.currentPage = 1
            val result = items(FiltersCollectContext(mapOf("paging" to filterPaging)))
            itemsState.value = result
            stateUpdate { states -> states.refreshItemsUpdate() }
        }
    }

}
