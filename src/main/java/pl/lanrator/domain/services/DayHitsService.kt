/*
 * Keeps hits promotions for the basket in step with socket messages, connectivity changes and
 * local basket writes, and turns low-availability matches into UI effects. The three collectors
 * started in init lead either to refreshAllHits, which starts a DayHitsRefreshSyncTask, or to
 * compareLowAvailabilityProducts. That method intersects the socket id list with the active
 * basket's product ids and stores the overlap in _matchedHitsIds. The overlap drives snackbar
 * effects. syncLowAvailabilityProducts later uses it to update DayHits prices, fill alertProducts
 * and then emit ShowBottomSheet. Expired-hits checks compare and store product id sets in
 * Cfg.Flags.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.dayHits.ExpiredPromotionProductResponse
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHits
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DayHitsRefreshSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsSingleSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import timber.log.Timber

/**
 * Every coroutine runs in the scope passed in, and the collectors start at construction, so they
 * live as long as that scope.
 */
class DayHitsService(val scope: CoroutineScope) : KoinComponent {

    companion object

    private val Log = Timber.tag("DayHitsService")

    private val connectivityService: ConnectivityService by inject()
    private val applicationService: ApplicationService by inject()
    private val socketService: SocketService by inject()
    private val syncService: SyncService by inject()
    private val baskets: Baskets by inject()
    private val api: ApiHits by inject()
    private val apiHurt: ApiHurt by inject()
    private val offerDao: OfferDao by inject()
    private val dayHitsDao: DayHitsDao by inject()
    private val basketApiDao: BasketApiDao by inject()
    private val userService: UserService by inject()

    /**
     * Product ids received from MissedPromotionMessage, or from apiHurt.hitsLowAvailability after
     * a reconnection.
     */
    private var _hitsSocketList = MutableStateFlow<List<String>>(listOf())

    /**
     * Ids that are both in the active basket and in _hitsSocketList, in basket order; used as
     * query keys for the API and both DAOs.
     */
    private var _matchedHitsIds = MutableStateFlow<List<String>>(listOf())
    private var _alertProducts = MutableStateFlow<List<Offer>>(listOf())
    val alertProducts: StateFlow<List<Offer>> = _alertProducts.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until a collector of effects receives
     * it, and each effect reaches only one collector.
     */
    private val _effects = Channel<DayHitsEffect>()
    val effects = _effects.receiveAsFlow()

    sealed class DayHitsEffect {

        data object CloseSnackBar : DayHitsEffect()

        data object ShowSnackBar : DayHitsEffect()

        data object ShowBottomSheet : DayHitsEffect()

    }

    /**
     * Holds the single pending auto-close; closeSnackbarAfter cancels and replaces it.
     */
    private var closeSnackbarJob: Job? = null
    /**
     * Set while offline in the Main workflow, so that the next online emission in Main triggers
     * one catch-up fetch.
     */
    private var disconected = false
    /**
     * Last basket snapshot, used as the baseline for checkHitsDelta; it starts empty, so every
     * item in the first emission counts as new.
     */
    private val prevBasketItemApiList: MutableStateFlow<List<BasketItemApi>> = MutableStateFlow(emptyList())

    private fun getBasketType() = baskets.type.value

