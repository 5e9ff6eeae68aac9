/*
 * Shows an alert amount in a settings screen as a counter row: a minus circle, an editable numeric
 * field and a plus circle. The count is held in `number`, which starts at `item.amount` and starts
 * again from it whenever a different item is passed. Button taps change `number` at once, while
 * typed text is only stored in `textFieldValue` and marked dirty until the field loses focus, when
 * it is parsed into `number`. Each committed change goes to `item.onChangeAmount` and then
 * `onChange`, and a `LaunchedEffect` on `number` writes the new value back into the field text.
 */
package pl.lanrator.ui.screens.settings.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.base.selectAllOnFocus
import pl.lanrator.ui.components.offer.counter.CounterCircle
import pl.lanrator.ui.components.offer.counter.CounterOptions
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.CounterHeight as counterHeight
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SettingsAlertCounter(
    modifier: Modifier,
    palette: CounterViewColorPalette = CounterViewColorPalette.Default,
    options: CounterOptions = CounterOptionsDefaults.getDefaultOptions(),
    item: SettingsItem.AlertSelector,
    onChange: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = FocusRequester()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val coroutineScope = rememberCoroutineScope()
    // Commas are turned into dots before this check, so it accepts digits with at most one dot:
    // "1,5" becomes "1.5" and passes, while "1.5.2" or "12a" is rejected.
    val regexNumber = Regex("^[\\d,]*\\.?[\\d,]*\$")

    val focusManager = LocalFocusManager.current
    val keyboardState = keyboardAsState()

    // Keyed on `item`, so passing a different item discards the local count and starts from that
    // item's amount.
    var number by remember(key1 = item) { mutableIntStateOf(item.amount) }
    // The "0" shows only until the `LaunchedEffect` on `number` runs on first composition and
    // replaces it with the real amount.
    val textFieldValue = remember { mutableStateOf(TextFieldValue("0")) }

    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Once focused, wait for the keyboard to appear before bringing the field into view
    val onFocusChanged: (FocusState) -> Unit = remember(coroutineScope, bringIntoViewRequester) {
        { state ->
            if (state.isFocused) {
                coroutineScope.launch {
                    // The wait lets the keyboard open and the layout shrink first. Without it,
                    // `bringIntoView` would measure against the old layout, and the field could
                    // still end up under the keyboard.
                    delay(500)
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
    }

    LaunchedEffect(keyboardState.value) {
        // When the keyboard is dismissed without pressing Done, clearing focus sends the field
        // through `textFieldFocusChanged`, so a pending typed value is still committed.
        if (!keyboardState.value) {
            focusManager.clearFocus()
        }
    }

    LaunchedEffect(key1 = number) {
        // Keeps the text in step with the count after button taps or a commit: `number` 3 shows
        // "3".
        textFieldValue.value = TextFieldValue("$number")
    }

    /*Button onClick functions
     */
    val decrement = decrement@{
        // Sets a floor at zero. At 0 a tap does nothing and sends no callbacks.
        if (number <= 0) return@decrement
        number--
        item.onChangeAmount(number)
        onChange()
        // Both buttons set this shared flag after every change they make. `increment` has no upper
        // bound.
        Cfg.Flags.actionTakenOnScreen = true
    }
    val increment = {
        number++
        item.onChangeAmount(number)
        onChange()
        Cfg.Flags.actionTakenOnScreen = true
    }

    // This dirty flag is set only by accepted keystrokes. Without it, simply focusing and leaving
    // the field would report the unchanged amount again.
    val textFieldChanged = remember { mutableStateOf(false) }
    fun textFieldFocusChanged(
        state: FocusState,
    ) {
        // Commits only when focus is leaving and an edit is pending. Text "12" gives 12, and empty
        // text gives 0 because `toIntOrNull` returns null.
        if (!state.isFocused && textFieldChanged.value) {
            textFieldChanged.value = false
            number = textFieldValue.value.text.toIntOrNull() ?: 0
            item.onChangeAmount(number)
            onChange()
        }
        // Focusing the field counts as an action on the screen even if nothing is typed. The
        // scroll-into-view handler runs on every focus change, but it only acts on gaining focus.
        if (state.isFocused) Cfg.Flags.actionTakenOnScreen = true
        onFocusChanged(state)
    }

    fun textChanged(data: TextFieldValue) {
        val checkedText = data.text.replace(',', '.')
        // Rejected input is dropped, so the field keeps its previous text and the dirty flag is
        // left unchanged.
        if (!regexNumber.matches(checkedText)) return
        textFieldValue.value = data.copy(text = checkedText)
        textFieldChanged.value = true
    }

    val firstColorMap = palette.minusPalette
    // The plus circle keeps the rest of `plusPalette` but always uses white content on green,
    // whatever the palette says.
    val secondColorMap: IconColorPalette = palette.plusPalette
        .copy(
            content = White,
            background = AdditionalGreen,
        )
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .height(counterHeight)
                .counterBorder(White, palette.countBorder),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier.padding(2.dp),
            ) {
                CounterCircle(
                    palette = firstColorMap,
                    isPlus = false,
                    onSingleTap = decrement,
                )
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // When `options.editable` is false, the field cannot be edited and only the
                // buttons change the count.
                BasicTextField(
                    modifier = Modifier
                        .selectAllOnFocus(coroutineScope, textFieldValue)
                        .fillMaxWidth()
                        .background(White)
                        .focusRequester(focusRequester)
                        .onFocusChanged { state -> textFieldFocusChanged(state) },
                    value = textFieldValue.value,
                    onValueChange = { data -> textChanged(data) },
                    enabled = options.editable,
                    textStyle = styleBodySmallBoldCentered.copy(color = Black),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions {
                        // Done only clears focus. The commit itself happens in
                        // `textFieldFocusChanged` when focus is lost.
                        focusManager.clearFocus()
                    },
                    singleLine = true,
                    interactionSource = interactionSource,
                )
            }

            Box(
                modifier = Modifier.padding(2.dp),
            ) {
                CounterCircle(
                    palette = secondColorMap,
                    isPlus = true,
                    onSingleTap = increment,
                )
            }
        }
    }
}

/**
 * Clips, fills and borders with the same shape so the fill and the outline share the same rounded
 * corners. The call above passes `palette.countBorder` for the outline, which replaces the
 * `GrayD8` default.
 */
private fun Modifier.counterBorder(
    backgroundColor: Color = White,
    borderColor: Color = GrayD8,
    shape: Shape = RoundedCornerShape(40.dp),
) = this
    .clip(shape = shape)
    .background(backgroundColor, shape)
    .border(1.dp, borderColor, shape)
