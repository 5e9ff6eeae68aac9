package pl.lanrator.ui.screens.dashboard

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun scrollTwice(
    scope: CoroutineScope,
    listState: LazyListState,
    index: Int,
) {
    // The coroutine is launched in the given scope, so the call returns at once and a cancelled
    // scope stops the scroll.
    scope.launch {
        listState.animateScrollToItem(index = index)
        // The second scroll after a short pause corrects the position if item sizes changed during
        // the first animation.
        delay(50)
        listState.animateScrollToItem(index = index)
    }
}
