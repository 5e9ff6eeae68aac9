/*
 * Renders a centered page-navigation row: a previous-page arrow button, an editable page number
 * between the labels "Strona " and " z <pageCount>", and a next-page arrow button. The arrows only
 * call onLeftClick and onRightClick, and the field only reports a new page through onPageChange,
 * so the caller owns the current page and passes it back in as page. Typed text lives in local
 * state that is rebuilt whenever page changes. A new page is committed only when the field loses
 * focus.
 */
package pl.lanrator.ui.screens.downloads.components

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.constrainToBounds
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun Pager(
    modifier: Modifier = Modifier,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    onPageChange: (page: Int) -> Unit,
    page: Int,
    pageCount: Int
) {
    // Keyed on page, so each new page from the caller discards any half-typed text and shows the
    // new number.
    val input = remember(page) { mutableStateOf(TextFieldValue(page.toString())) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled on the first page, so with page 1 the left arrow cannot be pressed.
        PagerButton(
            onClick = onLeftClick,
            enabled = page > 1,
            iconRes = R.drawable.icon_arrow_left
        )

        Spacer(modifier = Modifier.width(24.dp))

        Text(
            text = "Strona ",
            color = black,
            style = styleBodySmallRegularClean
        )

        // Edits are kept only if the text is empty or all digits parsing to a positive Int: "0" is
        // rejected, "007" is accepted as 7, and a number too large for Int parses to null, is
        // treated as 0 and is rejected.
        WrappedPagerTextField(
            state = input,
            onValueChange = {
                if ((TextUtils.isDigitsOnly(it.text) && (it.text.toIntOrNull() ?: 0) > 0)
                    || it.text.isEmpty()
                ) input.value = it
            },
            onFocusChanged = { isFocused ->
                val text = run {
                    // Leaving the field empty puts the current page number back instead of
                    // committing nothing.
                    if (input.value.text.isBlank())
                        input.value = TextFieldValue(page.toString())
                    input.value.text
                }
                // Only commit the typed page once the field has lost focus and the page actually changed
                val newPage = text.toIntOrNull()?.takeUnless {
                    // Text equal to the current page never reaches the bounds check, so unchanged
                    // input causes no callback.
                    isFocused || page == it
                }

                newPage?.constrainToBounds(1, pageCount)
                    ?.let {
                        // When the bounded value equals the current page, the text is reset to
                        // page, because the unchanged page key would not rebuild the state.
                        if (it == page) input.value = TextFieldValue(page.toString())
                        else onPageChange(it)
                    }
            },
            style = styleBodySmallBoldClean,
            modifier = Modifier.wrapContentWidth()
        )

        Text(
            text = " z ${pageCount.toString()}",
            color = black,
            style = styleBodySmallRegularClean
        )

        Spacer(modifier = Modifier.width(24.dp))


        // Disabled on the last page; when pageCount is below 1 it is disabled on any page of 1 or
        // more.
        PagerButton(
            onClick = onRightClick,
            enabled = page < pageCount,
            iconRes = R.drawable.icon_right_long_arrow
        )
    }
}
