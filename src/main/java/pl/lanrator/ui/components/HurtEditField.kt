/*
 * A fixed-height, bordered, rounded row that holds a borderless text field and an optional clear
 * icon. The caller owns the text: the field shows `text`, passes each edit to onValueChange, and
 * the icon sends an empty string through the same callback. One remembered FocusRequester links
 * the field to two effects that request focus when requestFocus is true, and one of them may also
 * show the soft keyboard.
 */
package pl.lanrator.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun HurtEditField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = 96.dp,
    borderWidth: Dp = 2.dp,
    borderColor: Color = mainGreen,
    backgroundColor: Color = white,
    shape: Shape = RoundedCornerShape(24.dp),
    text: String = "",
    key: Any? = Any(),
    requestFocus: Boolean = false,
    showKeyboard: Boolean = requestFocus,
    onValueChange: (text: String) -> Unit = { ignoreText(it) },
    showClear: Boolean = true,
) {
    // remember keeps the same requester across recompositions, so the modifier and both effects
    // always point at the same field.
    val requester = remember { FocusRequester() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .border(borderWidth, borderColor, shape)
            .background(backgroundColor, shape)
            .clip(shape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The controller may be null, which is why it is called with ?. below.
        val controller = LocalSoftwareKeyboardController.current
        OutlinedTextField(
            value = text,
            onValueChange = { notifyTextChanged(onValueChange, it) },
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .focusRequester(requester),
            enabled = enabled,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )
        // Skipped in inspection mode, such as previews, so no focus or keyboard call runs there.
        if (!LocalInspectionMode.current) {
            // This restarts whenever key changes. The default Any() is a new object on each call,
            // so without a stable key it reruns on every recomposition.
            LaunchedEffect(requester, key) {
                if (!requestFocus) return@LaunchedEffect
                requester.requestFocus()
                // Focus is requested first, then after 100 ms the keyboard is shown only if
                // showKeyboard is true.
                delay(100)
                if (showKeyboard) controller?.show()
            }
        }
        if (requestFocus) {
            // Keyed on Unit, so it runs once each time this branch enters composition, including
            // in inspection mode.
            LaunchedEffect(Unit) { requester.requestFocus() }
        }
        if (showClear) {
            Icon(
                painter = painterResource(R.drawable.icon_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 18.dp, end = 18.dp)
                    .size(12.dp)
                    .clickable { clearText(onValueChange) },
                tint = Color.Black
            )
        }
    }
}

/**
 * The default callback drops every edit, so the field keeps showing text.
 */
private fun ignoreText(text: String) {}

private fun notifyTextChanged(onValueChange: (text: String) -> Unit, text: String) =
    onValueChange(text)

/**
 * Clearing is reported as an edit to "", and the caller must apply it.
 */
private fun clearText(onValueChange: (text: String) -> Unit) = onValueChange("")
