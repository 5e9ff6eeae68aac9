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

/**
 * Fresh-benefit header that keeps a local quantity counter fed from the config's quantity flow,
 * and shows an out-of-bounds tooltip fed from the config's out-of-bounds flow.
 */
@Composable
internal fun DealFreshBenefitHeader(
    modifier: Modifier = Modifier,
    dealBonusInfo: DealBonusInfo?,
    headerState: DealFreshBenefitHeaderState? = null,
    checked: Boolean = true,
    headerScrollState: HeaderScrollState? = HeaderScrollState.EXPANDED,
    onHeaderScrollStateChange: (HeaderScrollState) -> Unit = { },
    setupData: DealFreshBenefitCountConfig? = null,
    verticalPadding: Boolean = true,
    isMobileHeader: Boolean = false,
    isClickable: Boolean = false,
    minHeaderHeight: Double = 0.0,
    expandedHeaderHeight: Double = 0.0,
    minCardHeight: Double = 0.0,
    onCountChange: (Double) -> Unit = {},
    onClick: () -> Unit = {},
    onHeaderStateChange: (HeaderScrollState) -> Unit = { },
    scope: CoroutineScope = rememberCoroutineScope(),
    onFocused: ((FocusState) -> Unit)? = null
) {
    val firstCall = remember { mutableStateOf(true) }
    // Built only on first composition, so a later setupData or dealBonusInfo is ignored here; with
    // neither given, the counter config starts from zero.
    val defaultFreshCounter = remember {
        setupData ?: DealFreshBenefitCountConfig(dealBonusInfo?.approvedQuantity ?: 0.0)
    }
    val setupDataState = rememberUpdatedState(defaultFreshCounter)
    // Because defaultFreshCounter never changes, this stays the same instance, so the effects
    // keyed on it are not restarted on recomposition.
    val currentFreshBenefitConfig = remember(setupDataState.value) {
        setupDataState.value
    }
    // Seeded once from the approved quantity, or 0.0 when there is no bonus info; afterwards it
    // changes only through handleQuantityChange.
    val count = remember {
        val quantity = dealBonusInfo?.approvedQuantity ?: 0.0
        mutableDoubleStateOf(quantity)
    }
    val tooltipState = rememberCounterTooltipState()
    val showMaxFreshQuantity = tooltipState.value is DealBenefitOutOfBoundsTooltip
    // Once the out-of-bounds tooltip is gone, clear the pending out-of-bound direction
    LaunchedEffect(showMaxFreshQuantity) {
        if (tooltipState.value !is DealBenefitOutOfBoundsTooltip) {
            currentFreshBenefitConfig.resetOutOfBoundFlow()
        }
    }

    // collectLatest drops work for a stale quantity when a newer one arrives; firstCall lets
    // handleQuantityChange tell the first emission apart from user edits.
    LaunchedEffect(currentFreshBenefitConfig) {
        currentFreshBenefitConfig.getFlow(dealBonusInfo).collectLatest {
            handleQuantityChange(
                freshQuantity = count,
                isInitialCall = firstCall,
                onCountChange = onCountChange,
                updatedQuantity = it
            )
        }
    }

    // Keyed on the flow itself, so collection restarts only if the config exposes a different flow
    // object.
    LaunchedEffect(currentFreshBenefitConfig.outOfBoundsFlow) {
        currentFreshBenefitConfig.outOfBoundsFlow.collectLatest {
            processTooltipState(tooltipState, it)
        }
    }
    Surface {
        BaseDealFreshBenefitHeader(
            modifier = modifier,
            isClickable = isClickable,
            setupData = currentFreshBenefitConfig,
            dealBonusInfo = dealBonusInfo,
            headerScrollState = headerScrollState,
            itemState = tooltipState,
            verticalPadding = verticalPadding,
            minCardHeight = minCardHeight,
            isMobileHeader = isMobileHeader,
            currentHeaderState = headerState,
            freshQuantity = count,
            enabled = checked,
            expandedHeaderHeight = expandedHeaderHeight,
            minHeaderHeight = minHeaderHeight,
            onFocused = onFocused,
            onCardHeaderClick = onClick,
            onStateChange = onHeaderStateChange,
            onHeaderScrollStateChange = onHeaderScrollStateChange,
            scope = scope
        )
    }
}
