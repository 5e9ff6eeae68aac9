/*
 * Shows a white, shadowed card of logistic minimum entries read from the view model's flow, laid
 * out by list size: a horizontal pager with two entries per page and a paginator when there are
 * more than two, a plain column for one or two, and an empty-state view when there are none. The
 * card's measured width sets each pager page's fixed width. Tapping the header expands the bottom
 * sheet held in state, and the help sheet drawn after the card shows it.
 */
package pl.lanrator.ui.screens.logisticMinimum.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HorizontalPagerPaginator
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumViewModel
import pl.lanrator.ui.screens.logisticMinimum.bottomSheets.LogisticMinimumHelpBottomSheet
import pl.lanrator.ui.theme.White

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LogisticsMinimumBox(
    modifier: Modifier = Modifier,
    model: LogisticMinimumViewModel = koinHurtModel(),
    state: BottomSheetState = rememberBottomSheetState()
) {
    val density = LocalDensity.current
    // collectAsState makes this composable recompose whenever the view model emits a new list.
    val listState = model.logisticMinimums.collectAsState()
    val logisticMinimumList = listState.value
    // Two items per page
    val pagerState = rememberPagerState { ceil(listState.value.size / 2f).toInt() }
    val scope = rememberCoroutineScope()
    // Stays null until the first layout pass, so the pager falls back to PageSize.Fill on its
    // first frame.
    val boxWidth = remember { mutableStateOf<Dp?>(null) }
    // The 56 dp subtracted equals the pager's 28 dp start plus 28 dp end content padding, so one
    // page fills the visible width; a 360 dp card gives 304 dp pages.
    val composeColumn = modifier
        .fillMaxWidth()
        .shadow(12.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(color = White)
        .onGloballyPositioned { coordinates ->
            with(density) { boxWidth.value = coordinates.size.width.toDp() - 56.dp }
        }

    Column(
        composeColumn,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // expand runs in a coroutine from rememberCoroutineScope, which is tied to this
        // composable's lifetime.
        LogisticMinimumScreenHeader(onClick = { scope.launch { state.expand() } })
        // The three branches cover every size: 3 or more uses the pager, 1 to 2 a column, and 0
        // the empty view.
        if (logisticMinimumList.size > 2) {
            val pageWidth = boxWidth.value?.let { PageSize.Fixed(it) } ?: PageSize.Fill
            // Setting beyondViewportPageCount to pageCount composes every page, including those
            // off screen.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp, start = 28.dp, end = 28.dp),
                pageSize = pageWidth,
                beyondViewportPageCount = pagerState.pageCount,
                pageSpacing = 16.dp,
                verticalAlignment = Alignment.Top
            ) { page ->
                val pageRows = logisticMinimumList.drop(page * 2).take(2)
                // drop(page * 2).take(2) picks this page's entries; with 5 entries page 2 gets
                // only the fifth.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    pageRows.forEach { item -> LogisticMinimumExtended(data = item) }
                }
            }

            HorizontalPagerPaginator(
                modifier = Modifier.padding(bottom = 12.dp),
                state = pagerState,
            )
        } else if (logisticMinimumList.size in 1..2) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                logisticMinimumList.forEach { item ->
                    LogisticMinimumExtended(data = item)
                }
            }
        } else if (logisticMinimumList.isEmpty()) {
            // Reached only when the list is empty.
            LogisticMinimumNoData()
        }
    }

    // Composed outside the card in every branch, so the header can open it whatever the list size.
    LogisticMinimumHelpBottomSheet(state)
}
