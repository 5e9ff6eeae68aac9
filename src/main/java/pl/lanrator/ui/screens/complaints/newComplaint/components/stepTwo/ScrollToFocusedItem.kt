/*
 * Moves a lazy list to the focused item and later back again. The position held before the jump is
 * saved, and it is restored once no index is focused.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun scrollToFocusedItem(
    listState: LazyListState,
    focusedItemIndex: MutableState<Int?>,
    lastScrollPosition: MutableState<Pair<Int, Int>?>
) {
    if (focusedItemIndex.value != null) {
        lastScrollPosition.value =
            listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        listState.scrollToItem(focusedItemIndex.value ?: 0)
    } else {
        // If nothing was saved, the list goes to the top; the saved pair is then cleared.
        val position = lastScrollPosition.value ?: (0 to 0)
        listState.scrollToItem(position.first, position.second)
        lastScrollPosition.value = null
    }
}
