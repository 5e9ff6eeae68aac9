package pl.lanrator.ui.screens.contact.components.pager

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.MainGreen

/**
 * A customizable pager indicator composable that displays a set of dots or shapes
 * representing the current position in a pager (e.g., a Jetpack Compose `Pager` or `HorizontalPager`).
 *
 * The indicator supports both horizontal (`LazyRow`) and vertical (`LazyColumn`) orientations,
 * and allows customization of shape, size, color, spacing, and layout.
 *
 * @param modifier Optional [Modifier] for styling or layout of the indicator container.
 * @param pagerState The current state of the pager, used to determine the number of pages
 *                   and the currently selected page.
 * @param count The total number of indicator items (defaults to [pagerState.pageCount]).
 * @param selected The index of the currently active/selected page (defaults to the result of
 *                 `pagerState.currentPage % count`, or 0 when `count` is 0).
 * @param indicatorSize The size (diameter or equivalent) of the individual indicator items.
 * @param indicatorShape The shape of each indicator (e.g., [CircleShape], [RectangleShape]).
 * @param spacing The space between adjacent indicators.
 * @param activeColor The color applied to the currently active/selected indicator.
 * @param inActiveColor The color applied to all inactive indicators.
 * @param orientation Determines whether indicators are arranged horizontally ([IndicatorOrientation.Horizontal])
 *                    or vertically ([IndicatorOrientation.Vertical]).
 *
 * ### Behavior
 * - If `orientation == Horizontal`, a [LazyRow] is used with horizontal arrangement and vertical center alignment.
 * - Otherwise, a [LazyColumn] is used with horizontal content padding, vertical arrangement
 *   and horizontal center alignment.
 * - User scrolling is disabled for both layouts (`userScrollEnabled = false`).
 */
@Composable
fun SimplePagerIndicatior(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    count: Int = pagerState.pageCount,
    selected: Int = if (count > 0) pagerState.currentPage % count else 0,
    indicatorSize: Dp = 6.dp,
    indicatorShape: Shape = CircleShape,
    spacing: Dp = 6.dp,
    activeColor: Color = MainGreen,
    inActiveColor: Color = Gray75,
    orientation: IndicatorOrientation = IndicatorOrientation.Horizontal,
) {

    // One list state is shared by both branches; it only holds the scroll position, which stays at
    // the start because user scrolling is disabled and nothing scrolls it programmatically.
    val state = rememberLazyListState()

    // Any orientation other than Horizontal falls through to the vertical column.
    when (orientation) {
        IndicatorOrientation.Horizontal -> {
           // Both layouts show every dot at once and cannot be scrolled by the user, so with many
           // pages the dots beyond the container bounds are cut off rather than reachable.
           LazyRow(
                modifier = modifier,
                state = state,
                horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                userScrollEnabled = false,
                content = {
                    indicatorItems(
                        itemCount = count,
                        currentItem = selected,
                        indicatorShape = indicatorShape,
                        activeColor = activeColor,
                        inActiveColor = inActiveColor,
                        indicatorSize = indicatorSize
                    )
                }
            )
        }

        else -> {

            // In the vertical layout the spacing is also applied as horizontal padding, so the
            // column is indicatorSize plus twice spacing wide; for the 6.dp defaults that is
            // 18.dp.
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = PaddingValues(horizontal = spacing),
                verticalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
                userScrollEnabled = false,
                content = {
                    indicatorItems(
                        itemCount = count,
                        currentItem = selected,
                        indicatorShape = indicatorShape,
                        activeColor = activeColor,
                        inActiveColor = inActiveColor,
                        indicatorSize = indicatorSize
                    )
                }
            )
        }
    }
}

/**
 * Internal function that defines the items to be displayed in the pager indicator.
 *
 * Each indicator is an animated colored dot with a border, where the selected page is
 * displayed using [activeColor], and non-selected pages use [inActiveColor].
 *
 * @param itemCount Total number of indicators to display.
 * @param currentItem Index of the currently selected item.
 * @param indicatorShape Shape of each indicator.
 * @param activeColor Color of the active (selected) indicator.
 * @param inActiveColor Color of the inactive indicators.
 * @param indicatorSize Diameter of each indicator.
 */
private fun LazyListScope.indicatorItems(
    itemCount: Int,
    currentItem: Int,
    indicatorShape: Shape,
    activeColor: Color,
    inActiveColor: Color,
    indicatorSize: Dp,
) {

    // Each dot is keyed by its position only, so when itemCount changes the dots are matched by
    // index and the color animation carries over per position rather than per page.
    items(
        count = itemCount,
        key = null,
        itemContent = { index ->
            val isSelected = index == currentItem
            val dotColor = animateColorAsState(
                targetValue = if (isSelected) activeColor else inActiveColor,
                label = "dotSize"
            )

            Box(
                modifier = Modifier
                    .clip(indicatorShape)
                    .size(indicatorSize)
                    .background(dotColor.value, shape = indicatorShape)
                    .border(1.dp, if(isSelected) activeColor else Gray75, shape = indicatorShape)

            )
        }
    )
}
