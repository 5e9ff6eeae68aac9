/*
 * Suspends while animating the list until the item at index 1 is at the top.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToFirstItem(listState: LazyListState) {
    listState.animateScrollToItem(1)
}
