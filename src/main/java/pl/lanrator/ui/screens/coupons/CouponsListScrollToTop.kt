/*
 * Suspends while jumping the list to its first item without animation.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.lazy.LazyListState

internal class CouponsListScrollToTop(
    private val listState: LazyListState,
) {
    suspend operator fun invoke() {
        listState.scrollToItem(0)
    }
}
