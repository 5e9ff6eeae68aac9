/*
 * Runs a barcode scanner screen: it builds a Scanner pipeline of format handlers, each with a
 * check and a mapper, and routes the results to onNewDetected, onUnrecognized and onError. A
 * paused/screensaver state flow is driven by a timed loop and by user interactions, and UI events
 * go through a channel exposed as a shared flow. changeScanner disposes the current scanner,
 * builds a new one and ignores detections for two seconds through a counter read by a catch-all
 * handler. Weighted products are added to the active basket and recorded in the weighted-item DAO
 * under the current basket type and owner.
 */
package pl.lanrator.ui.screens.scanner

import android.annotation.SuppressLint

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cafe.adriel.voyager.core.model.screenModelScope

import com.fendedex.scanner.core.ScanFormat
import com.fendedex.scanner.core.ScanResult
import com.fendedex.scanner.core.Scanner

import java.util.concurrent.atomic.AtomicInteger

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent

import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.OfferRepositoryImpl
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.scanner.reportScannerProductNotFound
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.user.UserInteractions
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.validation.EanCodeValidator
import pl.lanrator.domain.validation.PriceCodeValidator
import pl.lanrator.domain.validation.SelfServiceCodeValidator
import pl.lanrator.domain.validation.ValidationResult
import pl.lanrator.domain.validation.WeightedProductCodeValidator
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.now
import pl.lanrator.ui.base.playScannerSound
import pl.lanrator.ui.base.vibrate
import pl.lanrator.ui.screens.offer.OfferSyncState
import pl.lanrator.ui.screens.scanner.laser.HurtLaserScannerService
import pl.lanrator.ui.screens.scanner.models.ScannedContainer
import pl.lanrator.ui.screens.scanner.models.ScannedItem
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import pl.lanrator.ui.screens.scanner.models.ScannedTrolley
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct

import timber.log.Timber

