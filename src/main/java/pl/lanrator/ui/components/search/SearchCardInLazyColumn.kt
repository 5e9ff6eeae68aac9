/*
 * Adds two entries to an enclosing lazy list: a spacer, then a search card that reports its query
 * and focus changes back to the caller. When the card reports a focus change, the list animates to
 * item index 1. That index is the card only when these two items are the first ones in the list.
 */
package pl.lanrator.ui.components.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.launch

fun LazyListScope.SearchCardInLazyColumn(
    modifier: Modifier = Modifier,
    number: Int? = null,
    miniVersion: Boolean = false,
    queryValue: TextFieldValue = TextFieldValue(""),
    onValueChange: (TextFieldValue) -> Unit = {},
    listState: LazyListState
) {
    // The caller's modifier is applied to the spacer, not the card, so it controls the gap placed
    // before the card.
    item { Spacer(modifier) }
    item {
        // The scope is remembered inside the item, so a scroll it launches is cancelled if the
        // item leaves composition.
        val scope = rememberCoroutineScope()

        HurtDetailsSearchCard(
            totalProductCount = number,
            value = queryValue,
            fullSize = miniVersion,
            onTextChange = {
                // Forward only values that differ from the current query
                if (queryValue != it) {
                    onValueChange(it)
                }
            },
            onSearchFocusChange = {
                scope.launch {
                    // The scroll brings item 1 to the top of the viewport whenever the focus
                    // changes.
                    listState.animateScrollToItem(1)
                }
            },
        )
    }
}
