/*
 * Draws a rounded, bordered search input in one row: optional leading icons, an optional label,
 * the text field with a hint or a one-line read-out of its text, then trailing icons and a loading
 * indicator. A local focus flag, set only by the text field's focus callback, drives the text
 * color, the border width and color, and whether the typed text is swapped for that read-out. Side
 * effects can clear focus when the keyboard reports closed, and can request focus and open the
 * keyboard when the field first appears.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Several defaults derive from other arguments: borderColor is mainGreen when there is text and
 * the field is not readOnly (value "a" gives mainGreen, "" gives grayBE), focusedBorderColor
 * copies borderColor, and showKeyboard copies requestFocus; effectKey and focusRequester are
 * remembered, so their defaults stay stable across recompositions.
 */
@Composable
fun HurtSearchEditField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    hint: String? = null,
    textColor: Color = gray75,
    focusedTextColor: Color = textColor,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    height: Dp = 48.dp,
    borderWidth: Dp = 1.dp,
    focusedBorderWidth: Dp = 2.dp,
    borderColor: Color = if (value.text.isNotEmpty() && !readOnly) mainGreen else grayBE,
    focusedBorderColor: Color = borderColor,
    errorColor: Color = red,
    backgroundColor: Color = white,
    shape: Shape = RoundedCornerShape(24.dp),
    effectKey: Any = remember { Any() },
    isLoading: Boolean = false,
    requestFocus: Boolean = false,
    showKeyboard: Boolean = requestFocus,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hideKeyboardWhenClosed: Boolean = true,
    startIcons: List<SearchIcon> = emptyList(),
    endIcons: List<SearchIcon> = emptyList(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    hideTextWhenUnfocused: Boolean = false,
    label: String = "",
    fieldOptions: HurtSearchEditFieldOptions = HurtSearchEditFieldOptions(),
) {
    // Starts false, so the first frame always uses the unfocused color, border and text masking
    // until the text field reports focus.
    val isFocused = remember { mutableStateOf(false) }
    // Only read by the effect below when hideKeyboardWhenClosed is true; the delegated value is
    // treated as a boolean.
    val keyboardOpened by keyboardAsState()
    // The style is rebuilt when focus, textColor or focusedTextColor changes.
    val textStyle by remember(isFocused.value, textColor, focusedTextColor) {
        mutableStateOf(
            styleBodySmallRegularClean.copy(
                color = when {
                    isFocused.value -> focusedTextColor
                    else -> textColor
                }
            )
        )
    }
    // Because the condition is read during composition, toggling hideKeyboardWhenClosed adds or
    // removes this effect.
    if (hideKeyboardWhenClosed) {
        val focusManager = LocalFocusManager.current
        // Keyed on keyboardOpened, so it restarts on each change and also runs once on entry with
        // the current value.
        LaunchedEffect(keyboardOpened) {
            if (!keyboardOpened) {
                // Goes through the shared focus manager, so this clears focus for whatever holds
                // it, not only this field.
                focusManager.clearFocus()
            }
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // When hidden, the field gets empty text but keeps the original selection and composition; the
    // real text is drawn by the overlay in the Box below.
    val v = if (hideTextWhenUnfocused && !isFocused.value) TextFieldValue("", value.selection, value.composition) else value
    // Border color priority is focused, then error, then normal: with isError true an unfocused
    // field is errorColor while a focused one is focusedBorderColor. Vertical padding of 12.dp is
    // added only for top alignment, and clip after background keeps the children inside the shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .border(
                width = if (isFocused.value) focusedBorderWidth else borderWidth,
                color = if (isFocused.value) focusedBorderColor else if (isError) errorColor else borderColor,
                shape = shape
            )
            .background(color = backgroundColor, shape = shape)
            .clip(shape)
            .padding(
                horizontal = fieldOptions.horizonalPadding,
                vertical = if (fieldOptions.verticalAlignment == Alignment.Top) 12.dp else 0.dp
            ),
        verticalAlignment = fieldOptions.verticalAlignment,
        horizontalArrangement = Arrangement.Start
    ) {
        // Icons with a null icon are skipped, and unlike the end icons the visible flag is not
        // checked here. Padding comes before size, so each takes 8.dp plus its size (default
        // 20.dp), and the click area covers only the sized icon.
        startIcons.forEachIndexed { _, searchIcon ->
            searchIcon.icon?.let { icon ->
                val modifierFinial = if (searchIcon.onClick != null) {
                    Modifier.clickable(onClick = searchIcon.onClick)
                } else {
                    Modifier
                }
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(searchIcon.size ?: 20.dp)
                        .then(modifierFinial),
                    tint = searchIcon.tint
                )
            }
        }
        // Uses the same focus-dependent textStyle as the field, so the label changes color with
        // focus.
        if (label.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = label,
                style = textStyle
            )
        }
        // weight(1f) gives this Box all width left after the icons and label; the field, masked
        // text and hint are stacked at its top start.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, end = 4.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Edits go straight to the caller; the field shows v, which is empty only while
            // unfocused and masking is on.
            BasicTextField(
                value = v,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Writing this state recomposes the style, border and masking; the
                        // caller's callback fires for every focus event.
                        isFocused.value = it.isFocused
                        onFocusChanged?.invoke(it.isFocused)
                    },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = fieldOptions.singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource
            )
            // Shows exactly when the field was emptied by masking and there is real text to show.
            if (hideTextWhenUnfocused && !isFocused.value && value.text.isNotEmpty()) {
                Text(
                    overflow = TextOverflow.Ellipsis, // Add the Ellipsis overflow
                    softWrap = false, // Ensure the text does not wrap
                    maxLines = 1, // Limit to a single line
                    text = value.text,
                    style = textStyle
                )
            }
            // Checks value rather than v, so a field whose text is only masked never shows the
            // hint. The explicit gray75 color takes precedence over any color in hintStyle.
            if (!hint.isNullOrEmpty() && value.text.isEmpty()) {
                Text(
                    overflow = TextOverflow.Ellipsis, // Add the Ellipsis overflow
                    softWrap = false, // Ensure the text does not wrap
                    maxLines = 1, // Limit to a single line
                    text = hint,
                    color = gray75,
                    style = fieldOptions.hintStyle
                )
            }
        }
        // Skipped in preview, where there is no focus system or keyboard. Keyed on effectKey,
        // whose default is remembered, so with the default this effect runs once when the field
        // enters composition and is not restarted by recomposition.
        if (!LocalInspectionMode.current) {
            // requestFocus is read when the effect starts, so changing it later does nothing
            // unless focusRequester or effectKey change; passing a new effectKey re-runs the focus
            // request.
            LaunchedEffect(key1 = focusRequester, key2 = effectKey) {
                if (requestFocus) {
                    focusRequester.requestFocus()
                    // Gives focus time to settle before asking for the keyboard; the controller
                    // may be null, in which case nothing is shown.
                    delay(100)
                    if (showKeyboard) {
                        keyboardController?.show()
                    }
                }
            }
        }
        // Not guarded by inspection mode and keyed on Unit, so it runs when requestFocus is true
        // on entry and again whenever requestFocus flips from false back to true.
        if (requestFocus) {
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
        // A hidden icon is replaced by a Spacer with the same padding and size (default 12.dp), so
        // the row layout does not shift when visibility changes.
        if (endIcons.isNotEmpty()) {
            endIcons.forEachIndexed { _, searchIcon ->
                searchIcon.icon?.let { icon ->
                    if (searchIcon.visible) {
                        val modifierFinial = if (searchIcon.onClick != null) {
                            Modifier.clickable(onClick = searchIcon.onClick)
                        } else {
                            Modifier
                        }
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = searchIcon.paddingEnd)
                                .padding(searchIcon.padding)
                                .size(searchIcon.size ?: 12.dp)
                                .rotate(searchIcon.rotation)
                                .then(modifierFinial),
                            tint = searchIcon.tint
                        )
                    } else {
                        Spacer(
                            modifier = Modifier
                                .padding(end = searchIcon.paddingEnd)
                                .padding(searchIcon.padding)
                                .size(searchIcon.size ?: 12.dp)
                        )
                    }
                }
            }
            // Only reached when endIcons is non-empty, so isLoading has no visible effect without
            // end icons. Padding is applied inside the 35.dp size, leaving 30.dp of width for the
            // content.
            if (isLoading) {
                LoadingGif(
                    Modifier
                        .size(35.dp)
                        .padding(end = 5.dp)
                )
            }
        }
    }
}