@Factory
class ScannerViewModel(
    val baskets: Baskets,
    private val analiticsService: AnaliticsService,
    val userInteractions: UserInteractions,
    private val eanCodeValidator: EanCodeValidator,
    private val selfServiceCodeValidator: SelfServiceCodeValidator,
    val priceCodeValidator: PriceCodeValidator,
    val weightedProductCodeValidator: WeightedProductCodeValidator,
    val offerRepository: OfferRepositoryImpl,
    private val offerOnDemandService: OfferOnDemandService,
    private val basketItemWeightedDao: BasketItemWeightedDao,
    val userService: UserService
) : HurtModel, KoinComponent, LifecycleEventObserver {

    /**
     * Holds the activity whose lifecycle this model observes, so removeObserver can detach from it
     * later.
     */
    @SuppressLint("StaticFieldLeak")
    private var observingActivity: ComponentActivity? = null
    /**
     * Kept so cancelAndRerunScreensaverJob can cancel the previous loop before starting another
     * one.
     */
    private var screensaverJob: Job? = null

    val Log: Timber.Tree = Timber.tag("ScannerViewModel")

    /**
     * Restores the persisted scanner type by its code and falls back to A when byCode returns
     * null.
     */
    private val _type = MutableStateFlow(ScannerType.byCode(Cfg.Flags.scannerSelectedType) ?: ScannerType.A)
    val type: StateFlow<ScannerType> = _type.asStateFlow()

    val allowedTypes: List<ScannerType> = listOf(
        ScannerType.A,
        ScannerType.B,
        ScannerType.C,
    )

    /**
     * Reads type.value, so it must stay declared after _type and type; otherwise it would be read
     * before it is initialised.
     */
    val scanner: MutableStateFlow<Scanner> = MutableStateFlow(createScanner(type.value))
    val useLaserScanner: MutableStateFlow<Boolean> = MutableStateFlow(HurtLaserScannerService.isLaserAllowed())
    val showItem = MutableStateFlow<ScannedItem?>(null)

    private val state = MutableStateFlow(ScannerState())
    /**
     * Both flags are deduplicated so collectors react only when that one field changes;
     * allowDrawerGestures below is not, and emits on every state update.
     */
    val paused: Flow<Boolean> = state.map { it.paused }.distinctUntilChanged()
    val screenSaver: Flow<Boolean> = state.map { it.screenSaver }.distinctUntilChanged()
    val allowDrawerGestures: Flow<Boolean> = state.map { !it.paused }

    /**
     * When false, the screensaver loop cancels its own job at its next tick.
     */
    private var enableScreensaver = true

    private val _events = Channel<ScannerEvent>()
    /**
     * The channel has no buffer, so send suspends until the shared flow consumes it; sharing
     * starts at the first subscriber and replays nothing, so later subscribers see only new
     * events.
     */
    val events: SharedFlow<ScannerEvent> = _events.receiveAsFlow().shareIn(screenModelScope, SharingStarted.Lazily, 0)

    val offerSyncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState

    init {
        // The screensaver loop starts as soon as the model is created.
        cancelAndRerunScreensaverJob()

        screenModelScope.launch {
            // collectLatest restarts the 500 ms wait on each new interaction, so the screensaver
            // clears half a second after the last one in a burst; paused itself stays true.
            userInteractions.onUserInteraction.collectLatest {
                if (state.value.paused && state.value.screenSaver) {
                    delay(500)
                    update { it.copy(screenSaver = false) }
                }
            }
        }
    }

    private fun cancelAndRerunScreensaverJob() {
        screensaverJob?.cancel()
        screensaverJob = screenModelScope.launch {
            val screenSaverTimeout = (Cfg.Flags.scannerScreenSaverTimeS).seconds
            // Once the loop has seen the screen paused, ticks come 1.5 times further apart; for
            // example, a 60 s timeout gives 90000 ms.
            val screenSaverTimeoutSlowdown = (screenSaverTimeout.inWholeMilliseconds * 1.5).toLong().milliseconds
            var wasScreenSaver = false

            flow {
                while (true) {
                    val delayDuration = if (wasScreenSaver) screenSaverTimeoutSlowdown else screenSaverTimeout
                    delay(delayDuration.inWholeMilliseconds)
                    emit(Unit)
                }
            }.collect {
                if (!enableScreensaver) cancel()
                // The paused value is read before paused is forced to true. On the first tick from
                // an unpaused screen it stays false, and on the next tick it becomes true, which
                // switches to the slower interval. It is never reset inside this job.
                if (!wasScreenSaver) {
                    wasScreenSaver = paused.first()
                    update { it.copy(paused = true) }
                }

                // The time since the last interaction is taken as milliseconds; the screensaver
                // turns on only once it exceeds the base timeout, whatever the current tick
                // interval.
                if ((now() - userInteractions.lastInteractionAt).milliseconds > screenSaverTimeout) {
                    update { it.copy(screenSaver = true) }
                }
            }
        }
    }

    /**
     * The previous scanner, if any, is passed to the builder, and the handlers are registered in
     * the order written below.
     */
    private fun createScanner(type: ScannerType, current: Scanner? = null) =
        Scanner(screenModelScope, current) {
            preset = type.preset

            val scannerReduceArea = Cfg.Flags.scannerReduceArea
            // With a reduced area only codes lying in the middle band and tall enough are accepted
            filterScanned = filter@{
                // Codes without an area are always accepted; with the flag set, an area with top
                // 0.10 fails the centre test, and one 0.1 high fails the height test.
                val areaR = it.areaR ?: return@filter true
                val inCenter = areaR.top > 0.12f && areaR.bottom < 0.88f
                val bigEnough = areaR.height() > 0.125
                !(scannerReduceArea && (!inCenter || !bigEnough))
            }

            // Debug logging of detections is registered first and only when the debug flag is on.
            if (Cfg.Flags.scannerDebugDetected) {
                handles(
                    arrayOf(ScanFormat.QR, ScanFormat.EAN_13, ScanFormat.EAN_8, ScanFormat.UPC_E, ScanFormat.UPC_A),
                    { DetectedLogCheck(this@ScannerViewModel)(it) },
                    { EmptyResultStep()(it) }
                )
            }

            // These pairs of code and first-read time are captured by the handler lambdas, so they
            // live as long as this scanner instance and start empty for each new one.
            var pendingScan: Pair<String?, Long?> = null to null
            var lastScan: Pair<String?, Long?> = null to null

            handles(
                arrayOf(ScanFormat.QR, ScanFormat.EAN_13, ScanFormat.EAN_8, ScanFormat.UPC_E, ScanFormat.UPC_A),
                { isWeightedProductSellable(it) },
                { code ->
                    lastScan = pendingScan
                    // The accepted burst becomes lastScan and pending is cleared. The product is
                    // then built only when both the weight and an offer for the extracted EAN
                    // exist, and it is timestamped with the burst's first read, or now when that
                    // is missing.
                    pendingScan = null to null
                    val weight = weightedProductCodeValidator.getWeight(code.data)
                    offerRepository.offerByEan(weightedProductCodeValidator.getEanCode(code.data))
                        ?.let { offer -> weight?.let { ScannedWeightedProduct(code, offer, it, lastScan.second ?: now()) } }
                }
            ) {
                // Repeated scans of the same code within 5 seconds share one key
                val (code, time) = lastScan
                // The key is "code/time" of the first read in a burst, so re-reads of the same
                // code within 5000 ms of the last accepted scan map to the same key as that scan;
                // otherwise the pending scan's key is reused for the same code until the next
                // accepted result clears it.
                if (code == it.data && time != null && time + 5000L > now()) {
                    "${lastScan.first}/${lastScan.second}"
                } else {
                    // A new pending entry starts only when the code differs, so reads of X at
                    // t=1000 and t=1200 both get the key "X/1000". After X is accepted at t=1000,
                    // a read at 5500 still maps to "X/1000", while one at 6100 starts a new entry.
                    if (pendingScan.first != it.data) {
                        pendingScan = it.data to now()
                    }
                    "${pendingScan.first}/${pendingScan.second}"
                }
            }

            // An interaction is registered only when the lookup yields an item.
            handles(
                arrayOf(ScanFormat.QR, ScanFormat.EAN_13, ScanFormat.EAN_8, ScanFormat.UPC_E, ScanFormat.UPC_A),
                { eanCodeValidator.validate(it.data) is ValidationResult.Valid },
                { ProductLookupStep(this@ScannerViewModel)(it)?.also { userInteractions.registerNew() } }
            )

            handles(
                arrayOf(ScanFormat.QR, ScanFormat.CODE_128),
                { selfServiceCodeValidator.validate(it.data) is ValidationResult.Valid },
                { code ->
                    when {
                        // Valid self-service codes that are neither containers nor trolleys map to
                        // null.
                        selfServiceCodeValidator.isContainer(code.data) -> ScannedContainer(code)
                        selfServiceCodeValidator.isTrolley(code.data) -> ScannedTrolley(code)
                        else -> null
                    }
                }
            )

            handles(
                arrayOf(ScanFormat.QR, ScanFormat.CODE_128),
                { PriceCodeValidityCheck(this@ScannerViewModel)(it) },
                { PriceCodeProductStep()(it)?.also { userInteractions.registerNew() } }
            )

            handles(
                arrayOf(ScanFormat.QR, ScanFormat.EAN_13, ScanFormat.EAN_8, ScanFormat.UPC_E, ScanFormat.UPC_A),
                { SelfServiceWeightedCheck(this@ScannerViewModel)(it) },
                { lookupScannedProduct(it) }
            )

            // While the ignore counter is positive, EAN-family detections that reach this handler
            // map through EmptyResultStep.
            handles(
                arrayOf(ScanFormat.QR, ScanFormat.EAN_13, ScanFormat.EAN_8, ScanFormat.UPC_E, ScanFormat.UPC_A),
                { ignoreDetections },
                { EmptyResultStep()(it) },
                false
            )

            // DataMatrix codes are handled only when the dev-code flag is on.
            if (Cfg.Flags.debugParseDevCodes) {
                handles(
                    arrayOf(ScanFormat.DataMatrix),
                    { DevCodeCheck()(it) },
                    { DevCodeProductStep()(it) },
                    false
                )
            }

            collect(
                this@ScannerViewModel::onNewDetected,
                this@ScannerViewModel::onUnrecognized,
                this@ScannerViewModel::onError,
                { detections ->
                    if (Cfg.Flags.scannerDebugDetected) {
                        // Logs each distinct detection with its count; for example, [a, a, b]
                        // becomes "2 x a, 1 x b".
                        Log.w(
                            detections.groupBy { it }
                                .mapValues { it.value.size }
                                .toList()
                                .joinToString { "${it.second} x ${it.first}" }
                        )
                    }
                }
            )
        }

    /**
     * A counter rather than a flag, so overlapping changeScanner windows nest: two switches within
     * two seconds keep detections ignored until both delays end.
     */
    private var ignoreDetectionCounter = AtomicInteger()

    val ignoreDetections
        get() = ignoreDetectionCounter.get() > 0

    /**
     * Looks up the last weighted scan for the active basket type and the current owner.
     */
    suspend fun getLastWeighted() = basketItemWeightedDao.getLastScan(baskets.type.value.id, userService.ownerId)

    private suspend fun isItemInBasket(productId: String): Boolean {
        // Returns true when the active basket holds a positive count for this product under the
        // current basket type and owner.
        val basket = withContext(Dispatchers.IO) {
            val key = BasketKey(productId, baskets.type.value, ownerId = userService.ownerId)
            baskets.active.value.getCount(key) > 0
        }
        return basket
    }

    fun onError(err: Throwable) {
        // Errors during the ignore window are dropped; otherwise they count as an interaction and
        // are logged.
        if (ignoreDetections) return

        userInteractions.registerNew()
        Log.w(err, "Camera error")
    }

    /**
     * Each item is handled in its own coroutine, and the returned Job lets the caller wait for it
     * or cancel it.
     */
    fun onNewDetected(item: Any) = screenModelScope.launch {
        handleScannedItem(item)
    }

    fun onUnrecognized(it: ScanResult) {
        if (ignoreDetections) return

        // Reports the code, gives haptic and sound feedback, clears any shown item and asks the UI
        // to show the not-found message.
        reportScannerProductNotFound(it.data)
        userInteractions.registerNew()
        vibrate()
        playScannerSound()
        showItem.value = null
        postEvent(ScannerEvent.ShowProductNotFound())
    }

    /**
     * Only an existing weighted row is touched; when getById finds nothing, no row is written.
     */
    suspend fun updateLastWeightedScanDate(productId: String) {
        basketItemWeightedDao
            .getById(
                productId = productId,
                basketType = baskets.type.value.id,
                ownerId = userService.ownerId
            )
            ?.let { item ->
                val newItem = item.copy(lastScanDate = now())
                basketItemWeightedDao.upsert(newItem)
            }
    }

    fun addObserver(activity: ComponentActivity) {
        // Detaching first keeps the model from staying registered with a previously observed
        // activity.
        removeObserver()

        observingActivity = activity
        activity.lifecycle.addObserver(this)
    }

    suspend fun addWeightedProductToCart(product: ScannedWeightedProduct): Unit = withContext(Dispatchers.IO) {
        val config = baskets.active.value.config
        val currentQuantity = config.get(product.offer)
        // The weight is added to the basket's current quantity for the offer; for example, 0.5
        // plus 0.25 is set as 0.75 with a scanner source, and the same weight is then added to the
        // weighted DAO row.
        val newQuantity = currentQuantity + product.weight

        val basketSource = BasketSource(
            apiSource = BasketSource.ApiSource.SCANNER,
            interactions = BasketSource.Interactions.SHOPPING_SCANNER
        )

        config.set(product.offer, newQuantity, basketSource)

        basketItemWeightedDao.increamentWeight(
            key = BasketKey(product.offer.productId, baskets.type.value, ownerId = userService.ownerId),
            weight = product.weight
        )
    }

    fun changeScanner(type: ScannerType) {
        // Switching is refused while an item is on screen.
        if (showItem.value != null) {
            return
        }

        this._type.value = type
        // The choice is persisted, so the next model starts with this type.
        Cfg.Flags.scannerSelectedType = type.code

        val oldScanner = scanner.value
        // The old scanner is disposed before the new one is built from it.
        oldScanner.dispose()
        scanner.value = createScanner(type, oldScanner)

        screenModelScope.launch {
            analiticsService.report { ChangeScannerReport(type) }
            // Detections are ignored for two seconds after a switch, so reads caught during the
            // change are discarded.
            ignoreDetectionCounter.incrementAndGet()
            delay(2000)
            ignoreDetectionCounter.decrementAndGet()
        }
    }

    fun cleanScannerEvents() {
        Log.w("Cleaning events")
        // Clears the scanner's pending events and the item on screen.
        scanner.value.cleanEvents()
        showItem.value = null
    }

    fun handleManualDetect(code: ScanResult) {
        screenModelScope.launch {
            // A manual code goes through the same analysis as camera reads, as a batch of four
            // identical results.
            scanner.value.analyzeScannedCodes(listOf(code, code, code, code))
        }
    }

    override fun onDispose() {
        super.onDispose()
        removeObserver()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lifecycle changes reach the UI as events on the same channel as the scanner's events.
        screenModelScope.launch {
            postEvent(ScannerEvent.LifecycleEvent(event))
        }
    }

    fun postEvent(event: ScannerEvent) = screenModelScope.launch {
        // send suspends until a collector takes the event, so it runs in its own coroutine and the
        // caller does not wait.
        _events.send(event)
    }

    fun registerExtraUserInteraction() {
        userInteractions.registerNew()
    }

    fun removeObserver() {
        // observingActivity keeps its value after removal.
        observingActivity?.lifecycle?.removeObserver(this)
    }

    fun restartScannerDetecting() {
        // Restarts detection with a delay value of 5_000.
        scanner.value.restartDetecting(delay = 5_000)
    }

    fun update(block: ScannerState.(ScannerState) -> ScannerState) {
        // The block gets the current state both as receiver and as argument, and its result
        // replaces the whole state.
        state.value = block(state.value, state.value)
    }

    suspend fun updateIfStillShouldShowScannedItem() {
        val currentShowItem = this.showItem.value

        val productId = (currentShowItem as? ScannedProduct)?.offer?.productId
        // A product that is still in the basket stays shown.
        if (productId != null && isItemInBasket(productId)) {
            return
        }

        // The shown item is cleared. A product no longer in the basket also has its weighted row
        // removed for the current basket type and owner, while items without a productId are only
        // cleared.
        this.showItem.value = null
        if (productId != null) {
            basketItemWeightedDao.remove(
                BasketKey(
                    productId = productId,
                    type = baskets.type.value,
                    ownerId = userService.ownerId
                )
            )
        }
    }
}
