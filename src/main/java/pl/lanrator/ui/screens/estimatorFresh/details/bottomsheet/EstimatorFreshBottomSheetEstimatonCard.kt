/*
 * Renders one estimation card for a delivery: a date header, a counter shown through HurtRows with
 * two alternative layouts, and two animated warning labels, plus a greyed-out InactiveCounter. The
 * card builds an EstimatorFreshCountConfig from the active basket's counting method and collects
 * two of its flows in effects. Those effects write into local states (count, atMin, atMax,
 * outOfMin, outOfBounds). The palette, the layouts and the labels all read these states, so the
 * flows drive what the card shows. When the out-of-bounds tooltip is dismissed, the config's
 * out-of-bound flow is reset.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.estimatorFresh.EstimationsPositions
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.domain.basket.SwitchMode
import pl.lanrator.domain.basket.counting.method.MinMaxCount
import pl.lanrator.domain.roundNp
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.roundOfCounter
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtRows
import pl.lanrator.ui.components.offer.counter.Counter
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.components.offer.counter.tooltips.DealProductOutOfBoundsTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.rememberCounterTooltipState
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@SuppressLint("AutoboxingStateValueProperty")
@Composable
fun EstimatorFreshBottomSheetEstimationCard(
    estimations: EstimationsPositions,
    isActive: Boolean,
    label: String? = null,
    minStep: Double? = null,
    maxStep: Double? = null,
    precision: Int? = null,
    isMaxRounded: Boolean?,
    onChange: (Double) -> Unit = {},
    baskets: Baskets = koinInject(),
    countConfig: EstimatorFreshCountConfig = remember(estimations) {
        // Min and max come from the counting method of the active basket, applied to
        // declarationQuantity (0.0 if null) and precision (0f if null). The default is rebuilt
        // only when estimations changes.
        val countMethod = baskets.active.value.countingMethod.count(
            MinMaxCount(
                estimations.declarationQuantity ?: 0.0,
                precision?.toFloat() ?: 0f
            )
        )
        // The start value is declarationQuantity when active and declarationQuantityChange when
        // inactive. Both bounds are null when active. When inactive, min is rounded to minStep
        // (default 1.0). Max is the rounded method max only when isMaxRounded is exactly false.
        // Otherwise it is declarationQuantity, so inactive with isMaxRounded null and quantity 5.0
        // gives max 5.0.
        EstimatorFreshCountConfig(
            if (isActive) estimations.declarationQuantity ?: 0.0 else estimations.declarationQuantityChange ?: 0.0,
            label,
            minStep,
            maxStep,
            if (isActive.not()) countMethod.min.roundOfCounter(minStep ?: 1.0) else null,
            if (isMaxRounded == false && !isActive) countMethod.max.roundOfCounter(minStep ?: 1.0, true) else if (!isActive) estimations.declarationQuantity ?: 0.0 else null
        )
    }
) {
    val currentConfig by rememberUpdatedState(countConfig)
    // Gives the effects below a key that changes only when a different config instance arrives, so
    // their collections restart just then.
    val derivedConfig = remember(currentConfig) { currentConfig }

    val isExpanded = remember { mutableStateOf(true) }
    val count = remember { mutableDoubleStateOf(estimations.declarationQuantity ?: 0.0) }

    val outOfBounds = remember { mutableStateOf(false) }
    val outOfMin = remember { mutableStateOf(false) }
    val atMax = remember { mutableStateOf(false) }
    val atMin = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    val tooltipState = rememberCounterTooltipState()
    // A Boolean key makes the effect below restart only when the tooltip switches into or out of
    // this type, not on every tooltip change.
    val isDealProductOutOfBounds = tooltipState.value is DealProductOutOfBoundsTooltip

    LaunchedEffect(isDealProductOutOfBounds) {
        // Also runs on first composition when no such tooltip is shown, so the card starts with a
        // reset out-of-bound flow.
        if (tooltipState.value !is DealProductOutOfBoundsTooltip) {
            derivedConfig.resetOutOfBoundFlow()
        }
    }

    LaunchedEffect(derivedConfig, estimations) {
        // Hands count, atMax and atMin to CountValueCollector. A new config or estimations cancels
        // the old collection and starts a fresh one.
        derivedConfig.getFlow(estimations).collect(CountValueCollector(count, derivedConfig, estimations, atMax, atMin))
    }

    LaunchedEffect(derivedConfig.outOfBoundsFlow) {
        // Keyed on the flow object itself, so a config exposing the same flow keeps the running
        // collector.
        derivedConfig.outOfBoundsFlow.collect(OutOfBoundCollector(outOfMin, outOfBounds))
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            buildAnnotatedString {
                withStyle(styleBodySmallRegularClean.toSpanStyle()) {
                    append(stringResource(R.string.estimator_fresh_delivery) + " ")
                }
                withStyle(styleBodySmallBoldClean.toSpanStyle()) {
                    append(estimations.deliveryDate.asDate())
                }
            }
        )
        SimpleSpacer(8.dp)
        // Recomputed when activity, estimations, the count or either out-of-bound flag changes,
        // because the border colour depends on all of them.
        val palette = remember(isActive, estimations, count.value, outOfBounds.value, outOfMin.value) {
            val iconPalette = IconColorPalette.DEFAULT.copy(
                backgroundActive = additionalGreen,
                backgroundDisabled = white,
                contentDisabled = black
            )
            // The count background is grayEF only when isEditable is explicitly false. The border
            // is red if either out-of-bound flag is set, else green when the rounded count is
            // nonzero and isEditable is not false (null counts as editable), else grayD8.
            CounterViewColorPalette.Default.copy(
                iconPalette.applyGrayDisabledColors().reverseActive(),
                iconPalette.applyGrayDisabledColors(),
                iconPalette,
                if (estimations.isEditable == false) grayEF else white,
                white,
                countBorder = if (outOfBounds.value || outOfMin.value)
                    red
                else if (count.value.roundNp(3) != 0.0 && estimations.isEditable != false)
                    additionalGreen
                else grayD8
            )
        }

        SimpleSpacer(8.dp)
        // Both layout builders receive the same state holders, so whichever layout is displayed
        // reads and writes one shared count. Each builder returns a composable that is invoked
        // immediately.
        HurtRows(
            firstFallback = {
                EstimatorFreshCountCardContent(
                    isActive, derivedConfig, count, estimations, label, coroutineScope, onChange,
                    palette, tooltipState, outOfBounds, atMax, outOfMin,
                    atMin, isExpanded
                )()
            },
            secondFallback = {
                EstimatorFreshEstimationCardContent(isActive, estimations, derivedConfig, count ,label, coroutineScope, onChange,
                    palette, tooltipState, outOfBounds, atMax, outOfMin,
                    atMin, isExpanded)()
            },
            spacing = 16.dp
        )

        // A null declarationQuantity passes the "!= 0.0" check, while isEditable must be exactly
        // true.
        AnimatedVisibility(
            (outOfBounds.value || outOfMin.value) && !isActive && estimations.isEditable == true &&
                    estimations.declarationQuantity != 0.0
        ) { EstimatorFreshCorrectionNotAllowedLabel() }

        // Excludes both out-of-bound flags, so it never shows together with the label above. It
        // also stays hidden while the count still equals declarationQuantityChange.
        AnimatedVisibility(
            (atMin.value || atMax.value) && !outOfBounds.value && !outOfMin.value &&
                    !isActive && estimations.isEditable == true && estimations.declarationQuantity != 0.0 &&
                    count.doubleValue != estimations.declarationQuantityChange
        ) { EstimatorFreshMaximumCorrectionLabel() }
    }
}

/**
 * A non-editable, greyed-out counter. Its palette, options and basket source are fixed here, and
 * only the value, label, config and item come from the caller.
 */
@Composable
fun InactiveCounter(
    modifier: Modifier,
    count: Double,
    label: String?,
    config: EstimatorFreshCountConfig,
    item: EstimationsPositions
) {
    val palette = CounterViewColorPalette.Default.copy(
        nonActiveEditBackground = grayEF,
        countBorder = grayD8
    )
    val options = CounterOptionsDefaults.getDefaultOptions(
        false, false, false,
        greyedOut = true,
        switchMode = SwitchMode.Unit
    )
    // A null label shows as an empty unit string. The config is passed through an unchecked cast
    // to ICountConfig<Any>.
    Counter(
        modifier,
        item,
        config as ICountConfig<Any>,
        options,
        count = count,
        palette = palette,
        unitShown = label ?: "",
        basketSource = BasketSource(BasketSource.ApiSource.ESTIMATOR_FRESH)
    )
}
