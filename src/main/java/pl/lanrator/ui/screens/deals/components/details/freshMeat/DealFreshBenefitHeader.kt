/*
 * Shows a deal's fresh-benefit header and keeps a remembered benefit counter in sync with a config
 * object's flows. The config comes from setupData or is built from the deal's approved quantity.
 * Its value flow goes through DealFreshCountCollector into the count and onBenefitChange. Its
 * out-of-bounds flow drives a tooltip through DealFreshOutOfBoundsHandler, and the pending
 * direction is reset once that tooltip goes away. All state then goes to
 * DealFreshBenefitHeaderContent, which shows a red or green hint depending on product weight
 * against the minimum.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.components.offer.counter.tooltips.DealBenefitOutOfBoundsTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.rememberCounterTooltipState

@Composable
internal fun DealFreshBenefitHeader(
    modifier: Modifier = Modifier,
    dealBonusInfo: DealBonusInfo?,
    headerState: DealFreshBenefitHeaderState? = null,
    checked: Boolean = true,
    headerScrollState: HeaderScrollState? = HeaderScrollState.EXPANDED,
    onHeaderScrollStateChange: (HeaderScrollState) -> Unit = { },
    setupData: DealFreshBenefitCountConfig? = null,
    dealQuantityChange: Boolean = false,
    isDisabled: Boolean = false,
    productWeight: Double = 0.0,
    maxBenefitWeight: Double = 0.0,
    minProductWeightKg: Double = 0.0,
    onBenefitChange: (Double) -> Unit = {},
    onProductClick: () -> Unit = {},
    onHeaderStateChange: (HeaderScrollState) -> Unit = { },
    scope: CoroutineScope = rememberCoroutineScope(),
    onFocusChange: ((FocusState) -> Unit)? = null
) {
    // Flag handed to every DealFreshCountCollector so they share one value across emissions.
    val firstCall = remember { mutableStateOf(true) }
    // Remembered without keys, so setupData and dealBonusInfo are read only on first composition;
    // with null setupData and approvedQuantity 1.5 the config starts at 1.5, and with no deal at
    // 0.0.
    val defaultFreshCounter = remember {
        setupData ?: DealFreshBenefitCountConfig(dealBonusInfo?.approvedQuantity ?: 0.0)
    }
    val setupDataState = rememberUpdatedState(defaultFreshCounter)
    // Keyed on the same remembered object, so this stays one instance and the effects keyed on it
    // below launch once.
    val currentFreshBenefitConfig = remember(setupDataState.value) {
        setupDataState.value
    }
    // Seeded once like the config; later values arrive only through the collector.
    val count = remember {
        val quantity = dealBonusInfo?.approvedQuantity ?: 0.0
        mutableDoubleStateOf(quantity)
    }
    val tooltipState = rememberCounterTooltipState()
    // Recomputed on every recomposition and used as the effect key, so the effect reruns whenever
    // the tooltip switches to or from the out-of-bounds kind.
    val showMaxFreshQuantity = tooltipState.value is DealBenefitOutOfBoundsTooltip
    // Once the out-of-bounds tooltip is gone, clear the pending out-of-bound direction
    LaunchedEffect(showMaxFreshQuantity) {
        if (tooltipState.value !is DealBenefitOutOfBoundsTooltip) {
            currentFreshBenefitConfig.resetOutOfBoundFlow()
        }
    }

    LaunchedEffect(currentFreshBenefitConfig) {
        // collectLatest drops unfinished handling of an older value when a newer one arrives.
        currentFreshBenefitConfig.getFlow(dealBonusInfo).collectLatest {
            DealFreshCountCollector(count, firstCall, onBenefitChange).emit(it)
        }
    }

    LaunchedEffect(currentFreshBenefitConfig.outOfBoundsFlow) {
        // Null emissions are ignored; only a non-null direction reaches the tooltip handler.
        currentFreshBenefitConfig.outOfBoundsFlow.collectLatest {
            it?.let { direction -> DealFreshOutOfBoundsHandler(tooltipState).handle(direction) }
        }
    }
    Surface {
        // Below the minimum product weight the red warning shows; otherwise the green benefit tag.
        val redTooltipVisibility = productWeight < minProductWeightKg
        DealFreshBenefitHeaderContent(
            modifier = modifier,
            extended = headerScrollState ?: HeaderScrollState.EXPANDED,
            canExtend = checked,
            dealFreshBenefitHeaderState = headerState ?: DealFreshBenefitHeaderState.Meat,
            greenTooltipVisibility = !redTooltipVisibility,
            quantityProductOrder = productWeight,
            dealQuantityChange = dealQuantityChange && !isDisabled,
            onBenefitHeaderClick = onHeaderStateChange,
            dealBonusInfo = dealBonusInfo,
            onDealFreshBenefitCardState = onHeaderScrollStateChange,
            maxBenefitWeight = maxBenefitWeight,
            redTooltipVisibility = redTooltipVisibility,
            count = count,
            minimumProductWeight = minProductWeightKg,
            tooltipState = tooltipState,
            currentFreshBenefitConfig = currentFreshBenefitConfig,
            onBottomSheetOpen = onProductClick,
            onFocusChanged = onFocusChange ?: {},
            scope = scope
        )
    }
}
