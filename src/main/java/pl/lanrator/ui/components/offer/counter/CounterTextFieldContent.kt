/*
 * Renders the editable amount field of an offer counter, and on blur commits the typed amount and
 * chooses at most one tooltip. All state arrives through constructor parameters, so `invoke` only
 * reads and writes those shared holders. The flow is: `onValueChange` filters keystrokes and marks
 * `userChangedText`. Gaining focus saves the current value in `previousTextFieldValue`. Losing
 * focus after an edit parses the text, launches the count update in `scope` and assigns
 * `tooltipState` synchronously, without waiting for that coroutine.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.ChangeMode
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.selectAllOnFocus
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.HitsPromotionProductWithLimitTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.HitsSmallQuantitySetTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.PriceDependsOnAmountOfUnitsTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.RoundedUpTooltip
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.Transparent as transparent

private class CounterTextFieldContent(
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val palette: CounterViewColorPalette,
    private val textFieldFocusRequester: FocusRequester,
    private val config: ICountConfig<Any>,
    private val updatedItem: State<Any>,
    private val unit: State<SwitchUnit>,
    private val counterOptions: CounterOptions,
    private val deleteModeClick: () -> Unit,
    private val setCount: (Double) -> Double,
    private val basketSource: BasketSource,
    private val calculateChange: (Double, ChangeMode, SwitchUnit) -> Double,
    private val item: Any?,
    private val wasItemAmountZero: MutableState<Boolean>,
    private val priceLadder: Boolean,
    private val tooltipState: MutableState<BaseTooltip?>,
    private val basketType: State<BasketType?>,
    private val hitsLimitCount: Double?,
    private val unitShown: String,
    private val hasInternetConnection: State<Boolean>,
    private val productWasBudgeted: Boolean,
    private val defaultOnFocusChanged: (FocusState) -> Unit,
    private val localFocusManager: FocusManager,
    private val regex: Regex,
    private val interactionSource: MutableInteractionSource,
    private val visibleTextField: MutableState<Boolean>,
    private val isFocused: State<Boolean>,
    private val previousTextFieldValue: MutableState<TextFieldValue>,
    private val userChangedText: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When `visibleTextField` is false, nothing is emitted, so no focus or input callbacks
        // run.
        if (visibleTextField.value) {
            // The focus handler lives in this modifier chain, so commit and tooltip logic run on
            // focus transitions rather than on each keystroke.
            val textFieldModifier = modifier
                .selectAllOnFocus(scope, textFieldValue)
                .fillMaxWidth()
                .background(palette.getBackgroundColour(isFocused.value))
                .focusRequester(textFieldFocusRequester)
                .onFocusChanged { focusState ->

                    // When the field loses focus after an edit, commit the typed amount and pick a tooltip
                    if (!focusState.isFocused && userChangedText.value) {
                        // The flag is cleared first so a later blur without new typing does not
                        // commit the same text again.
                        userChangedText.value = false
                        // `userInputValue` is the raw typed number, used for the delete-mode
                        // check. `mappedUserInputValue` is what `config` derives from it for the
                        // current item and unit. Text that does not parse, such as an empty field,
                        // counts as 0.0.
                        val userInputValue =
                            textFieldValue.value.text.toDoubleOrNull() ?: 0.0
                        val mappedUserInputValue =
                            config.mapUserInput(
                                textFieldValue.value.text.toDoubleOrNull() ?: 0.0,
                                updatedItem.value,
                                unit.value
                            )
                        // The count update runs in the coroutine, while the tooltip branches below
                        // continue immediately on the same callback.
                        scope.launch {
                            // Typing 0 with `deleteModeOnInZero` set does not set the count. It
                            // calls `deleteModeClick` and puts back the text saved when focus was
                            // gained.
                            if (userInputValue == 0.0 && counterOptions.deleteModeOnInZero) {
                                deleteModeClick.invoke()
                                textFieldValue.value = previousTextFieldValue.value
                                // The saved value is reset to empty text after it has been
                                // restored.
                                previousTextFieldValue.value = TextFieldValue("")

                            } else {
                                // A mapped amount of 0 goes through `config.set` with 0.0 only
                                // when resetting to zero is allowed. Otherwise the mapped amount,
                                // even 0, is applied as a SET change in the current unit.
                                if (mappedUserInputValue == 0.0 && counterOptions.possibilityOfResettingToZero) {
                                    setCount(config.set(updatedItem.value, 0.0, basketSource))
                                } else {
                                    setCount(
                                        calculateChange(
                                            mappedUserInputValue,
                                            ChangeMode.SET,
                                            unit.value
                                        )
                                    )
                                }
                            }
                        }
                        // The large-quantity check uses the mapped amount and is always false for
                        // package-promotion baskets.
                        val largeQuantitySet =
                            mappedUserInputValue >= Cfg.Flags.productsLargeQuantity && (basketSource.apiSource != BasketSource.ApiSource.PACKAGE_PROMOTION)
                        // This Boolean is computed once and reused by two branches of the chain
                        // below.
                        val priceDependsOnAmountCondition = showRoundedUpTooltip(
                            textFieldValue,
                            config,
                            item,
                            unit,
                            userInputValue
                        )
                        // Tooltips are chosen only when both the raw and mapped amounts are
                        // non-zero. The chain is ordered, and only the first branch that matches
                        // assigns a tooltip. For example, a large quantity that also meets the
                        // rounded-up condition goes to `handleLargeQuantityTooltip` and never
                        // reaches `RoundedUpTooltip`.
                        if (userInputValue != 0.0 && mappedUserInputValue != 0.0) {
                            // The price-ladder tooltip wins on the first non-zero entry after the
                            // amount was zero, and clearing the flag stops it from showing again
                            // on later edits.
                            if (wasItemAmountZero.value && priceLadder) {
                                wasItemAmountZero.value = false
                                tooltipState.value =
                                    PriceDependsOnAmountOfUnitsTooltip(
                                        basketType.value,
                                        priceLadder
                                    )
                            } else if (largeQuantitySet && priceDependsOnAmountCondition) {
                                handleLargeQuantityTooltip(
                                    tooltipState,
                                    hitsLimitCount,
                                    unitShown,
                                    counterOptions,
                                    basketType,
                                    textFieldValue,
                                    config,
                                    item,
                                    unit
                                )
                            } else if (priceDependsOnAmountCondition) {
                                // The rounded-up tooltip also requires no active promotion and
                                // rounding enabled. It is then shown if there is a connection, or
                                // if the product was not budgeted.
                                if (!counterOptions.promotionActive) {
                                    if (counterOptions.roundedCountEnabled) {
                                        if (hasInternetConnection.value || !productWasBudgeted) {
                                            tooltipState.value =
                                                RoundedUpTooltip()
                                        }
                                    }
                                }
                            } else if (shouldShowHitsPromotionTooltip(
                                    counterOptions,
                                    hitsLimitCount,
                                    basketType
                                )
                            ) {
                                tooltipState.value =
                                    HitsPromotionProductWithLimitTooltip()
                            } else if (largeQuantitySet) {
                                // Reached only when the rounded-up condition is false, so large
                                // quantities are handled here too.
                                handleLargeQuantityTooltip(
                                    tooltipState,
                                    hitsLimitCount,
                                    unitShown,
                                    counterOptions,
                                    basketType,
                                    textFieldValue,
                                    config,
                                    item,
                                    unit
                                )
                            } else if (shouldShowHitsSmallQuantityTooltip(
                                    hitsLimitCount,
                                    counterOptions,
                                    basketSource,
                                    basketType,
                                    mappedUserInputValue
                                )
                            ) {
                                // The last branch. When nothing matches, `tooltipState` keeps its
                                // previous value.
                                tooltipState.value = HitsSmallQuantitySetTooltip(
                                    hitsLimitCount,
                                    unitShown
                                )
                            }
                        }
                    }
                    // Gaining focus stores the text shown before editing, which the
                    // zero/delete-mode path later restores.
                    if (focusState.isFocused) {
                        previousTextFieldValue.value =
                            textFieldValue.value
                        Cfg.Flags.actionTakenOnScreen = true
                    }

                    // The caller's focus handler runs after this logic on every focus change,
                    // gained or lost.
                    defaultOnFocusChanged(focusState)
                }

            // The text colour is transparent unless focused, so the typed digits are visible only
            // while editing.
            BasicTextField(
                value = textFieldValue.value,
                onValueChange = remember(regex) {

                    onValueChange@{ value ->
                        val formattedValue = value.text.replace(',', '.')
                        // An input that fails the pattern is dropped. The field keeps its last
                        // accepted value, and `userChangedText` is left unchanged.
                        if (formattedValue.matches(regex)) {
                            textFieldValue.value = value.copy(text = formattedValue)
                            userChangedText.value = true
                        }
                    }
                },
                modifier = textFieldModifier,
                enabled = counterOptions.editable,
                readOnly = false,
                textStyle = styleBodySmallBoldCentered.copy(
                    color = if (isFocused.value) black else transparent
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions {
                    // The Done key clears focus, which fires the blur path above and commits the
                    // amount.
                    localFocusManager.clearFocus()
                },
                singleLine = true,
                interactionSource = interactionSource
            )

        }
    }
}