    init {
        Log.w("Welcome to DayHits Service!")

        scope.launch(Dispatchers.IO) {
            socketService.messages.collect {
                when (it) {
                    is EPLCartSocketHandler.RefreshPromotionsMessage -> {
                        Log.d("DayHits Sockets message received: ${it.message}")
                        refreshAllHits()
                    }

                    is EPLCartSocketHandler.MissedPromotionMessage -> {
                        // Missed-promotion messages are handled only for the Base basket;
                        // return@collect skips this message while collection goes on.
                        if (getBasketType() != BasketType.Base) return@collect
                        Log.d("DayHits Sockets message received: ${it.message}")
                        // Null or empty lists and exact repeats are ignored, so the same list does
                        // not raise the snackbar again.
                        if (it.message?.isNotEmpty() == true && _hitsSocketList.value != it.message) {
                            _hitsSocketList.value = it.message
                            // Only the first id of the message is stored in the flag.
                            Cfg.Flags.hitsAlertList = it.message.first()
                            compareLowAvailabilityProducts()
                        }
                    }

                    else -> {}
                }
            }
        }

        scope.launch(Dispatchers.IO) {
            // Example: offline in Main sets the flag; a later online emission in Main fetches once
            // and clears it. Going offline outside Main leaves the flag unchanged.
            connectivityService.isOnline().collectLatest { isOnline ->
                if (!isOnline && applicationService.workflow.value is Workflow.Main) {
                    disconected = true
                } else if (disconected && isOnline && applicationService.workflow.value is Workflow.Main) {
                    checkHitsAfterConnectionRestored()
                    disconected = false
                }
            }
        }
        scope.launch(Dispatchers.IO) {
            // Owner id and basket type are read once here, so a later basket type change does not
            // re-query. Debounce passes on only the last list of a burst of writes made within 500
            // ms.
            basketApiDao.getAllFlow(userService.ownerId, baskets.type.value.id)
                .debounce(500).collect { newList ->
                    checkHitsDelta(newList)
                }
        }
    }

    private fun checkHitsAfterConnectionRestored() {
        scope.launch(Dispatchers.IO) {
            runCatching {
                apiHurt.hitsLowAvailability()
            }.onSuccess {
                // A failed, null or empty response leaves the previous list in place.
                if (!it.isNullOrEmpty()) {
                    // Entries without a productId are dropped.
                    _hitsSocketList.value = it.mapNotNull { it.productId }
                    compareLowAvailabilityProducts()
                }
            }.onFailure { exc -> exc.printStackTrace() }
        }
    }

    private fun checkHitsDelta(newList: List<BasketItemApi>) {
        scope.launch(Dispatchers.IO) {
            // associateBy keeps the last item when productIds repeat.
            val newListMapById = newList.associateBy { it.productId }
            val prevListMapById = prevBasketItemApiList.value.associateBy { it.productId }
            // The snapshot is replaced before the diff, so the next call compares against this
            // list even when a refresh starts.
            prevBasketItemApiList.value = newList
            // Refresh once a basket item gains a hits promotion or its hits data changes
            newListMapById.forEach { (productId, newItem) ->
                val oldItem = prevListMapById[productId]

                // The first qualifying item starts a refresh and ends the scan, so at most one
                // refresh runs per delta. Example: A goes from hasHitsPromotion false to true, so
                // a refresh starts. Removed items never trigger one.
                if (oldItem == null && newItem.hasHitsPromotion == true) {
                    refreshAllHits()
                    return@launch
                } else if (oldItem != null && (oldItem.hasHitsPromotion != newItem.hasHitsPromotion || oldItem.hitState != newItem.hitState)) {
                    refreshAllHits()
                    return@launch
                }
            }
        }
    }

    private fun compareLowAvailabilityProducts() {
        scope.launch(Dispatchers.IO) {
            val basketActiveProducts =
                baskets.active.value.entries()
                    .map { it.key.productId }

            // With no overlap, no effect is sent and _matchedHitsIds keeps its old value.
            if (_hitsSocketList.value.none { it in basketActiveProducts }) return@launch
            // Example: basket [A,B,C] and socket list [C,A] give [A,C]. A later list of [A,C,D]
            // gives the same [A,C] and returns here.
            if (_matchedHitsIds.value == basketActiveProducts.filter { it in _hitsSocketList.value }) return@launch
            // Closes any shown snackbar before the new matches are announced.
            closeSnackBar()
            _matchedHitsIds.value = basketActiveProducts.filter { it in _hitsSocketList.value }
            showSnackBar()
        }
    }


