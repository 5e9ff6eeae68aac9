/*
 * Screen model for a fresh-fruit deal's details: it keeps one state object in a StateFlow and
 * fills it from ApiHurt calls, joining each deal product with its locally stored offer from
 * OfferDao by product id. fetchData stores the promotion id that every later API call reads, so it
 * has to run before the other calls do anything useful. Search text goes through updateQuery into
 * the state, and a debounced collector started in init turns it into a new details request. Longer
 * flows are handed to FetchDataCoroutine, SendDeclarationCoroutine and UpdateBenefitCoroutine,
 * which receive this instance and work on its internal members.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.deals.CancelDealParameters
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.deals.DealDetailRequest
import pl.lanrator.data.deals.ProgressBar
import pl.lanrator.data.deals.SaveDealRequest
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.roundNp
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.applyParamsToPimUrl
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.freshFruit.HighlightTreshold
import pl.lanrator.ui.screens.deals.components.details.toPorductInformation
import pl.lanrator.ui.screens.deals.details.freshMeat.DealEvent

/**
 * Koin builds a new instance for each request, so each screen gets its own state.
 */
@Factory
class DealsFreshFruitDetailsViewModel(
    internal val apiHurt: ApiHurt,
    internal val offerDao: OfferDao,
    internal val analiticsService: AnaliticsService,
) : HurtModel, KoinComponent {
    /**
     * Internal rather than private so that other code in the module, such as the coroutine classes
     * given this instance, can read and update it.
     */
    internal val _state = MutableStateFlow(DealsFreshFruitDetailsState())
    val state: StateFlow<DealsFreshFruitDetailsState> = _state.asStateFlow()

    /**
     * Stays null until getOffer finishes for the first time, then holds the last product it
     * resolved.
     */
    private val _lastProductInBottomSheet = MutableStateFlow<ProductInformation?>(null)
    val lastProductInBottomSheet: StateFlow<ProductInformation?> = _lastProductInBottomSheet.asStateFlow()

    /**
     * Empty until fetchData sets it; the search collector skips reloading while it is blank.
     */
    internal val _promotionId = MutableStateFlow("")

    /**
     * A default Channel has no buffer, so a send suspends until a collector receives it;
     * receiveAsFlow hands each event to only one collector.
     */
    internal val _events = Channel<DealEvent>()


    val events: Flow<DealEvent> = _events.receiveAsFlow()

    init {
        // Reloads the deal details once the search query settles.
        screenModelScope.launch(Dispatchers.Default) {
            // distinctUntilChanged drops repeated queries, debounce waits for a 500 ms pause, and
            // collectLatest cancels a reload still running when a newer query arrives; typing "a",
            // "ap", "app" inside 500 ms sends one request for "app".
            _state.map { it.searchQuery }
                .distinctUntilChanged()
                .debounce(500)
                .collectLatest { query ->
                    if (!_state.value.isFiltering) return@collectLatest
                    if (!_promotionId.value.isNullOrBlank()) {
                        getDealDetails(query)
                    }
                }
        }
    }

    /**
     * The state's dealBonusInfo is written on both paths, so a failed request clears the bonus
     * info shown before.
     */
    internal suspend fun getBonusInfo() {
        val result = runCatching { apiHurt.getBonusInfo(_promotionId.value) }
            .onFailure { e -> e.printStackTrace() }
        if (result.isSuccess) {
            highlightTreshold(result.getOrThrow().approvedQuantity)
        }
        _state.update { it.copy(dealBonusInfo = result.getOrNull()) }
    }

    internal suspend fun getDealDetails(query: String? = null) {
        val result = runCatching {
            // A null or blank query is sent as null, so "   " requests the unfiltered list.
            val queryNotNull = when {
                query == null -> null
                query.isBlank() -> null
                else -> query
            }
            apiHurt.getDealDetails(DealDetailRequest(_promotionId.value, queryNotNull))
        }.onFailure { e -> e.printStackTrace() }.getOrNull()
        // map is used only for its side effect: each item's pimUrl is rewritten in place, and the
        // returned list is thrown away.
        result?.items?.map { pimUrl ->
            pimUrl.pimUrl = "${pimUrl.pimUrl.applyParamsToPimUrl()}"
        }
        // Items without a productId are looked up as "", and a failed request gives an empty
        // lookup.
        val offers =
            offerDao.getOffersByWareIds(result?.items?.map { it.productId ?: "" } ?: listOf())
        // If two offers share a productId, associateBy keeps the last one.
        val offersIndMap = offers.associateBy { it.productId }
        // When the request failed, the state is left as it was, so the previous list stays on
        // screen.
        result?.items?.let { items ->
            _state.update {
                it.copy(dealDetailProducts = items, offers = offersIndMap)
            }
        }

    }

    /**
     * byAmount takes priority when both are given, and when both are null the state does not
     * change.
     */
    fun highlightTreshold(byAmount: Double? = null, byPrice: Double? = null) {
        when {
            byAmount != null -> updateState { it.copy(highlightTreshold = HighlightTreshold.ByAmount(byAmount)) }
            byPrice != null -> updateState { it.copy(highlightTreshold = HighlightTreshold.ByPrice(byPrice)) }
        }
    }

    /**
     * Every keystroke sets isFiltering, which lets the init collector reload.
     */
    fun updateQuery(query: TextFieldValue) = updateState {
        it.copy(searchQuery = query.text, isFiltering = true)
    }

    /**
     * fetchData runs whether the cancel succeeded or not, so the screen reloads in both cases;
     * only success clears the products and bonus info first.
     */
    fun cancelDeal() {
        screenModelScope.launch {
            val result = runCatching {
                apiHurt.cancelDeal(CancelDealParameters(_promotionId.value))
            }.onFailure { i -> i.printStackTrace() }
                .getOrNull()
            if (result?.success == true) {
                _state.update { s ->
                    s.copy(
                        dealDetailProducts = emptyList(),
                        dealBonusInfo = null,
                    )
                }
            }
            fetchData(_promotionId.value)
        }
    }

    fun cancelEditDeal(onDone: () -> Unit = {}) {
        screenModelScope.launch {
            val result = runCatching {
                apiHurt.cancelEditDeal(CancelDealParameters(_promotionId.value))
            }.onFailure { e -> e.printStackTrace() }
                .getOrNull()
            // Unlike cancelDeal, onDone is called only when the server reports success.
            if (result?.success == true) {
                _state.update { s ->
                    s.copy(
                        dealDetailProducts = emptyList(),
                        dealBonusInfo = null,
                    )
                }
                onDone.invoke()
            }
            fetchData(_promotionId.value)
        }
    }

    fun fetchData(idx: String) {
        // The id is set synchronously before the launch, so calls made right after fetchData
        // already use it.
        _promotionId.value = idx
        screenModelScope.launch {
            FetchDataCoroutine(this@DealsFreshFruitDetailsViewModel, idx).run(this)
        }
    }

    fun getOffer(
        idx: String,
        name: String,
        packageQuantity: Double,
        measureUnit: String,
        photoUrl: String,
        onDone: () -> Unit
    ) {
        screenModelScope.launch {
            val offer = withContext(Dispatchers.IO) { offerDao.getOfferByWareId(idx) }
            // With no local offer, or one without a name, the sheet is built from the caller's
            // values instead, with the third field left null.
            if (offer?.name.isNullOrEmpty()) {
                _lastProductInBottomSheet.value =
                    ProductInformation(photoUrl, name, null, packageQuantity, measureUnit)
            } else {
                _lastProductInBottomSheet.value = offer?.toPorductInformation()
            }
            onDone.invoke()
        }
    }


    /**
     * A missing index is stored as -1.
     */
    fun onCompletedTreshold(tresholdIndex: Int?, progressBar: ProgressBar?) {
        _state.update {
            it.copy(completedTreshold = progressBar, tresholdIndex = tresholdIndex ?: -1)
        }
    }


    fun sendDeclaration(isEdit: Boolean, key: Any? = null, onDone: () -> Unit = {}) {
        // The loader is shown synchronously, before the coroutine starts.
        updateState { it.copy(showDataLoader = true) }
        screenModelScope.launch {
            SendDeclarationCoroutine(onDone, key, this@DealsFreshFruitDetailsViewModel, isEdit).run()
        }
    }

    fun updateBenefit(
        quantity: Double,
        sendDeclarationAfterUpdate: Boolean = false,
        onDone: () -> Unit = {}
    ) {
        screenModelScope.launch {
            UpdateBenefitCoroutine(sendDeclarationAfterUpdate, this@DealsFreshFruitDetailsViewModel, quantity, onDone).run()
        }
    }

    fun updateDeal(dealDetailProduct: DealDetailProduct) {
        screenModelScope.launch {
            val updatedProduct = runCatching {
                apiHurt.saveDealData(
                    SaveDealRequest(
                        dealDetailProduct.promotionId,
                        dealDetailProduct.productId,
                        dealDetailProduct.orderQuantity?.roundNp(3)
                    )
                )
            }.onFailure { it.printStackTrace() }.getOrNull()
            // Only value and grossValue come from the server response; every other field of the
            // matching row keeps its local value.
            val dealProducts = _state.value.dealDetailProducts.map {
                // When the save failed, updatedProduct is null and every row is copied unchanged.
                if (updatedProduct != null && it.productId == updatedProduct.productId) {
                    it.copy(
                        value = updatedProduct.value,
                        grossValue = updatedProduct.grossValue
                    )
                } else {
                    it.copy()
                }
            }
            // Offers are looked up again for the whole list, not just for the saved row.
            val offers = offerDao.getOffersByWareIds(dealProducts.map { it.productId ?: "" })
            val offersIndMap = offers.associateBy { it.productId }
            _state.update {
                it.copy(
                    dealDetailProducts = dealProducts, offers = offersIndMap
                )
            }
            // Bonus info is reloaded after every save attempt, including one that failed.
            getBonusInfo()
        }
    }

    /**
     * The body is applied atomically to the current state inside update, so it may run more than
     * once when a concurrent change happens between the read and the write.
     */
    fun updateState(body: (DealsFreshFruitDetailsState) -> DealsFreshFruitDetailsState) {
        _state.update { body(it) }
    }

    companion object
}
