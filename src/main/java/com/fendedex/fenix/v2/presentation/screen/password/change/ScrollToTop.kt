/*
 * Suspends while animating the list back to its first item, index zero.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
