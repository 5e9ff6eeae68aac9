/*
 * Shows the banners for one placement as a looping horizontal pager with an optional dot
 * indicator, reading them from the BannerViewModel state collected here. Several banners get a
 * large virtual page count and start in the middle, and each virtual page maps to a banner through
 * page modulo the list size. A timer keyed on the settled page moves the pager forward, and each
 * change of the current page is sent to the view model. Composed pages also send a single view
 * analytics event, mark the current banner as cached while online, and on click report a select
 * event before handing the click to the view model.
 */
package pl.lanrator.ui.screens.dashboard.banner

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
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
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.contact.components.pager.IndicatorOrientation
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.screens.dashboard.banner.components.DashboardBannerComponent
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Transparent as transparent
import org.koin.compose.koinInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

@Composable
fun DashboardBannerBox(
    modifier: Modifier = Modifier,
    autoSlideInterval: Int? = 8,
    collapsedIndicatorCount: Int = 0,
    placement: BannerPlacement = BannerPlacement.BANNER_MAIN_DASHBOARD
) {
    val viewModel = koinHurtModel<BannerViewModel>()
    val navigator = LocalHurtNavigator.current
    val state by viewModel.state.collectAsState()
    // Null when the state has no entry for this placement, which hides the whole box below.
    val listBanners = remember(state) { state.bannersMap[placement] }

    val analitics = koinInject<AnaliticsService>()
    val density = LocalDensity.current
    val defaultInterval = remember { 8 }
    val listSize = remember(listBanners) { listBanners?.size ?: 0 }
    // With more than four banners the indicator shows a fixed number of dots
    val shapePadding = remember(listSize) { if (listSize > 4) collapsedIndicatorCount else listSize }
    // Several banners get a multiplied page count so the pager can loop in both directions
    val infiniteCount = remember(listBanners?.size) {
        // An empty list gives 0 pages, one banner gives a single page, and three banners give 1200
        // virtual pages.
        if (listBanners?.size == 1) listBanners.size else if (listBanners == null) null else listBanners.size * 400
    }
    // A new random key is made whenever the page count changes, so the pager state below is
    // rebuilt rather than kept with a stale count.
    val sessionKey = remember(infiniteCount) { UUID.randomUUID().toString() }
    // Starts at the middle page so the user can swipe back as well as forward. For three banners,
    // 1200 / 2 = 600, and 600 % 3 = 0 is the first banner.
    val pagerState = remember(sessionKey) { PagerState(
        currentPage = (infiniteCount ?: 0) / 2,
        currentPageOffsetFraction = 0.0f,
        pageCount = { infiniteCount ?: 0 }
    ) }
    val spaceBetween = remember(listSize) { if (listSize > 1) 15.dp else 8.dp }
    // Survives recreation through saved state and is cleared by the first view report, so later
    // pages send no more view events.
    var sendViewPromotionEvent by rememberSaveable { mutableStateOf(true) }
    // Computed once for each banner list and never written afterwards.
    val pagerSize by remember(listBanners) { mutableIntStateOf(listBanners?.size ?: 0) }
    val cacheService = koinInject<BannerCacheService>()
    val isInternetAvailable by rememberHasInternetConnection()

    // Advances to the next page once the interval has passed since the last settled page
    LaunchedEffect(key1 = pagerState.settledPage) {
        launch {
            // The interval is in seconds: the default of 8 waits 8000 ms. A manual swipe settles a
            // new page and restarts this wait.
            delay(((autoSlideInterval ?: defaultInterval) * 1000).toLong())
            pagerState.animateScrollToPage(
                pagerState.currentPage + 1,
                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
            )
        }
    }

    LaunchedEffect(key1 = pagerState.currentPage, key2 = pagerSize) {
        // The modulo turns the virtual page into a banner index: page 601 with three banners gives
        // index 1.
        if (pagerSize > 0 && pagerState.currentPage % pagerSize < pagerSize) {
            // Passes the visible banner, or null if the list is missing, along with the placement.
            viewModel.bannerView(listBanners?.get(pagerState.currentPage % pagerSize), placement)
        }
    }

    if (!listBanners.isNullOrEmpty()) {
        // The caller's modifier is chained after the default padding, clip and background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(grayEF)
                .then(modifier)
            , horizontalAlignment = Alignment.CenterHorizontally) {

            // Swiping is off for a single banner, and one page on each side of the viewport is
            // kept composed.
            HorizontalPager(state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(end = spaceBetween),
                beyondViewportPageCount = 1,
                userScrollEnabled = (listBanners?.size ?: 0) > 1
            ) { page: Int ->
                val index by remember(page) { mutableIntStateOf(page % listSize) }
                // Neighbouring pages are composed too, so whichever page's effect runs first while
                // the flag is set sends the report.
                LaunchedEffect(key1 = index) {
                    if (sendViewPromotionEvent) {
                        analitics.report {
                            sendViewPromotionEvent = false
                            ViewPromotionEvent(
                                promotionId = listBanners[index].campaignId,
                                promotionName = listBanners[index].promotionName,
                                promotionIndex = index,
                                promotionPosition = PromotionPosition.MAIN_BANNER,
                                promotionType = PromotionType.BANNER,
                            )
                        }
                    }
                }
                // Every composed page runs this effect on each page change and marks the current
                // page's banner, not its own. Connectivity is read when the effect starts.
                LaunchedEffect(key1 = pagerState.currentPage) {
                    val id = listBanners[pagerState.currentPage % listSize].id
                    if (isInternetAvailable) {
                        cacheService.markBannerAsCached(id)
                    }
                }
                // Taken when this index is first shown. A click 3500 ms later reports 3500 as the
                // time spent.
                val shownAt = remember(index) { nowUtcEpochMilli() }
                // Bounds guard that gives the component a null banner instead of throwing.
                val banner = if (index < listBanners.size) listBanners[index] else null

                DashboardBannerComponent(
                    banner = banner,
                    onClick = {
                        analitics.report {
                            // The event is built inside the report block. After it, the click
                            // value from the component and the navigator go to the view model.
                            SelectPromotionEvent(
                                promotionId = listBanners[index].campaignId,
                                promotionName = listBanners[index].promotionName,
                                promotionIndex = index,
                                promotionPosition = PromotionPosition.MAIN_BANNER,
                                promotionType = PromotionType.BANNER,
                                timeSpentOnPromotion = nowUtcEpochMilli() - shownAt,
                            )
                        }
                        viewModel.reportClick(it, navigator)
                    },
                )
            }
            if (listSize > 1) {
                // Shown only for more than one banner. Up to four banners get one dot each, while
                // five or more use collapsedIndicatorCount, which is 0 by default.
                PagerIndicator(
                    Modifier.padding(top = 10.dp),
                    pagerState,
                    shapePadding,
                    shapePadding,
                    8.dp,
                    borderActiveColor = transparent,
                    orientation = IndicatorOrientation.Horizontal
                )
            }
        }
    }
}
