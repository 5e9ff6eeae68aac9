/*
 * Shows the order-summary banners in an endless horizontal carousel and reports how they are
 * viewed and clicked. It takes the banner list for the order-summary placement from the
 * BannerViewModel state, after clearing and refetching it once on entry. A large virtual page
 * count is mapped onto the real list with modulo. Every page change restarts an 8-second timer
 * that moves the pager on by one page when there is more than one banner. View and select
 * promotion events go to AnaliticsService, and the current banner is marked as cached while
 * online.
 */
package pl.lanrator.ui.screens.basket.confirmation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.data.dashboard.BannerPlacement
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.promotions.PromotionPosition
import pl.lanrator.domain.analitics.events.promotions.PromotionType
import pl.lanrator.domain.analitics.events.promotions.SelectPromotionEvent
import pl.lanrator.domain.analitics.events.promotions.ViewPromotionEvent
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.nowUtcEpochMilli
import pl.lanrator.ui.components.banners.BannersWebView
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.contact.components.pager.InfinityPagerIndicator
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.White

@Composable
fun BasketConfirmationBanners(
    modifier: Modifier = Modifier,
) {
    val viewModel = koinHurtModel<BannerViewModel>()
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    val navigator = LocalHurtNavigator.current

    // The derived list is recomputed when the view model state changes; a placement missing from
    // the map gives an empty list.
    val banners by remember {
        derivedStateOf { state.bannersMap[BannerPlacement.BANNER_ORDER_SUMMARY] ?: emptyList() }
    }
    // Keyed on banners, so the real size and the virtual size that depends on it are reset
    // whenever the list changes.
    val pagerRealSize by remember(banners) {
        mutableIntStateOf(banners.size)
    }
    // Large virtual page count so the pager can scroll endlessly, starting in the middle
    val pagerSize by remember(pagerRealSize) {
        mutableIntStateOf(1000 * pagerRealSize)
    }
    // With 3 banners the page count is 3000 and the pager starts at page 1500, and 1500 % 3 = 0,
    // so the first banner shown is index 0; with no banners the page count is 0.
    val pagerState = rememberPagerState(pageCount = {
        pagerSize
    }, initialPage = pagerSize / 2)
    // Holds the pending auto-advance job so that a page change can cancel the old timer before it
    // starts a new one.
    var inactivityJob: Job? by remember { mutableStateOf(null) }

    val analitics: AnaliticsService = koinInject()
    val cacheService: BannerCacheService = koinInject()
    val isInternetAvailable by rememberHasInternetConnection()

    LaunchedEffect(Unit) {
        viewModel.clearBannersViewList()
        viewModel.fetchData()
    }

    // Keyed on currentPage, so every page change, whether from a swipe or from the auto-advance,
    // restarts the 8000 ms countdown; with one banner or none no timer runs.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerRealSize > 1) {
            inactivityJob?.cancel()
            inactivityJob = launch {
                delay(8000)
                // The scroll runs in the composition scope, not as a child of this effect, because
                // the page change it causes restarts this effect and would otherwise cancel the
                // animation partway.
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }

        }
    }

    // Tells the view model which banner is visible on every page change; for example, virtual page
    // 1501 with 3 banners maps to index 1.
    LaunchedEffect(pagerState.currentPage, pagerRealSize) {
        if (pagerRealSize > 0 && pagerState.currentPage % pagerRealSize < pagerRealSize) {
            val bannerToReport = banners[pagerState.currentPage % pagerRealSize]
            viewModel.bannerView(bannerToReport, BannerPlacement.BANNER_ORDER_SUMMARY)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(White)
        ) {
            // Swiping is turned off for a single banner. With beyondViewportPageCount 0, only the
            // visible page is composed, so the per-page effects run only for pages that are on
            // screen.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = if (pagerRealSize > 1) true else false,
                modifier = Modifier.animateContentSize(),
                beyondViewportPageCount = 0,
                pageContent = { page ->
                    val banner = banners[page % pagerRealSize]

                    LaunchedEffect(banner) {
                        // Runs once for each banner that enters composition; promotionIndex is the
                        // real list position, not the virtual page.
                        analitics.report {
                            ViewPromotionEvent(
                                promotionId = banner.campaignId,
                                promotionName = banner.promotionName,
                                promotionIndex = page % pagerRealSize,
                                promotionPosition = PromotionPosition.ORDER_SUMMARY_BANNER,
                                promotionType = PromotionType.BANNER
                            )
                        }
                    }

                    LaunchedEffect(pagerState.currentPage) {
                        // Keyed on the pager's current page, this marks the banner at that page,
                        // which may not be this page's banner, and only while the connection is
                        // available.
                        val bannerToMark =
                            banners[pagerState.currentPage % pagerRealSize]
                        if (isInternetAvailable) {
                            cacheService.markBannerAsCached(bannerToMark.id)
                        }
                    }

                    val startTime =
                        remember(banner) { nowUtcEpochMilli() }

                    BannersWebView(
                        html = banner.htmlContent,
                        onClick = {
                            analitics.report {
                                // timeSpentOnPromotion is the number of milliseconds since this
                                // page's banner was first composed, before the view model handles
                                // the click and navigation.
                                SelectPromotionEvent(
                                    promotionId = banner.campaignId,
                                    promotionName = banner.promotionName,
                                    promotionIndex = page % pagerRealSize,
                                    promotionPosition = PromotionPosition.ORDER_SUMMARY_BANNER,
                                    promotionType = PromotionType.BANNER,
                                    timeSpentOnPromotion = nowUtcEpochMilli() - startTime
                                )
                            }
                            viewModel.reportClick(
                                banner = banner,
                                navigator = navigator,
                            )
                        }
                    )
                }
            )
        }

        if (pagerRealSize > 1) {
            // The indicator gets the real banner count instead of the virtual page count, and it
            // is shown only when there is more than one banner.
            InfinityPagerIndicator(
                modifier = Modifier.padding(top = 10.dp),
                pageCount = banners.size,
                pagerState = pagerState,
                selectColorBorder = MainGreen,
                selectColorDot = White,
                unselectColorDot = Transparent,
                unselectColorBorder = Gray75,
            )
        }
    }
}