    private suspend fun getLowAvailabilityProducts() {
        val lowAvailabilityProducts =
            runCatching { api.hitsLowAvailabilityBasicInfo(_matchedHitsIds.value) }
                .onFailure { exc -> exc.printStackTrace() }
        // On API failure the database is left untouched. setAlertProductsList still runs after
        // this returns.
        if (lowAvailabilityProducts.isFailure) {
            return
        }

        // getOrThrow cannot throw here because failure returned above. The value itself may be
        // null, hence the ?. below.
        val updatedProducts = lowAvailabilityProducts.getOrThrow()

        // Stored rows for the matched ids get the API's prices, state and unit. Rows with no API
        // counterpart are left out of the list passed on.
        val existingProducts =
            dayHitsDao.getDayHitsByWareIds(_matchedHitsIds.value).mapNotNull {
                val matchingProduct =
                    updatedProducts?.find { product -> product.productId == it.productId }
                if (matchingProduct == null) {
                    Log.w("LowAvailability | No matches from API for ${it.productId}")
                    null
                } else {
                    it.copy(dayHitsNetPrice = matchingProduct.netPrice, dayHitsGrossPrice = matchingProduct.grossPrice, dayHitsState = matchingProduct.state, dayHitsUnit = matchingProduct.unitOfMeasure)
                }
            }
        dayHitsDao.replaceUpdatedOfferProductsById(existingProducts)
        Log.d("DayHits LowAvailability products:  $updatedProducts")
    }

    private suspend fun setAlertProductsList() {
        // Alert offers follow the current _matchedHitsIds, whether or not the API update
        // succeeded.
        _alertProducts.value = offerDao.getOffersByWareIds(_matchedHitsIds.value)
    }

    private fun refreshAllHits() {
        syncService.start(scope, SyncService.TaskSpec(DayHitsRefreshSyncTask::class, null, null))
    }

    suspend fun closeSnackBar() {
        _effects.send(DayHitsEffect.CloseSnackBar)
    }

    fun closeSnackbarAfter() {
        // Restarting the 5-second timer on each call means repeated shows push the close back.
        if (closeSnackbarJob?.isActive == true) {
            closeSnackbarJob?.cancel()
        }

        // No dispatcher is given, so this runs on the scope's own context.
        closeSnackbarJob = scope.launch {
            delay(5000)
            _effects.send(DayHitsEffect.CloseSnackBar)
        }
    }

    /**
     * Each call builds a new StateFlow. It starts as null, and the DAO flow starts with the first
     * subscriber and stays active for the scope.
     */
    fun observeSingleDayHit(productId: String): StateFlow<DayHits?> =
        dayHitsDao.observeSingleDayHit(productId)
            .stateIn(scope = scope, started = SharingStarted.Lazily, initialValue = null)

    fun shouldDisplayExpiredHitsBottomSheet(
        expiredHits: List<ExpiredPromotionProductResponse>?
    ): Boolean {
        val apiHitsList = expiredHits?.mapNotNull { it.productId }?.toSet()

        // True when the set of response ids differs from the one last stored by
        // updateHitsAlertListFromApi. Order and duplicates do not matter because both sides are
        // sets.
        return apiHitsList != Cfg.Flags.expiredHitsList
    }

    suspend fun showBottomSheet() {
        _effects.send(DayHitsEffect.ShowBottomSheet)
    }

    suspend fun showSnackBar() {
        _effects.send(DayHitsEffect.ShowSnackBar)
        // The auto-close timer starts only after the show effect has been received.
        closeSnackbarAfter()
    }

    fun syncLowAvailabilityProducts() {
        scope.launch(Dispatchers.IO) {

            getLowAvailabilityProducts()
            setAlertProductsList()
        }.invokeOnCompletion {
            scope.launch { showBottomSheet() }
        }
    }

    fun updateHitsAlertListFromApi(expiredHits: List<ExpiredPromotionProductResponse>?) {
        val apiHitsList = expiredHits?.mapNotNull { it.productId }?.toSet()
        // A null response is stored as an empty set.
        Cfg.Flags.expiredHitsList = apiHitsList ?: setOf()
    }

    fun updateSingleHit(promotionHd: String, productId: String, onDone: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            runCatching {
                return@runCatching syncService.start(scope,
                    SyncService.TaskSpec(
                        DayHitsSingleSyncTask::class,
                        null,
                        null,
                        DayHitsSingleSyncTask.Arguments(
                            productId = productId,
                            promotionId = promotionHd
                        )
                    )
                ).await()
            }.onSuccess {
                // onDone is called on both success and failure, so a caller waiting on it is
                // released either way.
                onDone()
            }.onFailure {
                onDone()
                it.printStackTrace()
            }
        }
    }
}
