/*
 * A numeric text field that sizes itself to its content inside a bordered, rounded row. The caller
 * owns the text: the field shows state.value and passes every edit to onValueChange. The
 * keyboard's Done action clears focus and then calls onDone. When requestFocus is set, effects
 * give the field focus and, outside previews, open the soft keyboard shortly afterwards.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import pl.lanrator.ui.base.clearFocusOnKeyboardDismiss
import pl.lanrator.ui.base.disabledHorizontalPointerInputScroll
import pl.lanrator.ui.base.selectAllOnFocus
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleH5Clean

/**
 * Changing lock to a new object restarts the focus effect below, so focus and keyboard can be
 * requested again without leaving composition; showKeyboard follows requestFocus unless given
 * separately.
 */
@Composable
fun HurtEditFieldWithWrapWidth(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    borderWidth: Dp = 1.dp,
    borderColor: Color = GrayBE,
    backgroundColor: Color = White,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp),
    shape: Shape = RoundedCornerShape(40.dp),
    lock: Any = remember { Any() },
    requestFocus: Boolean = false,
    showKeyboard: Boolean = requestFocus,
    state: MutableState<TextFieldValue> = remember {
        // The default state is remembered here and starts as the text "0".
        mutableStateOf(
            TextFieldValue(
                "0"
            )
        )
    },
    onValueChange: (TextFieldValue) -> Unit = { },
    onDone: () -> Unit = { },
) {
    // The same interaction source is handed to the text field, so there is one interaction stream
    // per call.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Border and background use the same shape, and padding sits inside the border. clip comes
    // last, so it cuts the padded content to the shape.
    Row(
        modifier
            .border(width = borderWidth, color = borderColor, shape = shape)
            .background(color = backgroundColor, shape = shape)
            .padding(contentPadding)
            .clip(shape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // IntrinsicSize.Min makes the field only as wide as its text, so the row grows and shrinks
        // as digits are typed.
        BasicTextField(
            value = state.value,
            onValueChange = onValueChange,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .focusRequester(focusRequester)
                .align(Alignment.CenterVertically)
                .disabledHorizontalPointerInputScroll()
                .clearFocusOnKeyboardDismiss()
                .selectAllOnFocus(coroutineScope, state),
            enabled = enabled,
            textStyle = StyleH5Clean.copy(
                color = Black,
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions {
                // Focus is cleared before onDone runs, so the callback sees a field that is no
                // longer focused.
                focusManager.clearFocus()
                onDone()
            },
            singleLine = false,
            interactionSource = interactionSource,
        )
    }


    // This is skipped in previews, where there is no real focus system or soft keyboard.
    if (!LocalInspectionMode.current) {
        // The effect restarts when lock changes, and each run reads the current requestFocus and
        // showKeyboard.
        LaunchedEffect(focusRequester, lock) {
            if (!requestFocus) return@LaunchedEffect
            focusRequester.requestFocus()
            // The keyboard opens 100 ms after focus is requested, not at the same moment.
            delay(100)
            if (showKeyboard) softwareKeyboardController?.show()
        }
    }
    // This effect does not check inspection mode and is keyed on Unit. It requests focus once when
    // requestFocus first becomes true, in addition to the effect above.
    if (requestFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
