/*
 * Marks the banner on the pager's current page as cached, but only while internet is available.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.services.BannerCacheService

internal fun markBannerCached(bannerData: List<Banner>, pagerState: PagerState, cacheService: BannerCacheService, internetAvailable: State<Boolean>) {
    // The modulo maps the pager page onto the list, so page 7 with 3 banners gives index 1. An
    // empty list throws ArithmeticException.
    val position = bannerData[pagerState.currentPage % bannerData.size].id
    if (internetAvailable.value){
        cacheService.markBannerAsCached(position)
    }
}
