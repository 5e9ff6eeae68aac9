/*
 * Builds the lazy-list item shown when a search finds no downloads. The message includes the
 * current query text.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.R

/**
 * The query is read when the item composes, so the message shows the current text.
 */
fun downloadsListSearchEmptyItem(searchQuery: MutableState<TextFieldValue>): @Composable LazyItemScope.() -> Unit = {
    EmptyListReason(stringResource(R.string.downloads_search_query_not_found, searchQuery.value.text))
}
