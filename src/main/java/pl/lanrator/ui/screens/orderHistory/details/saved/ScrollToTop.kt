/*
 * Animates the list to item 0, suspending until the scroll ends.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
