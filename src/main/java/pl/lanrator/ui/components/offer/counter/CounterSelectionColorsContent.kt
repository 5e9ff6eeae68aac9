/*
 * Bundles the inputs of the counter's selection UI and, when invoked from composition, renders
 * CounterSelectionContent under custom text selection colors. Every constructor property except
 * selectionColor is forwarded unchanged, together with the caller's modifier. selectionColor is
 * used only to override LocalTextSelectionColors around that content. The MutableState properties
 * are shared by reference rather than copied. Writes made inside CounterSelectionContent are
 * therefore seen by whoever created this object, and the reverse also holds.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.ChangeMode
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip

/**
 * Built once by the caller with all state and callbacks, then invoked like a function with a
 * modifier, so the composable call site stays short. The object keeps no logic or state of its own
 * beyond what it was given.
 */
internal class CounterSelectionColorsContent(
    private val selectionColor: TextSelectionColors,
    private val scope: CoroutineScope,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val palette: CounterViewColorPalette,
    private val textFieldFocusRequester: FocusRequester,
    private val config: ICountConfig<Any>,
    private val updatedItem: State<Any>,
    private val unitState: State<SwitchUnit>,
    private val counterOptions: CounterOptions,
    private val deleteModeClick: () -> Unit,
    private val setCount: (Double) -> Double,
    private val basketSource: BasketSource,
    private val calculateChange: (Double, ChangeMode, SwitchUnit) -> Double,
    private val item: Any?,
    private val wasItemAmountZero: MutableState<Boolean>,
    private val priceLadder: Boolean,
    private val tooltipState: MutableState<BaseTooltip>,
    private val basketTypeState: State<BasketType>,
    private val hitsLimitCount: Double?,
    private val unitShown: String,
    private val hasInternetConnectionState: State<Boolean>,
    private val productWasBudgeted: Boolean,
    private val defaultOnFocusChanged: (FocusState) -> Unit,
    private val localFocusManager: FocusManager,
    private val regex: Regex,
    private val interactionSource: MutableInteractionSource,
    private val visibleTextFieldState: MutableState<Boolean>,
    private val isFocusedState: State<Boolean>,
    private val previousTextFieldValue: MutableState<TextFieldValue>,
    private val userChangedTextState: MutableState<Boolean>,
) {
    // Because this is the invoke operator, callers write `content(modifier)`. It must be called
    // from a composable context, since it emits UI.
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The override applies only to composables inside this block. Text fields elsewhere keep
        // the surrounding selection colors.
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColor) {
            // Arguments are passed by name because several parameters share a type. For example,
            // wasItemAmountZero, visibleTextFieldState and userChangedTextState are all
            // MutableState<Boolean>, and positional passing could swap them silently. Any
            // parameter added to CounterSelectionContent must also be added to this constructor
            // and forwarded here.
            CounterSelectionContent(
                modifier = modifier,
                scope = scope,
                textFieldValue = textFieldValue,
                palette = palette,
                textFieldFocusRequester = textFieldFocusRequester,
                config = config,
                updatedItem = updatedItem,
                unitState = unitState,
                counterOptions = counterOptions,
                deleteModeClick = deleteModeClick,
                setCount = setCount,
                basketSource = basketSource,
                calculateChange = calculateChange,
                item = item,
                wasItemAmountZero = wasItemAmountZero,
                priceLadder = priceLadder,
                tooltipState = tooltipState,
                basketTypeState = basketTypeState,
                hitsLimitCount = hitsLimitCount,
                unitShown = unitShown,
                hasInternetConnectionState = hasInternetConnectionState,
                productWasBudgeted = productWasBudgeted,
                defaultOnFocusChanged = defaultOnFocusChanged,
                localFocusManager = localFocusManager,
                regex = regex,
                interactionSource = interactionSource,
                visibleTextFieldState = visibleTextFieldState,
                isFocusedState = isFocusedState,
                previousTextFieldValue = previousTextFieldValue,
                userChangedTextState = userChangedTextState,
            )
        }
    }
}
