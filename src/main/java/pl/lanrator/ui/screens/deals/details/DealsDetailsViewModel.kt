/*
 * Screen model for one deal's detail view. It fetches the deal value, header and product list from
 * ApiHurt and pairs each product with its local offer from OfferDao, keyed by product id. It also
 * keeps the stored Deal observed from DealsDao and reloads products when the search query changes.
 * fetchData must run first: it sets the promotion id that starts the DAO observation, and the
 * search reload does nothing until that observation has produced a Deal. Quantity edits are saved
 * to the server and merged into the state, after which the deal value is fetched again.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.deals.Deal
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.deals.DealDetailRequest
import pl.lanrator.data.deals.DealValueResponse
import pl.lanrator.data.deals.SaveDealRequest
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.deals.DealClickedEvent
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.roundNp
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.applyParamsToPimUrl
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.toPorductInformation

@Factory
class DealsDetailsViewModel(
    private val dealsDao: DealsDao,
    private val offerDao: OfferDao,
    private val apiHurt: ApiHurt,
    private val offerOnDemandService: OfferOnDemandService,
    private val analiticsService: AnaliticsService
) : HurtModel, KoinComponent {

    /**
     * Holds the id passed to fetchData; the collector below skips it while it is blank.
     */
    private val _promotionId = MutableStateFlow("")

    private val _state = MutableStateFlow(DealsDetailsState())
    val state = _state.asStateFlow()
    val offerSyncState = offerOnDemandService.syncState

    private val _dealDetailHeader = MutableStateFlow<DealDetailHeader?>(null)
    val dealDetailHeader = _dealDetailHeader.asStateFlow()

    private val _deal = MutableStateFlow<Deal?>(null)
    val deal = _deal.asStateFlow()

    private val _lastProductInBottomSheet: MutableStateFlow<ProductInformation?> = MutableStateFlow(null)
    val lastProductInBottomSheet = _lastProductInBottomSheet.asStateFlow()


    private val _dealValueResponse = MutableStateFlow<DealValueResponse?>(null)
    val dealValueResponse = _dealValueResponse.asStateFlow()

    init {
        // Reload the product list once the search query settles
        screenModelScope.launch(Dispatchers.Default) {
            // Only changes of the query text pass through, and only once typing has paused for 500
            // ms; collectLatest cancels a fetch still running when a newer query arrives.
            _state
                .map { it.searchQuery }
                .distinctUntilChanged()
                .debounce(500)
                .collectLatest { query ->
                    _deal.value?.promotionId?.let {
                        // Uses the promotion id of the Deal loaded from the DAO, so no search
                        // fetch happens until that Deal has arrived.
                        fetchDetails(it, query)
                    }
                    // isFiltering is cleared even when no deal is loaded yet and nothing was
                    // fetched, so the search indicator never stays on.
                    updateState { it.copy(isFiltering = false) }
                }
        }

        screenModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the previous DAO observation when fetchData sets a new id.
            _promotionId.collectLatest { id ->
                if (id.isBlank()) return@collectLatest
                dealsDao.getFlowDeal(_promotionId.value).collect {
                    // Null emissions are ignored, so _deal keeps the last Deal it received.
                    it?.let {
                        _deal.value = it
                    }
                }
            }
        }
    }

    /**
     * A blank or null query is sent as null. A failed request is only logged, and the state is
     * written only when items came back, so a failure leaves the current list in place.
     */
    private suspend fun fetchDetails(idx: String, query: String? = null) {
        val queryParam = if (query.isNullOrBlank()) null else query
        val dealDetail = runCatching {
            apiHurt.getDealDetails(DealDetailRequest(idx, queryParam))
        }.onFailure { e ->
            e.printStackTrace()
        }.getOrNull()

        dealDetail?.items?.forEach {
            // Rewrites each item's pimUrl in place before the items are stored in the state.
            it.pimUrl = it.pimUrl.applyParamsToPimUrl().toString()
        }

        // Products without an id are looked up as an empty string. In associateBy, a later offer
        // with the same productId replaces an earlier one.
        val wareIds = dealDetail?.items?.map { it.productId ?: "" } ?: emptyList()
        val assoc = offerDao.getOffersByWareIds(wareIds).associateBy { it.productId }

        if (dealDetail?.items != null) {
            _state.update { it.copy(dealDetailProducts = dealDetail.items, offers = assoc) }
        }
    }

    private suspend fun getDealValue(idx: String) {
        val res = runCatching {
            apiHurt.getDealValueResponse(idx)
        }.onFailure { e ->
            e.printStackTrace()
        }.getOrNull()
        // Set even on failure, which clears any previously shown value to null.
        _dealValueResponse.value = res
    }


    fun fetchData(idx: String) {
        _promotionId.value = idx
        screenModelScope.launch {
            updateState { it.copy(showDataLoader = true) }
            // The three requests run concurrently and each one catches its own failure, so one
            // error does not cancel the others; the code continues only after all three have
            // finished.
            awaitAll(
                async { getDealValue(idx) },
                async {
                    _dealDetailHeader.value = runCatching {
                        apiHurt.getDealDetailsHeader(idx)
                    }.onFailure { e ->
                        e.printStackTrace()
                    }.getOrNull()
                },
                async {
                    fetchDetails(idx)
                }
            )
            // Reported only if the DAO has already produced the Deal by now. Quantities are summed
            // per measure unit, and a null quantity counts as 0. For example, KG items of 1.5 and
            // null give quantityKg 1.5.
            deal.value?.let { deal ->
                analiticsService.report {
                    DealClickedEvent(
                        deal.promotionId,
                        status = deal.status?.label ?: "",
                        name = deal.name ?: "",
                        quantityKg = state.value.dealDetailProducts.filter { it.measureUnit == "KG" }.sumOf { it.orderQuantity ?: 0.0 },
                        quantityUnit = state.value.dealDetailProducts.filter { it.measureUnit == "SZT" }.sumOf { it.orderQuantity ?: 0.0 },
                        quantityBox = state.value.dealDetailProducts.filter { it.measureUnit == "OPA" }.sumOf { it.orderQuantity ?: 0.0 }
                    )
                }
            }
            // The loader is hidden only after every request above has completed, whether it
            // succeeded or failed.
            updateState { it.copy(showDataLoader = false) }
        }
    }


    /**
     * Builds the product shown in the bottom sheet and calls onDone once it is set.
     */
    fun getOffer(
        idx: String,
        name: String,
        packageQuantity: Double,
        measureUnit: String,
        photoUrl: String,
        onDone: () -> Unit

    ) {
        screenModelScope.launch {
            // The offer is read on the IO dispatcher, and the result is applied back on the screen
            // model scope.
            val offer = withContext(Dispatchers.IO) {
                offerDao.getOfferByWareId(idx)
            }
            // A missing offer has a null name, so it takes the same fallback as an offer with an
            // empty name: the caller-supplied photo, name, package quantity and unit.
            if (!offer?.name.isNullOrEmpty()) {
                _lastProductInBottomSheet.value = offer?.toPorductInformation()
            } else {
                _lastProductInBottomSheet.value = ProductInformation(
                    photoUrl = photoUrl,
                    name = name,
                    packageAmount = packageQuantity,
                    unitShownEdit = measureUnit
                )
            }
            onDone()
        }
    }

    fun showOfferOnBottomSheet(
        scope: CoroutineScope,
        bottomSheetState: BottomSheetState,
        productId: String,
        productName: String,
        itemInBox: Double,
        measureUnit: String,
        pimUrl: String
    ) = getOffer(productId, productName, itemInBox, measureUnit, pimUrl) {
        // Runs after the product is set, and launches in the caller's scope so the sheet expands
        // with the new content.
        scope.launch { bottomSheetState.expand() }
    }

    /**
     * Saves one product's quantity and merges the server's reply into the list.
     */
    fun updateDeal(
        dealDetailProduct: DealDetailProduct
    ) {
        screenModelScope.launch {
            val dealResponse = runCatching {
                // The quantity is sent after roundNp(3).
                apiHurt.saveDealData(
                    SaveDealRequest(
                        dealDetailProduct.promotionId,
                        dealDetailProduct.productId,
                        dealDetailProduct.orderQuantity?.roundNp(3)
                    )
                )
            }.onFailure { e ->
                e.printStackTrace()
            }.getOrNull()

            // If the save fails the response is null and every item keeps its current values.
            val updated = state.value.dealDetailProducts.map { p ->
                if (dealResponse != null && p.productId == dealResponse.productId) {
                    // Only the product the server echoed back takes the returned quantity and
                    // values; every other item is copied unchanged.
                    p.copy(
                        orderQuantity = dealResponse?.orderQuantity,
                        value = dealResponse?.value,
                        grossValue = dealResponse?.grossValue
                    )
                } else p.copy()
            }
            // The offers are re-read for the updated list, replacing the previous map.
            val wareIds = updated.map { it.productId ?: "" }
            val assoc = offerDao.getOffersByWareIds(wareIds).associateBy { it.productId }

            _state.update { it.copy(dealDetailProducts = updated, offers = assoc) }
            // The deal total is fetched again even when the save failed, provided the product
            // carries a promotion id.
            dealDetailProduct.promotionId?.let {
                getDealValue(it)
            }
        }
    }

    /**
     * Sets isFiltering at once; the debounced collector in init clears it after the query has
     * settled.
     */
    fun updateQuery(query: TextFieldValue) = updateState {
        it.copy(
            searchQuery = query.text,
            isFiltering = true
        )
    }

    // The new state is computed from the current value and stored atomically
    fun updateState(body: (DealsDetailsState) -> DealsDetailsState) {
        // body runs inside update and is retried if the state changed concurrently.
        _state.update(body)
    }

    companion object
}
