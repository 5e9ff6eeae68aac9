/*
 * Draws the quantity area of a bottom-sheet card in one of two modes chosen by inDeclaration:
 * outside declaration it shows a caption and a read-only InactiveCounter, inside it shows an
 * interactive Counter. Counter changes come back through setCount into onCountChanged. For
 * editable positions, onCountChanged launches a coroutine on the given scope that clears
 * firstClickInScreen, stores the value config.set returns into the shared count state and then
 * calls onCountUpdate.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.estimatorFresh.EstimationsPositions
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchMode
import pl.lanrator.ui.components.offer.counter.Counter
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

internal class EstimatorFreshCountCardContent(
    private val inDeclaration: Boolean,
    private val config: EstimatorFreshCountConfig,
    private val count: androidx.compose.runtime.MutableDoubleState,
    private val positions: EstimationsPositions,
    private val unitShown: String?,
    private val scope: CoroutineScope,
    private val onCountUpdate: (Double) -> Unit,
    private val palette: CounterViewColorPalette,
    private val tooltipState: androidx.compose.runtime.MutableState<BaseTooltip>,
    private val outOfBoundsMax: androidx.compose.runtime.MutableState<Boolean>,
    private val maximumValue: androidx.compose.runtime.MutableState<Boolean>,
    private val outOfBoundsMin: androidx.compose.runtime.MutableState<Boolean>,
    private val minimumValue: androidx.compose.runtime.MutableState<Boolean>,
    private val firstClickInScreen: androidx.compose.runtime.MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Copied from count once, at first composition; remember has no keys, so later writes to
        // count do not change the value the inactive counter shows.
        val localCount = remember { mutableStateOf(count.value) }
        // Both branches test the same flag, so exactly one of the two counters is drawn.
        if (!inDeclaration) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.estimator_fresh_declared_quantity),
                    color = Gray75,
                    style = styleBodySmallRegularClean
                )
                InactiveCounter(
                    Modifier.fillMaxWidth(),
                    localCount.value,
                    unitShown,
                    config,
                    positions
                )
            }
        }
        if (inDeclaration) {
            // Typing a value is off. Plus and minus appear only when isEditable is true, and
            // resetting to zero is allowed only when it is false, so a null isEditable hides both
            // buttons and also disallows reset. The setCount lambda is rebuilt only when
            // positions, scope, config or onCountUpdate change.
            Counter(
                modifier = Modifier.fillMaxWidth(),
                item = positions,
                config = config as ICountConfig<Any>,
                counterOptions = CounterOptionsDefaults.getDefaultOptions(
                    plusIconVisible = positions.isEditable == true,
                    minusIconVisible = positions.isEditable == true,
                    editable = false,
                    possibilityOfResettingToZero = positions.isEditable == false,
                    isUnitVisibleOnCounter = true,
                    switchMode = SwitchMode.Unit,
                ),
                count = count.value,
                setCount = remember(positions, scope, config, onCountUpdate) {
                    { amount: Double ->
                        onCountChanged(positions, scope, count, config, onCountUpdate, firstClickInScreen, amount)
                    }
                },
                palette = palette,
                unitShown = unitShown ?: "",
                tooltipState = tooltipState,
                scope = scope,
                basketSource = BasketSource(BasketSource.ApiSource.ESTIMATOR_FRESH)
            )
        }
    }

    /**
     * Takes every dependency as a parameter, so it holds no reference to a card instance.
     */
    companion object {
        // Only editable positions push the new amount to the config; the amount is returned unchanged.
        fun onCountChanged(
            positions: EstimationsPositions,
            scope: CoroutineScope,
            count: androidx.compose.runtime.MutableDoubleState,
            config: EstimatorFreshCountConfig,
            onCountUpdate: (Double) -> Unit,
            firstClickInScreen: androidx.compose.runtime.MutableState<Boolean>,
            amount: Double
        ): Double {
            // A null isEditable is treated like false.
            if (positions.isEditable == true) {
                // launch returns at once, so amount is returned before config.set runs. With
                // amount 3 the caller gets 3 immediately, and count later holds whatever
                // config.set yields, which the code does not force to equal 3.
                scope.launch {
                    firstClickInScreen.value = false
                    count.value = config.set(positions, amount, BasketSource(BasketSource.ApiSource.ESTIMATOR_FRESH))
                    // onCountUpdate receives the requested amount, not the value config.set
                    // returned.
                    onCountUpdate(amount)
                }
            }
            return amount
        }
    }
}
