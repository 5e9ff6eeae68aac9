/*
 * Loads logistic minimum entries from a view model and shows them inside a white rounded card on a
 * gray background. On first composition a LaunchedEffect calls fetchData, and the collected list
 * selects one of three layouts: a horizontal pager with two entries per page when there are more
 * than two, a plain column for one or two, and a no-data view when the list is empty. The card
 * measures its own width after layout and stores it as state, so the pager recomposes with a fixed
 * page width once that value arrives. The header's action expands a help bottom sheet through a
 * remembered coroutine scope, and a drawing extension paints translucent boxes above and below the
 * card.
 */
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
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

class LogisticMinimumScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val density = LocalDensity.current
        val model = koinHurtModel<LogisticMinimumViewModel>()

        // Collected as Compose state, so each new list from the model recomposes the screen; the
        // page count below rounds up, e.g. 7 entries give ceil(3.5) = 4 pages, with one entry on
        // the last page.
        val logisticMinimums by model.logisticMinimums.collectAsState()
        // Each pager page shows two entries
        val pagerState = rememberPagerState(pageCount = { ceil(logisticMinimums.size / 2f).toInt() })
        val sheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        // Stays null until the card is first measured; while null the pager falls back to
        // PageSize.Fill.
        var pagerPageWidth by remember { mutableStateOf<Dp?>(null) }

        // The Unit key runs the fetch once when the screen enters composition, not on every
        // recomposition.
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
                // Modifier order matters here: drawBehind comes before clip, so the boxes drawn
                // outside the card bounds are not cut by the rounded shape. The measured width
                // loses 56.dp, matching the pager's 28.dp horizontal content padding on each side,
                // e.g. a 360.dp card gives 304.dp pages.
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
                    // The header callback does not expand the sheet itself; it launches the
                    // expansion in the screen's coroutine scope.
                    LogisticMinimumScreenHeader { scope.launch { sheetState.expand() } }
                    when {
                        logisticMinimums.size > 2 -> {
                            // beyondViewportPageCount equals the page count, so every page is
                            // composed up front rather than only the visible ones.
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
                                    // Each page slices its own pair from the list: page 1 drops
                                    // indices 0 and 1 and shows indices 2 and 3, while an
                                    // odd-sized list leaves a single entry on the last page.
                                    logisticMinimums
                                        .drop(page * 2)
                                        .take(2)
                                        .forEach {
                                            LogisticMinimumExtended(data = it)
                                        }
                                }
                            }
                            // Shares pagerState with the pager, so its indicator follows swipes.
                            HorizontalPagerPaginator(modifier = Modifier.padding(bottom = 12.dp), pagerState)
                        }

                        // Exactly one or two entries skip the pager and are stacked directly in
                        // the card.
                        logisticMinimums.size in 1..2 -> {
                            Column(modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 12.dp, bottom = 32.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.Start)
                            {
                                logisticMinimums.forEach {
                                    LogisticMinimumExtended(data = it)
                                }
                            }
                        }

                        // Together with the two branches above, this covers every possible list
                        // size.
                        logisticMinimums.isEmpty() -> {
                            LogisticMinimumNoData()
                        }
                    }
                }
            }
            // Placed in the scaffold content after the column, so the sheet is composed on top of
            // the card.
            LogisticMinimumHelpBottomSheet(sheetState)
        }
    }
}

/**
 * Sample entries with fixed values, sorted by the natural ordering of LogisticMinimumExtended,
 * which therefore has to be Comparable.
 */
private val mock = listOf(
    LogisticMinimumExtended(value = 1000.0, assortmentName = "Mięso i Wędliny", orderedValue = 1000.0 - 0.0),
    LogisticMinimumExtended(value = 1000.0, assortmentName = "Owoce i Warzywa", orderedValue = 1000.0 - 0.0),
    LogisticMinimumExtended(value = 1000.0, assortmentName = "Mrożone", orderedValue = 1000.0 - 100.0),
    LogisticMinimumExtended(value = 1000.0, assortmentName = "Schłodzone", orderedValue = 1000.0 - 700.0),
    LogisticMinimumExtended(value = 1000.0, assortmentName = "Podstawowy", orderedValue = 1000.0 - 20000.0),
    LogisticMinimumExtended(value = 1000.0, assortmentName = "Magazyn centralny", orderedValue = 1000.0 - 300.0),
    LogisticMinimumExtended(value = 1000.0, assortmentName = "Produkty świeże", orderedValue = 1000.0 - 300.0),
).sorted()

/**
 * Draws two tall rounded boxes, one reaching upward from above the top edge and one reaching
 * downward from below the bottom edge, both inset horizontally by the given padding.
 */
private fun DrawScope.drawBoxesOverAndUnder(
    paddingValues: PaddingValues = PaddingValues(vertical = 16.dp),
    color: Color = ultraLightGray.copy(alpha = 0.3f),
    cornerRadius: CornerRadius = CornerRadius(12.dp.toPx())
) {
    // Paddings are converted to pixels with the draw scope's density; left and right are resolved
    // through layoutDirection, so a right-to-left layout swaps them.
    val paddingBottom = paddingValues.calculateBottomPadding().toPx()
    val paddingLeft = paddingValues.calculateLeftPadding(layoutDirection).toPx()
    val paddingRight = paddingValues.calculateRightPadding(layoutDirection).toPx()
    val paddingTop = paddingValues.calculateTopPadding().toPx()

    // The upper box starts paddingBottom above the top edge and has a negative height of 10,000
    // px, so it extends upward from there; with the default symmetric vertical padding this gap is
    // 16.dp.
    val offsetLeft = Offset(paddingLeft * 1, -paddingBottom)
    this.drawRoundRect(
        color = color, topLeft = offsetLeft,
        size = Size(this.size.width - (paddingRight + paddingLeft), -10_000f), cornerRadius = cornerRadius
    )

    // The lower box starts paddingTop below the bottom edge and extends 10,000 px down. The
    // default padding has no horizontal part, so both boxes take the card's full width, e.g. 300
    // px wide for a 300 px card.
    val offsetRight = Offset(paddingLeft, this.size.height + paddingTop)
    this.drawRoundRect(
        color = color, topLeft = offsetRight,
        size = Size(this.size.width - (paddingRight + paddingLeft), 10_000f), cornerRadius = cornerRadius
    )
}
