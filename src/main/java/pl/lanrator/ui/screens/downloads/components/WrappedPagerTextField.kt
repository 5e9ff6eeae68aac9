/*
 * Draws a white pill of fixed height holding a number-keyboard text field that is only as wide as
 * its text needs. The caller's MutableState supplies the shown value, and edits go only to
 * onValueChange, so the caller must write each new value back into that state for typing to
 * appear. On entry the field can request focus and, after a short pause, show the keyboard. Any
 * keyboard action clears focus, and each focus change reaches the caller as a plain boolean.
 */
package pl.lanrator.ui.screens.downloads.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import pl.lanrator.ui.base.clearFocusOnKeyboardDismiss
import pl.lanrator.ui.base.selectAllOnFocus
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Left to their defaults, the value starts at "0" and edits are dropped, so the text never
 * changes. A new Any() is made on every call, so without a stable focusRequesterKey the focus
 * effect below restarts on each recomposition.
 */
@Composable
fun WrappedPagerTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    focusRequesterKey: Any = Any(),
    requestFocus: Boolean = false,
    showKeyboardOnFocus: Boolean = requestFocus,
    state: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("0")) },
    onValueChange: (TextFieldValue) -> Unit = ::ignoreTextValueChange,
    onFocusChanged: (Boolean) -> Unit = ::ignoreBooleanChange,
    style: TextStyle = styleBodySmallBoldClean,
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager: FocusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(40.dp))
            .background(white)
            .padding(horizontal = 8.dp, vertical = 0.dp)
    ) {
        // Keyed on focusManager so the bound reference stays the same object across recompositions
        // while the manager is unchanged.
        val clearFocus = remember(focusManager) { focusManager::clearFocusOnDone }
        // onAny runs for every IME action, not only Done, so whichever key the keyboard sends
        // drops focus.
        val actions = KeyboardActions(onAny = clearFocus)
        val options = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )
        // Converts the caller's boolean callback into the FocusState form that the onFocusChanged
        // modifier expects, and stays the same object while onFocusChanged is unchanged.
        val focusChanged = remember(onFocusChanged) { onFocusChanged::notifyFocusChanged }

        BasicTextField(
            value = state.value,
            onValueChange = onValueChange,
            textStyle = style,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged(focusChanged)
                .width(IntrinsicSize.Min)
                .align(Alignment.CenterVertically)
                .clearFocusOnKeyboardDismiss()
                .selectAllOnFocus(coroutineScope, state),
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = false,
            enabled = enabled,
            interactionSource = interactionSource
        )

        // Skipped in inspection mode, so requesting focus and showing the keyboard never run
        // there.
        if (!LocalInspectionMode.current) {
            // A new focusRequesterKey restarts this effect and repeats the focus-then-keyboard
            // step. requestFocus and showKeyboardOnFocus are read from the composition that
            // launched it.
            LaunchedEffect(focusRequester, focusRequesterKey) {
                if (!requestFocus) return@LaunchedEffect
                focusRequester.requestFocus()
                // Let the focus settle before showing the keyboard
                delay(100)
                if (showKeyboardOnFocus) {
                    keyboard?.show()
                }
            }
        }

        // Keyed on Unit, so this runs only when requestFocus first turns true in the composition,
        // and it also runs in inspection mode. On first entry outside inspection mode, both
        // effects ask for focus.
        if (requestFocus) {
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Do-nothing defaults for the two callbacks.
 */
private fun ignoreTextValueChange(value: TextFieldValue) = Unit
private fun ignoreBooleanChange(value: Boolean) = Unit
private fun ((Boolean) -> Unit).notifyFocusChanged(
    state: FocusState
) = invoke(state.isFocused)

/**
 * Takes the action scope as a plain parameter, so the bound reference fits onAny's function type.
 * The scope itself is not used.
 */
private fun FocusManager.clearFocusOnDone(scope: KeyboardActionScope) {
    this.clearFocus()
}
