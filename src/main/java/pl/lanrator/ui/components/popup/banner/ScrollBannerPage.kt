/*
 * Animates the pager one page forward or back, suspending until the scroll finishes.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal suspend fun scrollBannerPage(pagerState: PagerState, scrollForward: MutableState<Boolean>) {
    // With scrollForward true, page 4 goes to 5, and with false it goes to 3.
    pagerState.animateScrollToPage(
        page = if(scrollForward.value) pagerState.currentPage + 1 else pagerState.currentPage - 1,
    )
}
