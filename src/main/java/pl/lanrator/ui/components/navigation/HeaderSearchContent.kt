/*
 * Draws the header search row: an edit field, shown only when headerOptions.search is set,
 * followed by a Cancel link. Typing, clear clicks and focus changes in the field are passed to the
 * HeaderSearch callbacks. Focus is also copied into the caller's onSearchFocusable state. Cancel
 * drops focus, reports the final query, then hides the search through a callback and the
 * searchVisible state. The caller owns both MutableState objects, and this composable writes to
 * them.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun AnimatedVisibilityScope.HeaderSearchContent(
    headerOptions: HeaderOptions,
    searchVisible: MutableState<Boolean>,
    onSearchFocusable: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        headerOptions.search?.let { search ->
            HurtSearchEditField(
                modifier = Modifier.weight(1f),
                value = search.queryValue,
                onValueChange = remember(search) {{ value -> onSearchValueChanged(search, value) }},
                hint = search.queryHint,
                textColor = if(search.queryValue.text.isNotBlank()) mainGreen else grayBE,
                focusedBorderColor = mainGreen,
                borderWidth = 1.dp,
                focusedBorderWidth = 2.dp,
                height = (if (search.shortenedSearch == true) 32 else 48).dp,
                startIcons = listOf(
                    SearchIcon(icon = R.drawable.icon_search)
                ),
                endIcons = listOf(
                    SearchIcon(
                        icon = R.drawable.icon_close,
                        onClick = remember(search) {{ onSearchClearClicked(search) }},
                        paddingEnd = (if (search.queryValue.text.isEmpty()) 0 else 12).dp
                    )
                ),
                onFocusChanged = remember(search) { { focus: Boolean ->
                    search.onSearchFocusableChange?.let { onSearchFocusableChange -> onSearchFocusableChange(focus) }
                    // The optional callback sees the new focus before the shared state is written.
                    onSearchFocusable.value = focus
                }}
            )
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .clickable {
                    // Cancel leaves the search, clearing the phrase when configured to
                    onSearchFocusable.value = false
                    // onSearch receives either an emptied copy of the current value or the value
                    // as it is; this runs after focus is dropped and before visibility changes.
                    headerOptions.search?.onSearch?.invoke(
                        if (headerOptions.search.deletePhraseOnCancelClick) {
                            headerOptions.search.queryValue.copy(text = "")
                        } else headerOptions.search.queryValue
                    )
                    // Listeners are told about the hide before the caller's searchVisible state
                    // flips to false.
                    headerOptions.search?.onSearchVisibleChange?.invoke(false)
                    searchVisible.value = false
                }
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.cancel),
                style = styleLinkSmallClean
            )
        }
    }
}

/**
 * Clearing calls onDelete first, then sends onSearch an emptied copy of the query; a null callback
 * is skipped.
 */
private fun onSearchClearClicked(search: HeaderSearch) {
    search.onDelete?.invoke()
    search.onSearch?.invoke(search.queryValue.copy(text = ""))
}

/**
 * The field shows search.queryValue, so typed text appears only if the caller feeds this value
 * back into it.
 */
private fun onSearchValueChanged(search: HeaderSearch, value: TextFieldValue) {
    search.onSearch?.invoke(value)
}
