/*
 * Animates the lazy list back to its first item only while the header is expanded; otherwise the
 * scroll position stays as it is.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import pl.lanrator.ui.screens.orderHistory.details.components.header.HeaderContentState

suspend fun scrollToTopIfExpanded(
    listState: LazyListState,
    headerExpandedState: MutableState<HeaderContentState>
) {
    if (headerExpandedState.value.isExpanded()) {
        listState.animateScrollToItem(0)
    }
}
