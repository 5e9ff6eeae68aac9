/*
 * Keeps the shared offer tables filled from whichever sales channel, delivery or hall, the basket
 * currently uses, and starts offer syncs. On start, init copies that channel's tables into the
 * shared ones, runs a sync loop while refreshing is allowed, and copies again each time the basket
 * type changes in the main workflow. After each copy, setCurrentOffer works out which basket types
 * have offers and emits an OfferChanged event. Sync requests use OfferSalesRepSyncTask when the
 * user is a sales representative and OfferSyncTask otherwise, and they differ only in which flags
 * are set.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg.Flags
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.offer.OfferContractorDeliveryTable as offerContractorDeliveryTable
import pl.lanrator.data.offer.OfferContractorHallTable as offerContractorHallTable
import pl.lanrator.data.offer.OfferContractorTable as offerContractorTable
import pl.lanrator.data.offer.OfferDeliveryTable as offerDeliveryTable
import pl.lanrator.data.offer.OfferHallTable as offerHallTable
import pl.lanrator.data.offer.OfferPriceLadderDeliveryTable as offerPriceLadderDeliveryTable
import pl.lanrator.data.offer.OfferPriceLadderHallTable as offerPriceLadderHallTable
import pl.lanrator.data.offer.OfferPriceLadderTable as offerPriceLadderTable
import pl.lanrator.data.offer.OfferPriceRankDeliveryTable as offerPriceRankDeliveryTable
import pl.lanrator.data.offer.OfferPriceRankHallTable as offerPriceRankHallTable
import pl.lanrator.data.offer.offerPriceRankTable
import pl.lanrator.data.offer.offerRecomendationDeliveryEntityTable
import pl.lanrator.data.offer.OfferRecomendationEntityTable as offerRecomendationEntityTable
import pl.lanrator.data.offer.OfferRecomendationHallEntityTable as offerRecomendationHallEntityTable
import pl.lanrator.data.offer.OfferTable as offerTable
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.OfferSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.now
import timber.log.Timber
import kotlin.time.Duration.Companion.minutes

/**
 * Needs init to be called before it does any background work; the other public methods can be
 * called on their own.
 */
