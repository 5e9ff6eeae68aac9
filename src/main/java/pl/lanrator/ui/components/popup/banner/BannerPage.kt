/*
 * Shows one carousel page as a banner web view, with analytics and caching attached. The pager
 * page number is mapped to a banner, and side effects rerun only when the shown banner or the
 * pager's current page changes.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.ui.base.nowUtcEpochMilli
import pl.lanrator.ui.components.banners.BannersWebView

class BannerPage(
    private val analitics: AnaliticsService,
    private val bannerData: List<Banner>,
    private val pagerState: PagerState,
    private val isInternetAvailable: State<Boolean>,
    private val cacheService: BannerCacheService,
    private val extraOnClick: (Banner) -> Unit
) {
    @Composable
    fun PagerScope.PageContent(page: Int) {
        // Wraps any page number into the list: page 7 with 3 banners shows index 1. The list must
        // be non-empty, since a modulo by zero throws.
        var selectedIndex = remember(page) { mutableIntStateOf(page % bannerData.size) }

        LaunchedEffect(selectedIndex.intValue) {
            reportPromotionView(analitics, bannerData, selectedIndex)
        }

        // Keyed to the pager's current page rather than this page, so every composed page reruns
        // this after each swipe.
        LaunchedEffect(pagerState.currentPage) {
            markBannerCached(bannerData, pagerState, cacheService, isInternetAvailable)
        }

        // Timestamp is refreshed whenever the shown banner changes
        val utcnow = remember(selectedIndex.intValue) { nowUtcEpochMilli() }

        BannersWebView(
            Modifier,
            html = bannerData[selectedIndex.intValue].htmlContent ?: "",
            onClick = {
                analitics.report {
                    // The utcnow value was captured at composition, so the event carries the time
                    // the banner was shown, not the click time.
                    buildSelectPromotionEvent(bannerData, utcnow, selectedIndex)
                }
                extraOnClick(bannerData[selectedIndex.intValue])
            },
            bannerUrl = bannerData[selectedIndex.intValue].id
        )
    }
}
