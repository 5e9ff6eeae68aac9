package pl.lanrator.ui.screens.offer.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.estimatorFresh.PaginationOptions
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.search.SearchHints
import pl.lanrator.data.search.SearchHintsDefaultRequest
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterPaging
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep

class OfferOnlineFilters(
    scope: CoroutineScope,
    private val items: MutableStateFlow<List<Offer>> = MutableStateFlow(emptyList()),
    private val query: MutableStateFlow<String?>,
    private val selectedSuggestion: MutableStateFlow<Suggestion?>,
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true),
    internal val filterPaging: FilterPaging = FilterPaging(1),
    private val lastVisibileItemIndex: Flow<Int> = MutableStateFlow(-1),
    private val paginationExtraInfo: MutableStateFlow<PaginationExtraInfo> = MutableStateFlow(
        PaginationExtraInfo(0, 0)
    ),
    private var allowGlobalPhrase: Boolean = true,
    private var allowGlobalFilters: Boolean = true,
    private val hadAnyItems: MutableStateFlow<Boolean?> = MutableStateFlow(null),
    private val request: MutableStateFlow<OfferContractorRequest>,
    private val response: MutableStateFlow<OfferContractorWithFilters?>,
    private val searchHints: MutableStateFlow<SearchHints?> = MutableStateFlow(null),
    private val hintsLoading: MutableStateFlow<Boolean> = MutableStateFlow(false),
    private val onChangeItems: suspend () -> Unit = {},
    private val onLoadMoreInOffline: suspend () -> Unit = {}
) : Filters(scope), IOfferFilters, KoinComponent {
    private var globalLoaded = false

    private var inProgressIndex = false

    private var isFullyInitialized = false

    private val api: ApiHurt by inject()

    private val apiSalesRep: ApiSalesRep by inject()

    private val dao: OfferDao by inject()

    private var isSalesRepresentative = false

    override fun getSearchHints(): MutableStateFlow<SearchHints?> = searchHints

    // Requests go through the sales representative API when the user is one, otherwise through the
    // regular API, with the same parameters.
    private suspend fun getSearchHints(query: String) {
        hintsLoading.value = true
        val salesChannelType = baskets.type.value.salesChannelType
        val result = runCatching {
            // A hall id is attached only for the HALL channel, so hints for other channels are not
            // scoped to a hall.
            val hallId = if (salesChannelType == SalesChannelType.HALL) {
                userService.session.value?.hallId
            } else null
            if (isSalesRepresentative) {
                apiSalesRep.getSearchHints(
                    query = query,
                    salesChannelType = salesChannelType,
                    hallId = hallId
                )
            } else {
                api.getSearchHints(
                    query = query,
                    salesChannelType = salesChannelType,
                    hallId = hallId
                )
            }
        }
        // Any failure of the hint call clears the hints and ends loading instead of propagating,
        // so a stale list from an earlier query is never shown.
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
            // Null recommendation entries map to an empty id, which stays in the lookup list.
            val ids = recommendations.map { it?.index.orEmpty() }
            val offersWithIndex = dao.getOffersByWareIds(ids)
            // A missing recommendation size yields 0, so no recommended offers are shown.
            val limitRecommendations = SearchHintsDefaultRequest().recommendationSize ?: 0
            val recommendedOffers = offersWithIndex.take(limitRecommendations)
            // With duplicate indexes the last campaign id wins.
            val splitByOwnerId = recommendations.associate {
                it?.index.orEmpty() to it?.campaignId.orEmpty()
            }
            searchHints.value = hints.copy(
                recommendedOffers = recommendedOffers,
                splitByOwnerId = splitByOwnerId
            )
        } else {
            searchHints.value = hints
        }
        // Loading is cleared only after searchHints is set, so observers never see loading end
        // before the new hints arrive.
        hintsLoading.value = false
    }

    override suspend fun collect(
        context: FiltersCollectContext,
        request: OfferContractorRequest
    ): List<Offer> {
        val currentSalesChannelType = baskets.type.value.salesChannelType
        val requestData = request.copy(
            //для pager-a limit i skip
            paginationOptions = PaginationOptions(
                skip = (filterPaging.currentPage - 1) * filterPaging.config.pageSize,
                limit = context.paging?.config?.pageSize ?: 50
            ),
            salesChannelType = currentSalesChannelType,
            hallId = if (currentSalesChannelType == SalesChannelType.HALL) {
                // The hall id is sent only for the HALL channel; other channels, or a missing
                // session, send an empty string.
                userService.session.value?.hallId.orEmpty()
            } else {
                ""
            }
        )
        return getOfferFiltersItems(requestData)
    }
    companion object
}