@Suppress("OPT_IN_USAGE")
class OfferService(
    val offerDao: OfferDao,
    private val tableSwapDao: TableSwapDao,
    val syncService: SyncService,
    private val baskets: Baskets,
    internal val userService: UserService,
) :
    KoinComponent {
    /**
     * Holds the single loop started by refreshOfferPeriodically, so the next call to that method
     * can cancel it.
     */
    private var refreshJob: Job? = null
    private val Log = Timber.tag("OfferScreen view model")
    private val scope = GlobalScope
    /**
     * With replay 1 and DROP_OLDEST, tryEmit can always store the event without suspending, and a
     * new collector gets the most recent event.
     */
    private val _events = MutableSharedFlow<OfferServiceEvents>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A replayed event reaches a collector only if its time is within 300 of now(), so an old
     * OfferChanged is not delivered to a late subscriber.
     */
    val events = _events.asSharedFlow().filter {
        it.time > now() - 300
    }
    /**
     * Written only by setCurrentOffer, after the shared tables are filled.
     */
    val offersAvailable = MutableStateFlow<List<BasketType>>(emptyList())

    private val connectivityService by inject<ConnectivityService>()

    internal val applicationService by inject<ApplicationService>()

    /**
     * Is true only when online, in the Main workflow and resumed. Because of distinctUntilChanged,
     * an equal value does not cancel and restart the loop.
     */
    private val refreshEnabled =
        combine(applicationService.workflow, connectivityService.isOnline(), applicationService.resumed) { workflow, isOnline, resumed ->
            (isOnline && workflow is Workflow.Main && resumed)
        }.distinctUntilChanged()

    /**
     * Any previous loop is cancelled first, so calling this again never leaves two loops running,
     * and passing false just stops the loop.
     */
    internal fun refreshOfferPeriodically(enabled: Boolean) {
        refreshJob?.cancel()
        if (enabled.not()) {
            return
        }
        refreshJob = scope.launch {

            while (true) {
                val now = now()
                val lastTime = Flags.syncOfferPeriodiLastTime
                val updateTimer = 30.minutes.inWholeMilliseconds
                this@OfferService.Log.e("OFFER update in ${updateTimer - (now() - lastTime)}")
                // Waits out what is left of 30 minutes since the last recorded sync. For example,
                // a sync 10 minutes ago gives a 20-minute wait. When more than 30 minutes have
                // passed, the value is zero or negative and delay returns at once.
                delay(updateTimer - (now - lastTime))
                // Only catalogue data is requested here, because prices and stocks are both false.
                // The loop does not go on until the started task completes.
                supervisorScope {
                    if (userService.isSalesRepresentative.value.not())
                        syncService.start(
                            GlobalScope, SyncService.TaskSpec(
                                OfferSyncTask::class,
                                arguments = OfferSyncTask.Arguments(prices = false, stocks = false)
                            )
                        ).await()
                    else
                        syncService.start(
                            GlobalScope, SyncService.TaskSpec(
                                OfferSalesRepSyncTask::class,
                                arguments = OfferSalesRepSyncTask.Arguments(prices = false, stocks = false)
                            )
                        ).await()
                }
                // Records the time the sync finished, so the next pass waits a full 30 minutes.
                // The stored flag also carries this timing across loop restarts.
                Flags.syncOfferPeriodiLastTime = now()
            }
        }
    }


    /**
     * With an empty expectedTypes every BasketType is considered. Otherwise only the listed ones
     * are. Base is kept only when the delivery offer table has rows, SelfService only when the
     * hall table has rows, and every other type is always kept.
     */
    private suspend fun retrieveAvailableOffers(expectedTypes: List<BasketType> = emptyList()): List<BasketType> {
        return BasketType.entries.filter {
            if (expectedTypes.isNotEmpty()) expectedTypes.contains(it) else true
        }.filter {
            when (it) {
                BasketType.Base -> {
                    offerDao.getCountFromOfferDelivery() > 0
                }

                BasketType.SelfService -> {
                    offerDao.getCountFromOfferHall() > 0
                }

                else -> {
                    true
                }
            }
        }
    }

    /**
     * Launches the sync and returns without waiting. The request has basket and offer set and
     * force true, and it leaves out prices, stocks and recommendations.
     */
    fun afterOrderRefresh() {
        if (userService.isSalesRepresentative.value)
            scope.launch {
                syncService.start(
                    scope, listOf(
                        SyncService.TaskSpec(
                            OfferSalesRepSyncTask::class, arguments = OfferSalesRepSyncTask.Arguments(
                                prices = false,
                                stocks = false,
                                basket = true,
                                offer = true,
                                recommendation = false,
                                force = true
                            )
                        )
                    )
                ).await()
            }
        else
            scope.launch {
                syncService.start(
                    scope, listOf(
                        SyncService.TaskSpec(
                            OfferSyncTask::class, arguments = OfferSyncTask.Arguments(
                                prices = false,
                                stocks = false,
                                basket = true,
                                offer = true,
                                recommendation = false,
                                force = true
                            )
                        )
                    )
                ).await()
            }
    }

    /**
     * Unlike afterOrderRefresh, this suspends until the task completes, and the task runs in the
     * caller's scope. Every data flag is false and only force is true.
     */
    suspend fun basketRefresh(scope: CoroutineScope) {
        if (userService.isSalesRepresentative.value)
            syncService.start(
                scope, listOf(
                    SyncService.TaskSpec(
                        OfferSalesRepSyncTask::class, arguments = OfferSalesRepSyncTask.Arguments(
                            prices = false,
                            stocks = false,
                            basket = false,
                            offer = false,
                            recommendation = false,
                            force = true
                        )
                    )
                )
            ).await()
        else
            syncService.start(
                scope, listOf(
                    SyncService.TaskSpec(
                        OfferSyncTask::class, arguments = OfferSyncTask.Arguments(
                            prices = false,
                            stocks = false,
                            basket = false,
                            offer = false,
                            recommendation = false,
                            force = true
                        )
                    )
                )
            ).await()
    }

    /**
     * Looks the product up in the opposite channel to the current basket: the hall table when on
     * delivery, and the delivery table when on hall. For any other channel type it gives null
     * without a query.
     */
    suspend fun getProductFromOtherChannel(productId: String): Offer? {
        return when (baskets.type.value.salesChannelType) {
            SalesChannelType.DELIVERY -> {
                offerDao.getOfferHallByProductId(productId)
            }

            SalesChannelType.HALL -> {
                offerDao.getOfferDeliveryByProductId(productId)
            }

            else -> {
                null
            }
        }
    }

    /**
     * time is taken when the event is built, which is what the events filter compares against
     * now().
     */
    sealed class OfferServiceEvents(val time: Long = now()) {
        class OfferChanged : OfferServiceEvents()
    }

    /**
     * Starts three independent coroutines: one initial table copy, the refresh on/off watcher, and
     * a re-copy on basket type change.
     */
    fun init() {
        scope.launch { setCurrentOffer() }
        scope.launch {
            refreshEnabled.collect {
                refreshOfferPeriodically(it)
            }
        }
        scope.launch {
            // collectLatest cancels a copy that is still running when a newer basket type arrives.
            // Changes that happen outside the Main workflow are ignored.
            baskets.type.collectLatest {
                if (applicationService.workflow.value is Workflow.Main)
                    setCurrentOffer()
            }
        }
    }

    /**
     * Reads the channel once at the start, so a type change during the copy is handled by the next
     * call.
     */
    suspend fun setCurrentOffer() {
        withContext(Dispatchers.IO) {
            val type = baskets.type.value.salesChannelType
            // Clears the DAO cache before the shared tables are rewritten.
            offerDao.clearCache()
            when (type) {
                SalesChannelType.DELIVERY -> {
                    // Each copy goes from a delivery-specific table into the matching shared
                    // table, and the hall branch mirrors this pair by pair.
                    tableSwapDao.copyTable(offerContractorDeliveryTable, offerContractorTable)
                    tableSwapDao.copyTable(offerPriceRankDeliveryTable, offerPriceRankTable)
                    tableSwapDao.copyTable(offerPriceLadderDeliveryTable, offerPriceLadderTable)
                    tableSwapDao.copyTable(offerDeliveryTable, offerTable)
                    tableSwapDao.copyTable(offerRecomendationDeliveryEntityTable, offerRecomendationEntityTable)
                }
                SalesChannelType.HALL -> {
                    tableSwapDao.copyTable(offerContractorHallTable, offerContractorTable)
                    tableSwapDao.copyTable(offerPriceRankHallTable, offerPriceRankTable)
                    tableSwapDao.copyTable(offerPriceLadderHallTable, offerPriceLadderTable)
                    tableSwapDao.copyTable(offerHallTable, offerTable)
                    tableSwapDao.copyTable(offerRecomendationHallEntityTable, offerRecomendationEntityTable)
                }
                else -> {
                    tableSwapDao.clearTable(offerTable)
                    tableSwapDao.clearTable(offerPriceRankTable)
                    tableSwapDao.clearTable(offerPriceLadderTable)
                    tableSwapDao.clearTable(offerContractorTable)
                    tableSwapDao.clearTable(offerRecomendationEntityTable)
                }
            }
            // Counts the channel-specific tables rather than the shared ones, so the result does
            // not depend on which channel was just copied.
            offersAvailable.value = retrieveAvailableOffers()
            // Emitted only after the tables and offersAvailable are updated, so listeners that
            // reload see the new data.
            _events.tryEmit(OfferServiceEvents.OfferChanged())
        }
    }

    /**
     * Does nothing when setRefreshing is false. When skipFirstExecution is true, the coroutine is
     * launched but returns at once.
     */
    fun setOfferRefreshing(scope: CoroutineScope, setRefreshing: Boolean, skipFirstExecution: Boolean) {
        if (setRefreshing) {
            scope.launch {
                if (skipFirstExecution)
                    return@launch
                // Waits 2000 ms, then checks that the caller's scope is still active before
                // starting a sync in that same scope.
                delay(2000)
                ensureActive()
                if (userService.isSalesRepresentative.value.not())
                    syncService.start(
                        scope, SyncService.TaskSpec(
                            OfferSyncTask::class,
                            arguments = OfferSyncTask.Arguments(prices = false, stocks = false)
                        )
                    ).await()
                else
                    syncService.start(
                        scope, SyncService.TaskSpec(
                            OfferSalesRepSyncTask::class,
                            arguments = OfferSalesRepSyncTask.Arguments(prices = false, stocks = false)
                        )
                    ).await()
            }
        }
    }

    /**
     * Runs the DAO update on the IO dispatcher, and the caller suspends until it finishes.
     */
    suspend fun updateOfferDeliveryTable() {
        withContext(Dispatchers.IO) {
            offerDao.updateOffersDeliveryQuery()
        }
    }

    /**
     * Same as updateOfferDeliveryTable, but for the hall offer query.
     */
    suspend fun updateOfferHallTable() {
        withContext(Dispatchers.IO) {
            offerDao.updateOffersHallQuery()
        }
    }

    companion object
}
