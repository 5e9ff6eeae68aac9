/*
 * Shows a horizontally swipeable pager of complaint cards under a header with a badge, plus a
 * bottom sheet of the current complaint's product names. Every page reports its rendered height
 * into shared state. Once all pages have reported, each page is forced to the tallest height so
 * the pager does not jump in size while swiping. A card's showFullList action expands the bottom
 * sheet, which then reads the pager's current page to pick its complaint.
 */
package pl.lanrator.ui.screens.complaints.box.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.launch

import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintBox
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.FontSizeRange
import pl.lanrator.ui.components.design.HurtAutoResizeText
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * The index parameter is only rendered as text in the badge; it does not set the pager's starting
 * page.
 */
@Composable
fun ComplaintPager(
    modifier: Modifier = Modifier,
    listComplaints: List<ComplaintBox>,
    index: Int = 0,
    showDetails: (categoryName: String?) -> Unit
) {
    val bottomSheetState = rememberBottomSheetState()
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // The page count is a lambda over listComplaints.size, so the pager follows the list's current
    // length.
    val pagerState = rememberPagerState(pageCount = { listComplaints.size })
    // Holds the tallest page height seen so far; it starts at zero and only grows.
    val pagerHeight = remember { mutableStateOf(0.dp) }
    // Holds the positions of pages that have reported a layout; being a set, repeat reports of one
    // page count once.
    val pagerHeightMeasured = remember { mutableStateOf(emptySet<Int>()) }
    // Pages get a common height only once every page has been measured
    val pagerTargetHeight = remember(pagerHeight.value, pagerHeightMeasured.value) {
        derivedStateOf {
            // Heights count as complete when the set of reported positions is as large as the
            // list; for example, three complaints with pages 0, 1 and 2 reported give 3 == 3. A
            // single complaint always gets the unmodified Modifier, so its own height is kept.
            val measured = pagerHeightMeasured.value.size == listComplaints.size
            if (measured && listComplaints.size > 1) Modifier.height(pagerHeight.value) else Modifier
        }
    }
    Column(
        modifier = Modifier
            .background(white)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.complaints_pending),
                color = mainGreen,
                style = styleBodySmallSemiBoldLeft
            )
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .defaultMinSize(minWidth = 40.dp)
                    .height(40.dp)
                    .padding(8.dp)
                    .clip(CircleShape)
                    .background(ultraLightGray, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                HurtAutoResizeText(
                    text = index.toString(),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = styleBodySmallSemiBoldClean,
                    color = black,
                    maxLines = 1,
                    textAlign = TextAlign.Center,
                    fontSizeRange = FontSizeRange(min = 6.sp, max = 14.sp, granularity = 2.sp)
                )
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                modifier = Modifier
                    .align(Alignment.Start)
                    .fillMaxWidth(),
                state = pagerState,
                beyondViewportPageCount = listComplaints.size
            ) { pos ->
                ComplaintDetails(
                    modifier = pagerTargetHeight.value.then(
                        Modifier.onGloballyPositioned { layout ->
                            pagerHeight.value = maxOf(
                                with(density) { layout.size.height.toDp() },
                                pagerHeight.value
                            )
                            // Adding the position again after a relayout leaves the set unchanged,
                            // so the completeness check is not thrown off.
                            pagerHeightMeasured.value += pos
                        }
                    ),
                    complaint = listComplaints[pos],
                    showFullList = { coroutineScope.launch { bottomSheetState.expand() } },
                    showDetails = showDetails
                )
            }
            // Dots are only shown when there is more than one page to swipe between.
            if (listComplaints.size > 1) {
                PagerIndicator(
                    pagerState = pagerState,
                    pageCount = listComplaints.size,
                    dotSize = 9.dp,
                    inactiveColor = white
                )
            }
        }
    }
    if (bottomSheetState.visible) {
        // The sheet shows the complaint on the page currently settled in the pager, not the one
        // whose button was pressed if they differ.
        val complaint = listComplaints[pagerState.currentPage]
        ComplaintProductsBottomSheet(
            state = bottomSheetState,
            products = complaint.products?.map { it.name }
        )
    }
}
