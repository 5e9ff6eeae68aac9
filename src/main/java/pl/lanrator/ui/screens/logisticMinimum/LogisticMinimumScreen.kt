package pl.lanrator.ui.screens.logisticMinimum

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HorizontalPagerPaginator
import pl.lanrator.ui.screens.logisticMinimum.bottomSheets.LogisticMinimumHelpBottomSheet
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticMinimumExtended
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticMinimumNoData
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticMinimumScreenHeader
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White
import kotlin.math.ceil

class LogisticMinimumScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val density = LocalDensity.current
        val model = koinHurtModel<LogisticMinimumViewModel>()

        val logisticMinimums by model.logisticMinimums.collectAsState()
        // Each pager page shows two entries
        val pagerState = rememberPagerState(pageCount = { ceil(logisticMinimums.size / 2f).toInt() })
        val sheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        // Stays null until the card is first measured; until then the pager falls back to
        // PageSize.Fill.
        var pagerPageWidth by remember { mutableStateOf<Dp?>(null) }

        // Keyed on Unit, so data is fetched once when the screen enters composition and not again
        // on recomposition.
        LaunchedEffect(Unit) {
            model.fetchData()
        }

        HurtScaffold { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(GrayEF)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The boxes are drawn behind the card before clip, so they are not cut by the
                // rounded corners.
                Column(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .drawBehind { drawBoxesOverAndUnder() }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(White)
                    .onGloballyPositioned { layoutCoordinates ->
                        pagerPageWidth = with(density) { layoutCoordinates.size.width.toDp() - 56.dp }
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Tapping the header help opens the bottom sheet. expand() suspends, so it
                    // runs in the composition's coroutine scope.
                    LogisticMinimumScreenHeader { scope.launch { sheetState.expand() } }
                    when {
                        // The pager is used only for more than two entries, because two or fewer
                        // fit on a single page and are shown as a plain column instead.
                        logisticMinimums.size > 2 -> {
                            HorizontalPager(
                                state = pagerState,
                                contentPadding = PaddingValues(horizontal = 28.dp, vertical = 12.dp),
                                pageSize = if (pagerPageWidth != null) PageSize.Fixed(pagerPageWidth!!)
                                else PageSize.Fill,
                                beyondViewportPageCount = pagerState.pageCount,
                                pageSpacing = 16.dp,
                                verticalAlignment = Alignment.Top
                            ) { page ->
                                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                                    // Page n shows entries 2n and 2n+1. The last page of an
                                    // odd-sized list holds one entry, since take(2) stops at the
                                    // end of the list.
                                    logisticMinimums
                                        .drop(page * 2)
                                        .take(2)
                                        .forEach {
                                            LogisticMinimumExtended(logisticMinimum = it)
                                        }
                                }
                            }
                            HorizontalPagerPaginator(modifier = Modifier.padding(bottom = 12.dp), pagerState)
                        }

                        logisticMinimums.size in 1..2 -> {
                            Column(modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 12.dp, bottom = 32.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.Start)
                            {
                                logisticMinimums.forEach {
                                    LogisticMinimumExtended(logisticMinimum = it)
                                }
                            }
                        }

                        // An empty list shows the no-data view. Because the branches cover more
                        // than two, one to two and zero entries, exactly one of them always
                        // matches.
                        logisticMinimums.isEmpty() -> {
                            LogisticMinimumNoData()
                        }
                    }
                }
            }
            // The sheet is placed after the content column inside the scaffold, so it is drawn
            // above the card.
            LogisticMinimumHelpBottomSheet(sheetState)
        }
    }
}
