/*
 * Waits eight seconds, then launches a coroutine in the given scope that animates the pager one
 * page forward from its current page.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun autoScrollBanners(scope: CoroutineScope, pagerState: PagerState) {
    delay(8000)
    // Launching in scope lets this function return right after the delay instead of waiting for
    // the animation.
    scope.launch {
        pagerState.animateScrollToPage(
            page = pagerState.currentPage + 1
        )
    }
}
