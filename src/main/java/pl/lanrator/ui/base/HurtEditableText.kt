package pl.lanrator.ui.base

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Single-line price field over [value]. Confirming with the keyboard action reports the typed
 * number (a comma counts as the decimal point, text that is no number gives null) and drops the
 * focus; focus changes are reported as they happen. While disabled, a tap calls [onClick].
 */
@Composable
fun HurtEditableText(
    modifier: Modifier = Modifier,
    value: TextFieldState,
    textStyle: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
    onKeyboardAction: KeyboardActionHandler? = null,
    onPriceChange: (Double?) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    BasicTextField(
        state = value,
        modifier = modifier
            .width(IntrinsicSize.Min)
            .onFocusChanged { onFocusChange(it.isFocused) }
            .clickableNoRipple(enabled = !enabled) { onClick() },
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction ?: KeyboardActionHandler {
            onPriceChange(value.text.toString().replace(',', '.').toDoubleOrNull())
            focusManager.clearFocus()
        },
        lineLimits = TextFieldLineLimits.SingleLine,
    )
}
