/*
 * Renders a phone number input made of a clickable country selector (optional flag, down arrow and
 * dial prefix) followed by a numeric text field with an optional hint. The caller owns every
 * MutableState passed in: the composable reads selectedCountry, writes the formatted number into
 * text, sets inputState to MODIFIED on each edit and writes dropdownHeight whenever the selector
 * is laid out. Each edit goes through setNumber, both when the field first enters composition and
 * in updateNumberText. Focus requests, and optionally the soft keyboard, are driven by
 * LaunchedEffects keyed on the focus requester and key.
 */
package com.fendedex.fenix.v2.presentation.components.phoneInput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.fenixClearFocusOnKeyboardDismiss
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.base.fenixDisabledVerticalPointerInputScroll
import com.fendedex.fenix.v2.presentation.base.fenixGetWindowBounds
import com.fendedex.fenix.v2.presentation.theme.FenixLoginHintStyle as fenixLoginHintStyle
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular as fenixStyleBodyRegular
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.delay
import net.rimoto.intlphoneinput.Country

/**
 * The default key is a remembered object, so it stays stable across recompositions; passing a new
 * key value restarts the focus effect below and requests focus again.
 */
@Composable
fun FenixPhoneInputUI(selectCountry: () -> Unit,
                      dropdownHeight: MutableState<Dp?>,
                      selectedCountry: MutableState<Country?>,
                      prefixNumber: String,
                      text: MutableState<TextFieldValue>,
                      countries: FenixCountriesFetcher.CountryList,
                      phoneUtil: PhoneNumberUtil,
                      inputState: MutableState<FenixPhoneNumberInputState>,
                      enabled: Boolean,
                      requestFocus: Boolean,
                      key: Any = remember { Any() },
                      showKeyboard: Boolean,
                      onFocusChange: (Boolean) -> Unit = {},
                      onInputChanged: () -> Unit = {},
                      hint: String? = null,
                      onTextValueChange: (TextFieldValue) -> Unit = {}) {
    // Runs once when the composable enters composition, so text supplied by the caller is
    // formatted before the first edit, with the cursor placed after the last character.
    LaunchedEffect(
        Unit
    ) {
        val onFormattedText = setNumber(text.value.text, countries, selectedCountry, phoneUtil)
        text.value = text.value.copy(
            text = onFormattedText, selection = TextRange(onFormattedText.length)
        )
    }
    val context = LocalContext.current
    val density = LocalDensity.current
    val rootView = LocalView.current.rootView
    // Window bounds are in pixels; their height is converted to dp here and later passed to
    // updateDropdownHeight as a raw dp value.
    val windowBounds = rootView.fenixGetWindowBounds()
    val screenHeight: Dp = with(density) {
        (windowBounds.bottom - windowBounds.top).toDp()
    }
    // Remembered so the same requester stays attached to the text field across recompositions; the
    // effects run after composition, when the focusRequester modifier is already applied.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping anywhere on the selector calls selectCountry. Every time its layout position is
        // reported, the space below it is recomputed into dropdownHeight.
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .fenixClickableNoRipple { selectCountry() }
                .onGloballyPositioned {
                    updateDropdownHeight(density, dropdownHeight, screenHeight.value, it)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no selected country, only the arrow and prefix are shown. Color.Unspecified
            // leaves the flag drawable's own colors untinted.
            selectedCountry.value?.let { country ->
                Icon(
                    painter = painterResource(id = country.getFlagResource(context)),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(16.dp),
                    tint = Color.Unspecified
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(12.dp),
                tint = Color.Black
            )
            Text(
                text = prefixNumber, modifier = Modifier.padding(end = 4.dp),
                style = fenixStyleBodyRegular
            )
        }
        // Keyed on onFocusChange, so a new callback from the caller produces a new listener, while
        // an unchanged callback reuses the old one.
        val onPasswordValueChange: (FocusState) -> Unit = remember(onFocusChange) {
            { focusState ->
                onFocusChange(focusState.hasFocus)
            }
        }
        
        // Clear focus when an IME action is triggered
        val onDoneAction = remember(focusManager) {
            { _: KeyboardActionScope ->
                focusManager.clearFocus()
            }
        }

        Box(
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // The field always shows text.value. Every keystroke or selection change is routed
            // through updateNumberText, which stores the formatted value back into text.
            BasicTextField(
                value = text.value,
                onValueChange = { it: TextFieldValue ->
                    updateNumberText(
                        countries, selectedCountry, phoneUtil, text, inputState, onInputChanged,
                        onTextValueChange, it
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .fenixDisabledVerticalPointerInputScroll()
                    .fenixClearFocusOnKeyboardDismiss()
                    .onFocusChanged(onPasswordValueChange),
                enabled = enabled,
                textStyle = fenixStyleBodyRegular,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onAny = onDoneAction)
            )
            // The hint is drawn in the same Box over the empty field, only when a non-empty hint
            // is given and the current text is empty.
            if (hint.isNullOrEmpty().not() && text.value.text.isEmpty()) {
                Text(
                    text = hint.orEmpty(),
                    modifier = Modifier,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = fenixLoginHintStyle
                )
            }
        }
        
        // Skipped in inspection mode so previews do not request focus. When requestFocus is true,
        // the keyboard is shown 100 ms after focus is requested, and only if showKeyboard is set
        // and a keyboard controller exists.
        if (LocalInspectionMode.current.not()) {
            LaunchedEffect(
                focusRequester,
                key
            ) {
                if (requestFocus) {
                    focusRequester.requestFocus()
                    delay(100)
                    if (showKeyboard) {
                        keyboardController?.show()
                    }
                }
            }
        }
        // This effect is keyed on Unit, so it runs once when the block enters composition,
        // including in inspection mode. If requestFocus turns true later, it runs at that point.
        if (requestFocus) {
            // Separate effect to request focus on initial composition
            LaunchedEffect(
                Unit
            ) {
                focusRequester.requestFocus()
            }
        }
    }
}


/**
 * Computes the height left between the bottom of the selector and the bottom of the window, all in
 * dp. For example, with screenHeight 800, selector top at 600 and height 40, dropdownHeight
 * becomes 800 − (40 + 600) = 160 dp.
 */
private fun updateDropdownHeight(
    density: Density,
    dropdownHeight: MutableState<Dp?>,
    screenHeight: Float,
    it: LayoutCoordinates
) {
    val topOffset: Dp = with(density) { it.positionInWindow().y.toDp() }
    dropdownHeight.value = Dp(screenHeight - (with(density) {
        it.size.height.toDp()
    } + topOffset).value)
}

/** Formats the entered number, updates the field and marks the input as modified. */
private fun updateNumberText(
    countries: FenixCountriesFetcher.CountryList,
    selectedCountry: MutableState<Country?>,
    phoneUtil: PhoneNumberUtil,
    text: MutableState<TextFieldValue>,
    inputState: MutableState<FenixPhoneNumberInputState>,
    onInputChanged: () -> Unit,
    onTextValueChange: (TextFieldValue) -> Unit,
    newText: TextFieldValue
) {
    // If formatting changed the text, the cursor jumps to the end; otherwise the user's selection
    // is kept. For example, typing a digit that setNumber turns into a 5-character formatted
    // string puts the cursor at 5, while moving the cursor in unchanged text keeps that position.
    val onFormattedText = setNumber(newText.text, countries, selectedCountry, phoneUtil)
    text.value = newText.copy(
        text = onFormattedText, selection = when {
            newText.text != onFormattedText -> TextRange(onFormattedText.length)
            else -> newText.selection
        }
    )
    // This is set on every value change, including selection-only changes, because onValueChange
    // also fires for those.
    inputState.value = FenixPhoneNumberInputState.MODIFIED
    onInputChanged()
    // The callback receives newText as typed, not the formatted value stored in text.
    onTextValueChange(newText)
}
