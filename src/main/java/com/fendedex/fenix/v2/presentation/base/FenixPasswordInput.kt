/*
 * Draws a single-line password field: an optional label, a rounded bordered row with the text
 * field, a hint shown while the text is empty and a show/hide toggle, and an optional error
 * caption below. The caller can pass the text, visibility and input-state holders as MutableState
 * and read them back; otherwise remembered local defaults are used. Typing sets the input state to
 * MODIFIED. With keyboard observation on, closing the keyboard settles the state to EMPTY, ERROR
 * or COMPLETED. Focus changes drive the border, the caller's focus callback and a delayed
 * bring-into-view scroll.
 */
package com.fendedex.fenix.v2.presentation.base

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneNumberInputState as FenixLoginInputState
import com.fendedex.fenix.v2.presentation.theme.FenixLoginHeaderStyle as fenixLoginHeaderStyle
import com.fendedex.fenix.v2.presentation.theme.FenixLoginHintStyle as fenixLoginHintStyle
import com.fendedex.fenix.v2.presentation.theme.FenixLoginTextStyle as fenixLoginTextStyle
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionSemiBold as fenixStyleCaptionSemiBold

import com.fendedex.fenix.v2.presentation.theme.FenixGrayBE as fenixGrayBE
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Several defaults are derived from earlier parameters when the call is made. borderColor is
 * fenixMainGreen once value holds any text and fenixGrayBE while it is empty. focusedBorderColor
 * falls back to that result. showKeyboard copies requestFocus. onBringIntoView closes over the
 * scope and bringIntoViewRequester that were actually passed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FenixPasswordInput(
    modifier: Modifier = Modifier,
    value: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("")) },
    onValueChange: (TextFieldValue) -> Unit = {},
    hintText: String? = null,
    labelText: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    height: Dp = 48.dp,
    borderWidth: Dp = 1.dp,
    focusedBorderWidth: Dp = borderWidth,
    borderColor: Color = if (value.value.text.isNotEmpty()) fenixMainGreen else fenixGrayBE,
    focusedBorderColor: Color = borderColor,
    errorColor: Color = fenixRed,
    backgroundColor: Color = fenixWhite,

    shape: Shape = RoundedCornerShape(24.dp),
    effectKey: Any = remember { Any() },
    requestFocus: Boolean = false,
    showKeyboard: Boolean = requestFocus,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    observeKeyboard: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Password,
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusChange: ((Boolean) -> Unit)? = null,
    isValid: Boolean = true,
    inputState: MutableState<FenixLoginInputState> = remember { mutableStateOf(FenixLoginInputState.EMPTY) },
    showVisibilityToggle: Boolean = true,
    passwordVisible: MutableState<Boolean> = remember { mutableStateOf(false) },
    isError: Boolean = false,
    scope: CoroutineScope = rememberCoroutineScope(),
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    onBringIntoView: ((FocusState) -> Unit)? = {
        if (it.isFocused) {
            // This runs only on focus gain, since losing focus does nothing. The scroll waits 500
            // ms and runs in scope. Passing null as onBringIntoView turns the scroll off entirely.
            scope.launch {
                delay(500)
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
) {

    // This is written only by onFocusChanged below. It drives the border colour and width and can
    // hide the error caption while the field is focused.
    var isFocused = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // observeKeyboard is read on every composition. Switching it adds or removes the keyboard
    // effect instead of pausing it.
    if (observeKeyboard) {
        val isKeyboardOpen by fenixKeyboardAsState()
        // Once the keyboard closes, settle the input state from the current text and validity
        LaunchedEffect(isKeyboardOpen) {
            // Opening the keyboard changes nothing, so the state can stay MODIFIED while typing.
            // It is only resolved when the keyboard goes from open to closed.
            if (!isKeyboardOpen) {
                // Emptiness is checked before validity, so an empty field becomes EMPTY even when
                // isValid is false. For example, text "abc" with isValid false becomes ERROR, and
                // with isValid true becomes COMPLETED.
                if (value.value.text.isEmpty()) {
                    inputState.value = FenixLoginInputState.EMPTY
                } else if (!isValid) {
                    inputState.value = FenixLoginInputState.ERROR
                } else {
                    inputState.value = FenixLoginInputState.COMPLETED
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        labelText?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = fenixLoginHeaderStyle
            )
        }
        // The order of the branches decides the colour. Focused and valid gives
        // focusedBorderColor. Invalid gives errorColor whether focused or not, so a focused
        // invalid field shows errorColor. Anything else gives borderColor.
        val currentBorderColor = when {
            isFocused.value && isValid -> focusedBorderColor
            isValid.not() -> errorColor
            else -> borderColor
        }

        // The width depends only on focus, not on validity. An invalid unfocused field keeps the
        // plain borderWidth.
        val currentBorderWidth = if (isFocused.value) focusedBorderWidth else borderWidth
        // The top padding sits outside the border. The background and clip use the same shape as
        // the border, and the 4 dp horizontal padding is inside it.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(height)
                .border(currentBorderWidth, currentBorderColor, shape)
                .background(
                    color = backgroundColor,
                    shape = shape,
                )
                .clip(shape)
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text area all the width the toggle button does not use.
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The field only displays value.value and never writes it. The caller's
                // onValueChange must store the new value, or typed text does not appear. With the
                // default empty callback, the input stays unchanged. The caller's callback runs
                // before the state is set to MODIFIED.
                BasicTextField(
                    value = value.value,
                    onValueChange = {
                        onValueChange(it)
                        inputState.value = FenixLoginInputState.MODIFIED
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onFocusChanged {
                            // Local focus is recorded first, then the caller is told, then the
                            // bring-into-view handler gets the full FocusState.
                            isFocused.value = it.isFocused
                            onFocusChange?.invoke(it.isFocused)
                            onBringIntoView?.invoke(it)
                        }
                        .fenixClearFocusOnKeyboardDismiss(),
                    enabled = enabled,
                    readOnly = false,
                    textStyle = fenixLoginTextStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    interactionSource = interactionSource
                )
                // The hint is drawn in the same Box after the field, so it overlaps the field at
                // top start. It disappears as soon as one character is entered. A null or empty
                // hint draws nothing.
                if (!hintText.isNullOrEmpty() && value.value.text.isEmpty()) {
                    Text(
                        text = hintText,
                        style = fenixLoginHintStyle,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

            }
            if (showVisibilityToggle) {
                // The toggle flips the shared passwordVisible state. That switches the field
                // between masked and plain text and picks the matching icon.
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(
                        painter = painterResource(
                            id = if (passwordVisible.value)
                                R.drawable.fenix_icon_preview else R.drawable.fenix_icon_preview_hide
                        ),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 1.dp)
                    )
                }
            }


            if (LocalInspectionMode.current.not()) {
                // Keyed on focusRequester and effectKey, so focus is requested again whenever the
                // caller supplies a new effectKey. The default effectKey is a remembered Any(), so
                // it stays the same across recompositions. Skipped in previews, where there is no focus system or
                // keyboard.
                LaunchedEffect(focusRequester, key2 = effectKey) {
                    // With requestFocus false this effect does nothing. When true, focus is
                    // requested first, then after 100 ms the keyboard is shown if showKeyboard is
                    // set. keyboardController may be null, and then no keyboard is shown.
                    if (requestFocus) {
                        focusRequester.requestFocus()
                        delay(100)
                        if (showKeyboard) keyboardController?.show()
                    }
                }
            }
            // This effect is keyed on Unit, so it runs once when first composed with requestFocus
            // true. A new effectKey does not restart it, and it is not skipped in inspection mode.
            if (requestFocus) {
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        }
        // There are two ways to show the caption, and both need a non-empty errorText. The first
        // is a settled ERROR state while unfocused. For example, after the keyboard closes on
        // invalid text, refocusing the field hides the caption again. The second is isValid false
        // together with isError, which shows the caption regardless of focus or input state.
        if (((inputState.value == FenixLoginInputState.ERROR && isFocused.value.not() && !errorText.isNullOrEmpty()))
            || (isValid.not() && isError && !errorText.isNullOrEmpty())) {
            Text(
                text = errorText ?: "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = fenixRed,
                style = fenixStyleCaptionSemiBold
            )
        }
    }
}
