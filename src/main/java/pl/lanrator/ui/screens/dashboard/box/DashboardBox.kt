/*
 * Draws a rounded white dashboard card with a header, a divider and a horizontal pager that shows
 * up to maxItems items through the caller's content lambda. When the list is empty and emptyText
 * is set, it shows a centered placeholder instead. With more than one item it also shows a dot
 * indicator. When autoSlideInterval is set, the pager advances on a timer. Each page's measured
 * height feeds shared state, so once all items have been measured every page is stretched to the
 * tallest one.
 */
package pl.lanrator.ui.screens.dashboard.box

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.screens.dashboard.box.components.DashboardBoxHeader
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> DashboardBox(
    modifier: Modifier = Modifier,
    @DrawableRes headerIcon: Int,
    title: String,
    onHeaderClick: (() -> Unit)? = null,
    headerClickable: Boolean = false,
    items: List<T> = emptyList(),
    maxItems: Int = 4,
    emptyText: String? = null,
    autoSlideInterval: Int? = null,
    headerEnabled: Boolean = false,
    adjustHeightOfBoxes: Boolean = false,
    content: @Composable (OnDashboardContentUpdate<T>) -> Unit
) {
    // Wrapping content lets the page lambdas always call the latest content without restarting the
    // pager.
    val currentContent by rememberUpdatedState(content)
    val density = LocalDensity.current

    // A negative maxItems makes take throw; 0 yields an empty list, so only emptyText can make the
    // card appear.
    val displayList = remember(items, maxItems) { items.take(maxItems) }
    val listSize = remember(displayList) { displayList.size }
    // With auto sliding the pager gets many virtual pages so it can keep moving forward
    val realPageCount = remember(listSize) {
        // For example, 3 items with auto sliding give 1200 pages, and page 5 maps to item 5 % 3 =
        // 2, so forward-only scrolling keeps cycling.
        if (autoSlideInterval != null && listSize > 1) listSize * 400 else listSize
    }

    val pagerState = rememberPagerState(pageCount = { realPageCount })

    // Keying on settledPage restarts the timer whenever the pager settles, whether from the
    // previous slide or a user swipe. That cancels the pending slide and produces a loop of one
    // slide per interval.
    LaunchedEffect(pagerState.settledPage) {
        autoSlideInterval?.let { interval ->
            launch {
                // The interval is in seconds, so 2 becomes 2000 ms.
                delay((interval * 1000).toLong())
                pagerState.animateScrollToPage(
                    pagerState.currentPage + 1,
                    animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
                )
            }
        }
    }

    // With no items and no emptyText, nothing at all is composed.
    if (displayList.isNotEmpty() || emptyText != null) {

        // The caller's modifier is chained after the padding, clip and background, so it acts
        // inside the clipped white shape.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(white)
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // pagerHeight holds the tallest page height seen so far. pagerHeightMeasured holds the
            // item indices that have reported a size.
            var pagerHeight by remember { mutableStateOf(0.dp) }
            var pagerHeightMeasured by remember {
                mutableStateOf<Set<Int>>(emptySet())
            }
            // Once every page has been measured, all pages get the height of the tallest one
            val pagerTargetHeight by remember(pagerHeight, pagerHeightMeasured) {
                derivedStateOf {
                    // For example, 3 items measuring 100, 140 and 120 dp give pagerHeight 140 once
                    // all three indices are in the set, and every page gets a minimum height of
                    // 140 dp. A single item is never constrained.
                    if (pagerHeightMeasured.size == listSize && listSize > 1) Modifier.heightIn(pagerHeight) else Modifier
                }
            }

            DashboardBoxHeader(
                Modifier,
                headerIcon,
                title,
                onHeaderClick,
                headerClickable,
                headerEnabled
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ultraLightGray,
            )

            if (displayList.isNotEmpty()) {
                // beyondViewportPageCount equal to listSize keeps neighbouring pages composed and
                // measured, so all indices can enter the measured set.
                HorizontalPager(
                    pagerState,
                    beyondViewportPageCount = listSize,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .fillMaxWidth(),
                    userScrollEnabled = listSize > 1
                ) { page ->
                    val index = remember(page) {
                        // The virtual page number is folded back into an item index, so the
                        // measured set can never grow beyond listSize.
                        androidx.compose.runtime.mutableIntStateOf(page % listSize)
                    }
                    Box(
                        modifier = pagerTargetHeight
                            .padding(horizontal = 12.dp)
                            .padding(top = 8.dp)
                            .onGloballyPositioned {
                                // The height only grows. A page that later shrinks keeps the
                                // earlier maximum.
                                pagerHeight = max(with(density) { it.size.height.toDp() }, pagerHeight)
                                pagerHeightMeasured = pagerHeightMeasured + setOf(index.intValue)
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This guards against an index outside displayList; the page stays empty.
                        if (displayList.size < index.intValue + 1) return@Box
                        val item = displayList[index.intValue]
                        // Null elements of a nullable T render as empty pages.
                        item ?: return@Box
                        // The content receives the tallest measured height only when
                        // adjustHeightOfBoxes is set and a positive height exists; otherwise it
                        // receives null.
                        currentContent(OnDashboardContentUpdate(
                            item,
                            pagerHeight.takeIf { adjustHeightOfBoxes && it.value > 0 }
                        ))
                    }
                }
            }

            emptyText?.let {
                // The placeholder appears only while there are no items, even though emptyText is
                // set.
                if (displayList.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = emptyText,
                            style = styleBodySmallRegularCentered,
                            color = gray75,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 50.dp)
                                .padding(bottom = 12.dp)
                        )
                    }
                }
            }

            // The indicator receives listSize rather than the virtual page count, so it shows one
            // dot per real item.
            if (listSize > 1) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                ) {
                    PagerIndicator(
                        modifier = Modifier.padding(vertical = 12.dp),
                        pagerState = pagerState,
                        pageCount = listSize,
                        count = listSize,
                        spacing = 8.dp,
                        dotSize = 8.dp,
                        scalePagerIndicatorItems = false
                    )
                }
            }
        }
    }
}
