/*
 * Shows a dismissible dialog with a looping carousel of banners, where a large virtual page count
 * is mapped onto the real list by modulo. The pager auto-advances five seconds after the last page
 * change. Each change of the current page passes the banner under it to onConfirmSingleStep. The
 * arrow buttons set a direction and a flag, which an effect turns into a one-page animated scroll.
 * The first composition with isVisible true calls markBannersDisplayed once. BannerPage draws each
 * page, and taps work only while the connection state reads true.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.Box
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel

/**
 * All effects run even while isVisible is false; only the dialog itself is skipped. An empty
 * bannerData gives a page count of zero, so the pager has no pages to index.
 */
@Composable
fun BannerPopup(
    onClose: () -> Unit,
    bannerData: List<Banner>,
    isVisible: Boolean = false,
    extraOnClick: (Banner) -> Unit = ::noopBannerClick,
    onConfirmSingleStep: (Banner) -> Unit = ::noopBannerSelect,
) {
    val viewModel = koinHurtModel<BannerViewModel>()
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    var doScroll by remember { mutableStateOf(false) }
    var scrollForward by remember { mutableStateOf(false) }
    var wasShown by remember { mutableStateOf(false) }
    var newHeight by remember { mutableStateOf(0.dp) }
    var inactivityJob by remember { mutableStateOf<Job?>(null) }
    var pageHeight by remember { mutableStateOf<Dp?>(null) }

    // Both counts are keyed on the bannerData instance, so passing a new list resets them even if
    // its size is unchanged.
    val pagerSize by remember(bannerData) { mutableIntStateOf(bannerData.size) }
    val pagerRealSize by remember(bannerData) { mutableIntStateOf(bannerData.size) }
    // Large virtual page count so the pager can be scrolled endlessly in both directions.
    val pagerVirtualSize by remember(pagerRealSize) { mutableIntStateOf(pagerRealSize * 1000) }
    // Starts in the middle so both directions have room. With 3 banners the virtual size is 3000
    // and the start page is 1500. Since 1500 % 3 is 0, the first page shown is bannerData[0].
    val startPage = pagerVirtualSize / 2

    val pagerState = rememberPagerState(
        initialPage = startPage,
        initialPageOffsetFraction = 0f,
        pageCount = { pagerVirtualSize },
    )

    val analiticsService = koinInject<AnaliticsService>()
    val bannerCacheService = koinInject<BannerCacheService>()

    val isInternetAvailable = rememberHasInternetConnection()

    // Restarts the auto-scroll timer whenever the page changes.
    LaunchedEffect(pagerState.currentPage) {
        // A single banner gets no timer. The scroll is launched in the composition scope rather
        // than as a child of this effect. That matters because the animation itself changes
        // currentPage, which restarts this effect and cancels its children.
        if (pagerRealSize > 1) {
            inactivityJob?.cancel()
            inactivityJob = launch {
                delay(5000)
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        }
    }

    // Converts the virtual page to a real index. With 3 banners, page 1501 maps to bannerData[1].
    // The callback fires again on each return to a page, not only on the first visit.
    LaunchedEffect(pagerState.currentPage, pagerSize) {
        if (pagerSize > 0 && pagerState.currentPage % pagerSize < pagerSize) {
            onConfirmSingleStep(bannerData[pagerState.currentPage % pagerSize])
        }
    }

    // The scroll is launched outside this effect. Resetting doScroll to false at once lets the
    // next button press change the key again, even when the same direction is pressed twice.
    LaunchedEffect(doScroll) {
        if (doScroll) {
            coroutineScope.launch {
                val target = if (scrollForward) pagerState.currentPage + 1 else pagerState.currentPage - 1
                pagerState.animateScrollToPage(target)
            }
            doScroll = false
        }
    }

    LaunchedEffect(wasShown) {
        if (wasShown) {
            coroutineScope.launch {
                // Runs once wasShown flips to true on the first visible frame.
                markBannersDisplayed(viewModel, bannerData)
            }
        }
    }

    if (isVisible) {
        // Set during composition; it only ever goes from false to true, so it triggers the refresh
        // above at most once.
        wasShown = true
        Dialog(
            onDismissRequest = onClose,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp),
            ) {
                Column {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(),
                    ) { page ->
                        val banner = bannerData[page % pagerSize]
                        // The recorded height only ever grows, so it holds the tallest page
                        // measured so far. The tap handler is disabled while the connection state
                        // is false.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onSizeChanged { size ->
                                    val height = with(density) { size.height.toDp() }
                                    if (height > newHeight) {
                                        newHeight = height
                                        pageHeight = height
                                    }
                                }
                                .clickable(enabled = isInternetAvailable.value) { extraOnClick(banner) },
                        ) {
                            // A new BannerPage is built for each page on every recomposition. It
                            // receives the virtual page index, not the real banner index.
                            with(BannerPage(analiticsService, bannerData, pagerState, isInternetAvailable, bannerCacheService, extraOnClick)) { PageContent(page) }
                        }
                    }
                    Row {
                        // Arrows appear only when there is more than one banner, matching the
                        // timer condition. The close button is always shown.
                        if (pagerRealSize > 1) {
                            TextButton(onClick = {
                                scrollForward = false
                                doScroll = true
                            }) {
                                Text("<")
                            }
                            TextButton(onClick = {
                                scrollForward = true
                                doScroll = true
                            }) {
                                Text(">")
                            }
                        }
                        // Closing only calls onClose; hiding the dialog depends on the caller
                        // passing isVisible false.
                        TextButton(onClick = onClose) {
                            Text("X")
                        }
                    }
                }
            }
        }
    }
}

/**
 * These are the default callbacks, so callers can omit the click and page-change hooks.
 */
private fun noopBannerClick(banner: Banner) = Unit

private fun noopBannerSelect(banner: Banner) = Unit
