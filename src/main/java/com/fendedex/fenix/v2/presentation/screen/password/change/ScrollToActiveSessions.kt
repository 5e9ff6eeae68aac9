/*
 * Suspends while animating the list so that item index 10 comes to the top.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToActiveSessions(listState: LazyListState) {
    listState.animateScrollToItem(10)
}
