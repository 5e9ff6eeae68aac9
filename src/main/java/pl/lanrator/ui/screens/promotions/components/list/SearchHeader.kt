/*
 * A search bar row: a text field with a search icon and a clear icon, plus a cancel link that
 * shows only while the field has focus. The text is hoisted, so the caller owns value and receives
 * every edit through onValueChange. The row itself keeps just one piece of state: whether the
 * field reported focus. Both the keyboard search action and the cancel link clear focus before
 * calling back to the caller.
 */
package pl.lanrator.ui.screens.promotions.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.White as white

@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    value: TextFieldValue = TextFieldValue(""),
    onValueChange: (TextFieldValue) -> Unit = {},
    onSearch: (TextFieldValue) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onCancel: () -> Unit = {},
    onClear: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // Starts false, so the cancel link is hidden at first. It changes only through the field's
    // onFocusChanged callback. Plain remember keeps it across recompositions but not across a
    // configuration change.
    var isActive by remember { mutableStateOf(false) }
    // The caller's modifier is chained after background and padding, so it applies inside the
    // white 12dp/8dp inset and cannot remove either one.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the field all the width the cancel link leaves free, so the field
        // narrows when the link appears.
        HurtSearchEditField(
            modifier = Modifier.weight(1f),
            value = value,
            onValueChange = onValueChange,
            hint = stringResource(R.string.promotions_search_hint),
            height = 32.dp,
            textColor = grayEF,
            backgroundColor = mainGreen,
            borderColor = grayEF,
            startIcons = listOf(SearchIcon(R.drawable.icon_search)),
            endIcons = listOf(
                SearchIcon(
                    R.drawable.icon_close,
                    {
                        // The emptied value goes through onValueChange before onClear runs, so the
                        // caller's own state already holds empty text when onClear is called.
                        onValueChange(value.copy(text = ""))
                        onClear()
                    },
                    // The close icon takes no space while the field is empty
                    if (value.text.isEmpty()) 0.dp else 12.dp,
                ),
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                    onSearch(value)
                },
            ),
            onFocusChanged = {
                onFocusChange(it)
                isActive = it
            },
        )
        // This only mirrors the last focus report, so the link goes away once the field reports
        // losing focus.
        if (isActive) {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier.clickableNoRipple {
                    focusManager.clearFocus()
                    // Cancel only drops focus and leaves the text alone; whether the value gets
                    // reset is up to onCancel.
                    onCancel()
                },
                style = styleLinkSmallClean,
            )
        }
    }
}
