/*
 * Shows a "corrected quantity" caption and a Counter for one estimation position, but only outside
 * declaration mode and when the position is editable or its declared quantity has changed. The
 * class is built with the position, its count config and shared Compose states, and calling it as
 * a composable draws the UI. Each edit in the Counter goes through countEdited. For editable
 * positions, countEdited launches a coroutine that clears firstClickInScreen, stores the value
 * through the config, writes the result into count and then reports the entered value to
 * onCountUpdate. The Counter reads count.value, so it recomposes with the stored result.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * All inputs come in through the constructor, so invoke() takes no parameters. count is shared
 * state: it feeds the Counter and also receives the stored result.
 */
class EstimatorFreshEstimationCardContent(
    private val inDeclaration: Boolean,
    private val estimations: EstimationsPositions,
    private val currentEstimatorFreshCountConfig: EstimatorFreshCountConfig,
    private val count: MutableDoubleState,
    private val unitShown: String?,
    private val scope: CoroutineScope,
    private val onCountUpdate: (Double) -> Unit,
    private val palette: CounterViewColorPalette,
    private val tooltipState: MutableState<BaseTooltip>,
    private val outOfBoundsMax: MutableState<Boolean>,
    private val maximumValue: MutableState<Boolean>,
    private val outOfBoundsMin: MutableState<Boolean>,
    private val minimumValue: MutableState<Boolean>,
    private val firstClickInScreen: MutableState<Boolean>
) {


    /**
     * As an operator, invoke lets a caller draw this content by calling the instance like a
     * composable function.
     */
    @Composable
    operator fun invoke() {

        // The isEditable flag is nullable, so null counts as not editable. For example, with
        // isEditable null, quantity 5 and change 3, a read-only counter is shown. With equal
        // quantities, nothing is drawn.
        if (
            !inDeclaration &&
            (
                    estimations.isEditable == true ||
                            estimations.declarationQuantity != estimations.declarationQuantityChange
            )
        ) {

            // Reset to zero is enabled only when isEditable is exactly false, so a null flag
            // leaves it off.
            val options = CounterOptionsDefaults.getDefaultOptions(
                editable = estimations.isEditable == true,
                isEnabled = estimations.isEditable == true,
                possibilityOfResettingToZero = estimations.isEditable == false,
                switchMode = SwitchMode.Unit,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(R.string.estimator_fresh_corrected_quantity),
                    color = black,
                    style = styleBodySmallRegularClean
                )

                // The config is passed as ICountConfig<Any> because that is the type Counter
                // takes.
                Counter(
                    modifier = Modifier
                        .fillMaxWidth(),
                    item = estimations,
                    config = currentEstimatorFreshCountConfig as ICountConfig<Any>,
                    counterOptions = options,
                    count = count.value,
                    setCount = remember(estimations, scope, currentEstimatorFreshCountConfig, onCountUpdate) {
                        { value: Double ->
                            countEdited(
                                estimations,
                                scope,
                                count,
                                currentEstimatorFreshCountConfig,
                                onCountUpdate,
                                firstClickInScreen,
                                value
                            )
                        }
                    },
                    palette = palette,
                    unitShown = unitShown.orEmpty(),
                    tooltipState = tooltipState,
                    scope = scope,
                    basketSource = BasketSource(BasketSource.ApiSource.ESTIMATOR_FRESH)
                )
            }
        }
    }

    companion object {
        /**
         * The entered value is returned at once, before the coroutine runs, so Counter first gets
         * the raw input. count.value is overwritten later with what set returns. For positions
         * that are not editable, nothing is stored and the value is only echoed back.
         */
        private fun countEdited(
            estimations: EstimationsPositions,
            scope: CoroutineScope,
            count: MutableDoubleState,
            currentCountConfig: EstimatorFreshCountConfig,
            onCountUpdate: (Double) -> Unit,
            firstClickInScreen: MutableState<Boolean>,
            it: Double
        ): Double {
            // Only editable positions store the changed count
            if (estimations.isEditable == true) {
                // The order inside is fixed: firstClickInScreen is cleared first, then the stored
                // result goes into count, and only then does onCountUpdate get the raw value
                // rather than set's result.
                scope.launch {
                    firstClickInScreen.value = false
                    count.value = currentCountConfig.set(
                        estimations,
                        it,
                        BasketSource(BasketSource.ApiSource.ESTIMATOR_FRESH)
                    )
                    onCountUpdate(it)
                }
            }
            return it
        }
    }
}
