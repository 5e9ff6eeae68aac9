package pl.lanrator.ui.screens.basket.components.header.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * The search field of the basket header with a cancel link. The clear icon shows only while the
 * field holds text and calls onHome; the keyboard search action calls onSearchAction.
 */
@Composable
fun BasketSearchBar(
    modifier: Modifier = Modifier,
    queryValue: TextFieldValue,
    hasResults: Boolean = false,
    onHome: () -> Unit = {},
    onCancel: () -> Unit = {},
    onQueryFocused: (Boolean) -> Unit = {},
    changeQueryValue: (TextFieldValue) -> Unit = {},
    onSearchQueryChanged: (TextFieldValue) -> Unit = {},
    onSearchAction: (() -> Unit)? = null,
    enabled: Boolean = true,
    requester: FocusRequester = remember { FocusRequester() },
) {
    val focusManager = LocalFocusManager.current
    Row(
        modifier = modifier
            .background(Color.White)
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        HurtSearchEditField(
            modifier = Modifier.weight(1f),
            value = queryValue,
            onValueChange = {
                changeQueryValue(it)
                onSearchQueryChanged(it)
            },
            hint = stringResource(R.string.search_hint),
            textColor = if (hasResults || queryValue.text.isNotEmpty()) mainGreen else grayBE,
            enabled = enabled,
            backgroundColor = grayEF,
            height = 32.dp,
            focusRequester = requester,
            startIcons = listOf(SearchIcon(R.drawable.icon_search)),
            endIcons = listOf(
                SearchIcon(R.drawable.icon_close, onHome, 12.dp, visible = queryValue.text.isNotEmpty(), paddingEnd = 10.dp)
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchAction?.invoke() }),
            onFocusChanged = onQueryFocused,
        )
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier.clickableNoRipple {
                onCancel()
                focusManager.clearFocus()
            },
            style = styleLinkSmallClean
        )
    }
}
