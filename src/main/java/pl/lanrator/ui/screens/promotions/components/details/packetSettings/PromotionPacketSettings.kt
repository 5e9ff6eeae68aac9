/*
 * Keeps the progress-bar state of a packet promotion and publishes it as three StateFlows: view
 * settings from the subclass's initView, the loaded params, and the computed progress state. init
 * launches in the given scope, sets the view settings, shows loading, then polls every 10 ms until
 * changeParams supplies details with an id. It then computes the header fields and clears loading.
 * Each changeParams call replaces the params and recomputes the progress fields. Subclasses change
 * behaviour by overriding initView and the open change functions, which read the current params
 * and view settings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import android.content.Context

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.R
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationTextSettings

/**
 * Context comes from Koin, so a module must provide it before the header or bottom text is built
 * with getString.
 */
abstract class PromotionPacketSettings(private val viewModelScope: CoroutineScope) : KoinComponent {

    private val context: Context by inject()

    abstract fun initView(): PromotionPacketViewSettings

    private val _viewState = MutableStateFlow(PromotionPacketViewSettings())
    val viewState: StateFlow<PromotionPacketViewSettings> = _viewState.asStateFlow()
    private val _state = MutableStateFlow(PromotionPacketSettingsState())
    val state: StateFlow<PromotionPacketSettingsState> = _state.asStateFlow()

    private val _paramsState = MutableStateFlow(PromotionPacketSettingsParams())
    val paramsState: StateFlow<PromotionPacketSettingsParams> = _paramsState.asStateFlow()

    fun init() {
        viewModelScope.launch {
            // Any changeParams call made before this line computes progress with the default
            // PromotionPacketViewSettings.
            _viewState.value = initView()
            _state.update {
                it.copy(isLoading = true)
            }
            // Wait until the promotion details have been loaded
            while (paramsState.value.details?.id == null) {
                // If details or its id stay null, polling goes on until viewModelScope is
                // cancelled.
                delay(10L)
            }
            // changeParams does not refresh maxProgress, header text or interval; only
            // updateViewState does.
            updateViewState()
            _state.update {
                it.copy(isLoading = false)
            }
        }
    }

    fun changeParams(state: PromotionPacketSettingsParams) {
        _paramsState.value = state
        updateState()
    }

    /**
     * Recomputes only the params-driven fields and leaves the fields set by updateViewState
     * untouched.
     */
    private fun updateState() {
        _state.update {
            it.copy(
                actualProgress = changeActualProgress(),
                bottomProgressBar = changeBottomProgressBar(),
                maxQuantiyForProducts = changeMaxQuantiyForProducts(),
                maxQuantiyForPositions = changeMaxQuantiyForPositions()
            )
        }
    }

    fun updateViewState() {
        _state.update {
            it.copy(
                maxProgress = changeMaxProgress(),
                headerProgressBarText = changeHeaderProgressBarText(),
                interval = changeInterval()
            )
        }
    }

    open fun changeActualProgress(): Double? {
        val detailValues = paramsState.value
        // Collective packaging skips the min-quantity and bar-type logic and returns the cart
        // total as is, which may be null.
        if (detailValues.details?.isCollectivePackaging != null && detailValues.details?.isCollectivePackaging == true) {
            return paramsState.value.details?.collectivePackagingSummary?.collectiveTotalQuantityInCart
        }

        val minQuantities = progressBarProgressWithMinQuantities(_paramsState.value, _viewState.value)
        val target = _paramsState.value.packageTarget(viewState.value.progressBarTextType)
        val actual = _paramsState.value.progresBarActual(viewState.value.progressBarTextType)

        // A non-null min-quantity result wins. Otherwise BuyMinimum caps progress at the target
        // (actual 7, target 5 gives 5), the multiple variants return actual uncapped, and null
        // becomes 0.0.
        return minQuantities ?: when (viewState.value.progressBarSettings) {
            PromotionPacketProgressBarSettings.BuyMinimum -> minOf(actual ?: 0.0, target ?: 0.0)
            PromotionPacketProgressBarSettings.BuyMinimumAndMultiple -> actual
            PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit -> actual
        } ?: 0.0
    }

    open fun changeInterval(): Double? {
        return _paramsState.value.packageTarget(viewState.value.progressBarTextType)
    }

    open fun changeMaxQuantiyForProducts(): Double? {
        return null
    }

    open fun changeMaxQuantiyForPositions(): Double? {
        return null
    }

    open fun changeMaxProgress(): Double? {
        val target = _paramsState.value.packageTarget(viewState.value.progressBarTextType)
        return when (viewState.value.progressBarSettings) {
            PromotionPacketProgressBarSettings.BuyMinimum -> target ?: 0.0
            PromotionPacketProgressBarSettings.BuyMinimumAndMultiple -> Double.MAX_VALUE
            // The limit is target times maxPackages: target 5 and maxPackages 3 give 15; a missing
            // value gives 0.0.
            PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit -> {
                (target ?: 0.0) * (paramsState.value.details?.maxPackages ?: 0).toDouble()
            }
        }
    }

    open fun changeHeaderProgressBarText(): String {
        return when (viewState.value.progressBarSettings) {
            PromotionPacketProgressBarSettings.BuyMinimum -> {
                context.getString(R.string.packet_promotion_details_progress_bar_description_309)
            }
            PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
            PromotionPacketProgressBarSettings.BuyMinimumAndMultiple -> {
                context.getString(R.string.packet_promotion_details_progress_bar_description_310)
            }
        }
    }

    /**
     * unitsCount prefers the collective granted total, then the plain granted total. maxUnitsCount
     * is the smaller of maxUsage (or maxQuantity when maxUsage is null) and maxQuantity, so
     * maxUsage 10 with maxQuantity 4 gives 4, and both null give Double.MAX_VALUE.
     */
    open fun changeBottomProgressBar(): PromotionDetailsInformationTextSettings? {
        return bottomProgressBarDefaults(
            context = context,
            params = paramsState.value,
            settings = viewState.value,
            state = paramsState.value.status,
            unitsCount = if (paramsState.value.details?.isCollectivePackaging == true) {
                paramsState.value.details?.collectivePackagingSummary?.collectiveTotalGrantedQuantityInCart
                    ?: paramsState.value.details?.totalGrantedQuantityInCart
                    ?: 0.0
            } else {
                paramsState.value.details?.totalGrantedQuantityInCart ?: 0.0
            },
            maxUnitsCount = min(
                paramsState.value.details?.maxUsage ?: paramsState.value.details?.maxQuantity?.toDouble()
                ?: Double.MAX_VALUE,
                paramsState.value.details?.maxQuantity ?: Double.MAX_VALUE
            )
        )
    }

}
