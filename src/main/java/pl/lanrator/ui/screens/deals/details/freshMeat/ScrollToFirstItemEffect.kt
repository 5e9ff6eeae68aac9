/*
 * Suspends while animating to index 1, the list's second item, because LazyListState indices start
 * at zero.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToFirstItemEffect(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(1)
    }
}
