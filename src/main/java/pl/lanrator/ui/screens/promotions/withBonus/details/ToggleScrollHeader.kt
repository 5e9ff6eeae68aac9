/*
 * Decides from the search query and the search bar's focus whether the scroll header hides or
 * expands. Focus or a non-empty query hides it. It expands only when the query is empty, the bar
 * is unfocused and the list is at the top.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

suspend fun toggleScrollHeader(
    scrollState: HurtHeaderScrollableStateImpl,
    listState: LazyListState,
    query: State<String>,
    isSearchBarFocused: MutableState<Boolean>
) {
    when {
        query.value.isNotEmpty() && !isSearchBarFocused.value -> scrollState.toggleAllHide()
        isSearchBarFocused.value -> scrollState.toggleAllHide()
        query.value.isEmpty() && !isSearchBarFocused.value -> {
            // If the list has been scrolled down with an empty query, nothing is toggled and the
            // header keeps its current state.
            if (!listState.canScrollBackward) {
                scrollState.toggleAllExpand()
            }
        }
    }
}
