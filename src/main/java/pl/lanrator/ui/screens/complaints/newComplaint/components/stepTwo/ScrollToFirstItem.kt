/*
 * Jumps a lazy list to index 0 without animation; call it from a coroutine, since it suspends.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItem (
    listState: LazyListState
) = listState.scrollToItem(0)
