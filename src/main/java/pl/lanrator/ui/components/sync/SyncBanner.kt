/*
 * Shows a list of banners in a horizontal pager that seems to loop and scrolls on by itself, and
 * reports views and clicks to analytics. The pager gets a large number of virtual pages. Each
 * virtual page maps to a real banner by taking the page number modulo the list size. Auto-scroll
 * is tied to the settled page, so every settle, whether automatic or from a swipe, starts a new
 * wait. When the current page changes, bannerView is called and the shown banner is marked as
 * cached if the device is online.
 */
package pl.lanrator.ui.components.sync

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.clipRounded
import org.koin.compose.koinInject
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.promotions.PromotionPosition
import pl.lanrator.domain.analitics.events.promotions.PromotionType
import pl.lanrator.domain.analitics.events.promotions.SelectPromotionEvent
import pl.lanrator.domain.analitics.events.promotions.ViewPromotionEvent
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.nowUtcEpochMilli
import pl.lanrator.ui.screens.contact.components.pager.InfinityPagerIndicator
import pl.lanrator.ui.screens.dashboard.banner.components.DashboardBannerComponent
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Transparent as transparent

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SyncBanner(
    modifier: Modifier = Modifier,
    bannerList: List<Banner>?,
    bannerView: (Banner) -> Unit = {},
    onClick: (Banner) -> Unit = {}
) {
    // Null or empty lists draw nothing, so every modulo by listSize below has a non-zero divisor.
    bannerList ?: return
    if (bannerList.isEmpty()) return

    val scope = rememberCoroutineScope()
    val listSize = remember(bannerList) { bannerList.size }
    // Large virtual page count so the pager appears to loop; it starts in the middle.
    val pages = remember(listSize) {
        // One banner gets exactly one page. For example, 3 banners give 3 * 200 * 2 = 1200 pages.
        listSize
            .let { it -> it.takeIf { it == 1 } ?: (it * 200 * 2) }

    }

    // With 3 banners the pager opens on page 600, the middle of 1200, and 600 % 3 = 0 shows the
    // first banner.
    val state = rememberPagerState(
        (listSize).times(200),
        pageCount = { pages }
    )
    val analitics = koinInject<AnaliticsService>()
    val cacheService = koinInject<BannerCacheService>()
    val isInternetAvailable = rememberHasInternetConnection()

    // Each new settled page cancels the pending delay and restarts the 8-second wait. The scroll
    // itself runs in the remembered scope, so restarting this effect does not cancel an animation
    // that is already running.
    LaunchedEffect(state.settledPage) {
        launch {
            delay(8_000)
            // A single banner never auto-scrolls, matching the disabled user scroll below.
            if (listSize > 1) {
                scope.launch {
                    state.animateScrollToPage(
                        state.currentPage + 1,
                        animationSpec = tween(
                            durationMillis = 500,
                            easing = FastOutSlowInEasing
                        )
                    )
                }
            }
        }
    }

    // Runs on first composition and on every page change. With 3 banners, page 601 reports the
    // banner at index 1.
    LaunchedEffect(listSize, state.currentPage) {
        if (listSize > 0) {
            if (state.currentPage % listSize < listSize) {
                bannerView(bannerList[state.currentPage % listSize])
            }
        }
    }

    Column(
        modifier = modifier
            .padding(vertical = 30.dp)
            .clipRounded(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 30.dp),
            beyondViewportPageCount = 1,
            userScrollEnabled = listSize > 1,
        ) { page ->
            val index by remember(page, listSize) { mutableIntStateOf(page % listSize) }

            // Pages kept composed beside the visible one skip the report, because only the page
            // equal to currentPage sends a view event.
            LaunchedEffect(index, state.currentPage) {
                if (page == state.currentPage) {
                    analitics.report {
                        reportBannerOpened(
                            list = bannerList,
                            index = index
                        )
                    }
                }
            }

            // Each composed page runs this, but it picks the banner from the current page rather
            // than from this page. Connectivity is read once when the effect starts, so coming
            // back online alone does not re-run it.
            LaunchedEffect(
                state.currentPage,
            ) {
                val id = bannerList[state.currentPage % listSize].id
                if (isInternetAvailable.value) {
                    cacheService.markBannerAsCached(
                        id = id
                    )
                }
            }

            // Remembered per index, so it records when this page first composed with this banner.
            // It serves as the open time for the click duration.
            val millis = remember(index) { nowUtcEpochMilli() }

            DashboardBannerComponent(
                modifier = Modifier.padding(bottom = 30.dp),
                banner = bannerList[index],
                onClick = {
                    analitics.report {
                        // The click is reported before it is passed on to the caller's onClick.
                        reportBannerClick(
                            list = bannerList,
                            openDate = millis,
                            index = index
                        )
                    }
                    onClick(it)
                }
            )
        }
        // The indicator gets the real banner count, not the virtual page count.
        InfinityPagerIndicator(
            pageCount = listSize,
            pagerState = state,
            selectColorDot = mainGreen,
            unselectColorDot = gray75,
            unselectColorBorder = transparent,
            selectColorBorder = transparent
        )
    }
}

/**
 * index refers to the real list, so the position reported is 0 to size - 1, never the virtual
 * page.
 */
private fun reportBannerOpened(list: List<Banner>, index: Int) = ViewPromotionEvent(
    promotionId = list[index].campaignId,
    promotionName = list[index].promotionName,
    promotionIndex = index,
    promotionPosition = PromotionPosition.SYNCHRO_BANNER,
    promotionType = PromotionType.BANNER,
)

/**
 * If the page opened at 10_000 ms and the click came at 14_500 ms, 4_500 is reported as time
 * spent.
 */
private fun reportBannerClick(list: List<Banner>, openDate: Long, index: Int) = SelectPromotionEvent(
    promotionId = list[index].campaignId,
    promotionName = list[index].promotionName,
    promotionIndex = index,
    promotionPosition = PromotionPosition.SYNCHRO_BANNER,
    promotionType = PromotionType.BANNER,
    timeSpentOnPromotion = nowUtcEpochMilli() - openDate,
)
