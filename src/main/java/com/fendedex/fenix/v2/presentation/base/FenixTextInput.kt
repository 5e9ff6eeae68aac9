/*
 * Wraps a single-line Compose text field with an optional label above, a hint overlay while the
 * text is empty, a border coloured by error state and an optional error caption below. The caller
 * owns the text: each edit marks the shared inputState as MODIFIED and hands the text, cut to
 * maxLength, back through onValueChange. With observeKeyboard on, hiding the keyboard settles
 * inputState to ERROR, EMPTY or COMPLETED, and ERROR can then reveal the error caption. Focus is
 * requested through focusRequester when requestFocus is set, and the soft keyboard can be shown
 * after it.
 */
package com.fendedex.fenix.v2.presentation.base

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneNumberInputState as FenixLoginInputState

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.theme.FenixLoginHeaderStyle as fenixLoginHeaderStyle
import com.fendedex.fenix.v2.presentation.theme.FenixLoginHintStyle as fenixLoginHintStyle
import com.fendedex.fenix.v2.presentation.theme.FenixLoginTextStyle as fenixLoginTextStyle
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionSemiBold as fenixStyleCaptionSemiBold
import kotlinx.coroutines.delay
import com.fendedex.fenix.v2.presentation.theme.FenixGrayBE as fenixGrayBE
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * borderColor defaults to green once the text is non-empty and gray while it is empty. The default
 * focusKey is a remembered object, so the keyed focus effect below runs once unless the caller
 * passes a new key.
 */
@Composable
fun FenixTextInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit = { },
    hint: String? = null,
    label: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    height: Dp = 48.dp,
    borderWidth: Dp = 1.dp,
    focusedBorderWidth: Dp = borderWidth,
    borderColor: Color = if (value.text.isNotEmpty()) fenixMainGreen else fenixGrayBE,
    isValid: Boolean = false,
    defaultBorderColor: Color = borderColor,
    errorColor: Color = fenixRed,
    backgroundColor: Color = fenixWhite,
    shape: Shape = RoundedCornerShape(24.dp),
    focusKey: Any = remember { Any() },
    requestFocus: Boolean = false,
    showKeyboard: Boolean = requestFocus,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    observeKeyboard: Boolean = true,
    keepFocus: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusChange: ((Boolean) -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    showError: Boolean = false,
    inputState: MutableState<FenixLoginInputState> = remember { mutableStateOf(FenixLoginInputState.EMPTY) },
    maxLength: Int = Int.MAX_VALUE,
) {
    // Set from onFocusChanged; it picks between focusedBorderWidth and borderWidth for the border.
    var isFocused by remember { mutableStateOf(false) }
    var isFocusedLatch by remember { mutableStateOf(false) }

    if (observeKeyboard) {
        val isKeyboardVisible by fenixKeyboardAsState()
        // Settle the input state once the keyboard has been hidden
        LaunchedEffect(isKeyboardVisible, isError) {
            if (!isKeyboardVisible) {
                // isError is checked first, so an empty field that is in error settles to ERROR,
                // not EMPTY. The effect restarts only when keyboard visibility or isError changes,
                // so value is the one in place when the keyboard went away.
                inputState.value = when {
                    isError -> FenixLoginInputState.ERROR
                    value.text.isEmpty() -> FenixLoginInputState.EMPTY
                    else -> FenixLoginInputState.COMPLETED
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                style = fenixLoginHeaderStyle
            )
        }

        // The border turns to errorColor when showError is set, or when isError is set and isValid
        // is not. isValid therefore overrides isError, but it does not override showError.
        Row(
            modifier = Modifier
                .padding(top = if (label != null) 8.dp else 0.dp)
                .fillMaxWidth()
                .height(height)
                .border(
                    color = if ((isError && !isValid) || showError) {
                        errorColor
                    } else {
                        borderColor
                    },
                    shape = shape,
                    width = if (isFocused) focusedBorderWidth else borderWidth
                )
                .background(color = backgroundColor, shape = shape)
                .clip(shape)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val keyboardController = LocalSoftwareKeyboardController.current
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(weight = 1f)
            ) {
                // Every edit sets MODIFIED, even when truncation leaves the text unchanged. With
                // maxLength 4, pasting "123456" passes "1234" to onValueChange.
                BasicTextField(
                    value = value,
                    onValueChange = {
                        inputState.value = FenixLoginInputState.MODIFIED
                        onValueChange(it.copy(text = it.text.take(maxLength)))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester = focusRequester)
                        .onFocusChanged {
                            // Tracks focus locally for the border width and also forwards each
                            // change to the optional callback.
                            isFocused = it.isFocused
                            onFocusChange?.invoke(it.isFocused)
                        }
                        .fenixClearFocusOnKeyboardDismiss(),
                    enabled = enabled,
                    textStyle = fenixLoginTextStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource
                )
                // The hint sits in the same TopStart Box as the field, so it is drawn on top of
                // the empty field. A blank hint string is not drawn.
                if (hint != null && hint.isNotEmpty() && value.text.isEmpty()) {
                    Text(
                        text = hint,
                        style = fenixLoginHintStyle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // This focus effect is not launched in inspection mode.
            if (!LocalInspectionMode.current) {
                // Keyed on focusRequester and focusKey, so it runs again whenever the caller
                // supplies a new focusKey. requestFocus is checked inside, so a new key while
                // requestFocus is false does nothing.
                LaunchedEffect(
                    key1 = focusRequester,
                    key2 = focusKey,
                ) {
                    if (requestFocus) {
                        focusRequester.requestFocus()
                        // Focus is requested first, then the coroutine waits 100 ms before asking
                        // for the keyboard. If no keyboard controller is present, the keyboard is
                        // not shown.
                        delay(100)
                        if (showKeyboard) {
                            keyboardController?.show()
                        }
                    }
                }
            }

            // This second request has no inspection-mode check. Because it is keyed on Unit, it
            // runs each time this branch enters composition: it runs again if requestFocus goes
            // false and then true.
            if (requestFocus) {
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        }

        // The caption appears in three cases: when isError is set without isValid, whatever the
        // error text; when showError is set and there is error text; or when the settled state is
        // ERROR and there is error text. For example, showError true with error "" shows nothing.
        if ((isError && !isValid) || (showError && !error.isNullOrEmpty()) || (inputState.value == FenixLoginInputState.ERROR && !error.isNullOrEmpty())) {
            // In the first case error may still be null, so this check keeps a null message from
            // being drawn.
            if (error != null) {
                Text(
                    text = error,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    color = fenixRed,
                    style = fenixStyleCaptionSemiBold
                )
            }
        }
    }
}
