/*
 * Backs a deal details screen for one promotion by holding all screen data in one state flow that
 * the UI observes. fetchData stores the promotion id that every API call reads, then loads the
 * data through fetchDataBody. A background collector reloads the product list whenever the search
 * text settles. updateDeal saves one product's quantity, merges the server's values into the list
 * and refreshes the bonus info. Cancel, edit-cancel, declaration and benefit actions run on
 * screenModelScope through their helper blocks, and the first three show the loader before they
 * start.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.deals.DealDetailRequest
import pl.lanrator.data.deals.SaveDealRequest
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.roundNp
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.applyParamsToPimUrl
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.toPorductInformation

@Factory
class DealsFreshMeatDetailsViewModel(
    internal val offerDao: OfferDao,
    internal val apiHurt: ApiHurt,
    internal val analiticsService: AnaliticsService,
) : HurtModel, KoinComponent {
    internal val _state = MutableStateFlow(DealsFreshDetailsState())
    val state: StateFlow<DealsFreshDetailsState> = _state.asStateFlow()

    /**
     * Starts empty and is read by every API call here, so the calls always use whatever id
     * fetchData last stored.
     */
    internal val _promotionId = MutableStateFlow("")

    /**
     * Set only by getOffer, which fills it either from the loaded offer or from the caller's
     * fallback values.
     */
    private val _lastProductInBottomSheet = MutableStateFlow<ProductInformation?>(null)
    val lastProductInBottomSheet = _lastProductInBottomSheet.asStateFlow()

    /**
     * Created with default capacity, and receiveAsFlow hands each event to exactly one collector
     * rather than broadcasting it.
     */
    internal val _events = Channel<DealEvent>()
    val events = _events.receiveAsFlow()

    init {
        // Reloads the deal details once the search query has settled
        screenModelScope.launch(Dispatchers.Default) {
            // Most state updates leave the query unchanged, and distinctUntilChanged drops those.
            // The debounce waits for 500 ms without typing, so typing "ab" then "abc" quickly
            // searches only "abc". collectLatest cancels a search still running when a newer query
            // arrives.
            _state.map { it.searchQuery }
                .distinctUntilChanged()
                .debounce(500L)
                .collectLatest { query ->
                    SearchQueryCollector(this@DealsFreshMeatDetailsViewModel)(query)
                }
        }
    }

    fun fetchData(idx: String) {
        // Stored before launching, so the loads inside fetchDataBody read the new id.
        _promotionId.value = idx

        screenModelScope.launch {
            fetchDataBody(this)
        }
    }

    fun getOffer(
        idx: String,
        name: String,
        packageQuantity: Double,
        measureUnit: String,
        photoUrl: String,
        onDone: () -> Unit,
    ) {
        screenModelScope.launch {
            val offerToEdit = withContext(Dispatchers.IO) {
                // Any error from fetchOffer becomes null, which sends the code to the fallback
                // branch below.
                try {
                    fetchOffer(idx)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    null
                }
            }
            // A loaded offer is used only if its name is non-empty. A null result, a failure or a
            // blank name all build the product from the arguments instead.
            if (!offerToEdit?.name.isNullOrEmpty()) {
                _lastProductInBottomSheet.value = offerToEdit?.toPorductInformation()
            } else {
                _lastProductInBottomSheet.value = ProductInformation(
                    photoUrl = photoUrl,
                    name = name,
                    packageAmount = packageQuantity,
                    unitShownEdit = measureUnit,
                )
            }
            // Runs after the bottom-sheet value is set, so the caller sees the new product.
            onDone()
        }

    }

    internal suspend fun getDealDetailHeader() {
        // On failure the header becomes null in state, which replaces any header shown before.
        val header = runCatching {
            apiHurt.getDealDetailsHeader(_promotionId.value)
        }.onFailure { it.printStackTrace() }.getOrNull()

        _state.update { it.copy(dealDetailHeader = header) }
    }

    internal suspend fun getDealBonusInfo() {
        val bonusInfoResp = runCatching {
            apiHurt.getBonusInfo(_promotionId.value)
        }.onFailure { it.printStackTrace() }.getOrNull()

        _state.update { it.copy(dealBonusInfo = bonusInfoResp) }
    }

    /**
     * A null or blank query is sent as null, so a query of "  " loads the same list as no filter.
     */
    internal suspend fun getDealDetails(query: String? = null) {
        val response = runCatching {
            apiHurt.getDealDetails(
                DealDetailRequest(
                    _promotionId.value,
                    query.takeUnless { it.isNullOrBlank() },
                )
            )
        }.onFailure { it.printStackTrace() }.getOrNull()

        // Rewrites each item's pimUrl in place before the items reach state.
        response?.items?.forEach { it.pimUrl = it.pimUrl.applyParamsToPimUrl().toString() }

        // Items without a productId are looked up with "". If an offer shares its productId with
        // another, associateBy keeps the last one.
        val offers = offerDao.getOffersByWareIds(response?.items?.map { it.productId ?: "" }.orEmpty())
        val offersByProductId = offers.associateBy { it.productId }
        // State changes only when the call returned items. On failure the previous product list
        // and offers stay in place.
        response?.items?.let { items ->
            _state.update { state ->
                state.copy(
                    dealDetailProducts = items,
                    offers = offersByProductId,
                )
            }
        }
    }

    fun updateDeal(dealDetailProduct: DealDetailProduct) {
        screenModelScope.launch {
            val response = runCatching {
                // The quantity goes through roundNp(3) before sending, and a null quantity stays
                // null.
                apiHurt.saveDealData(SaveDealRequest(dealDetailProduct.promotionId, dealDetailProduct.productId, dealDetailProduct.orderQuantity?.roundNp(3)))
            }.onFailure { it.printStackTrace() }.getOrNull()

            // Only the product matching the response's productId takes the returned value and
            // grossValue. If the save failed, the list is left as unchanged copies.
            val dealDetailProduct = _state.value.dealDetailProducts.map {
                if (response != null && it.productId == response.productId) {
                    it.copy(value = response.value, grossValue = response.grossValue)
                } else {
                    it.copy()
                }
            }

            val offers = offerDao.getOffersByWareIds(dealDetailProduct.map { it.productId ?: "" }.orEmpty())
            val offersByProductId = offers.associateBy { it.productId }
            _state.update { state ->
                state.copy(
                    dealDetailProducts = dealDetailProduct,
                    offers = offersByProductId,
                )
            }

            // Bonus info is refreshed after every save attempt, including a failed one.
            getDealBonusInfo()
        }
    }

    /**
     * Only sets the text and flag here. The debounced collector started in init does the actual
     * reload.
     */
    fun updateQuery(query: TextFieldValue) = updateState {
        it.copy(searchQuery = query.text, isFiltering = true)
    }

    fun cancelDeal(onDone: () -> Unit = {}) {
        // The loader is set synchronously, before the coroutine launches.
        updateState { it.copy(showDataLoader = true) }
        screenModelScope.launch { CancelDealBlock(this@DealsFreshMeatDetailsViewModel, onDone)(this) }
    }

    fun cancelEditDeal(onDone: () -> Unit = {}) {
        updateState { it.copy(showDataLoader = true) }
        screenModelScope.launch { CancelEditDealBlock(this@DealsFreshMeatDetailsViewModel, onDone)(this) }
    }

    fun updateBenefit(
        quantity: Double,
        sendDeclarationAfterUpdate: Boolean = false,
        onDone: () -> Unit = {},
    ) {
        screenModelScope.launch { updateBenefitBody(sendDeclarationAfterUpdate, quantity, onDone) }
    }

    fun sendDeclaration(
        isEdit: Boolean,
        key: DealsKey? = null,
        onDone: () -> Unit = {},
    ) {
        updateState { it.copy(showDataLoader = true) }
        screenModelScope.launch { sendDeclarationBody(onDone, key, isEdit) }
    }

    /**
     * This applies the change through update, so two calls at the same time do not overwrite
     * each other's change.
     */
    fun updateState(body: (currentState: DealsFreshDetailsState) -> DealsFreshDetailsState) {
        _state.update(body)
    }
}
