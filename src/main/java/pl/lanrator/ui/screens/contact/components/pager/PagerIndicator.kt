/*
 * Draws a strip of page dots for a Compose pager, highlighting the dot for the current page and
 * optionally shrinking dots that are farther from it. PagerIndicator reads the PagerState, works
 * out the current dot index and passes it, along with the styling options, to indicatorItems.
 * indicatorItems emits one animated Box per page inside a LazyRow or LazyColumn. A LaunchedEffect
 * keyed on the current index scrolls that list so the selected dot sits near the middle of a
 * viewport sized for `count` dots. User scrolling of the list is disabled, so the strip moves
 * through this effect rather than by drag.
 */
package pl.lanrator.ui.screens.contact.components.pager

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.MainGreen

/**
 * `count` sets how many dots fit in the viewport, while `pageCount` sets how many dots are
 * emitted. `absoluteItemCount` is only read by the sticky selection rules.
 */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int = pagerState.pageCount,
    count: Int = 4,
    dotSize: Dp = 6.dp,
    shape: Shape = CircleShape,
    spacing: Dp = 6.dp,
    activeColor: Color = MainGreen,
    inactiveColor: Color = Gray75,
    borderActiveColor: Color = activeColor,
    borderInactiveColor: Color = Gray75,
    orientation: IndicatorOrientation = IndicatorOrientation.Horizontal,
    onClick: ((Int) -> Unit)? = null,
    scalePagerIndicatorItems: Boolean = true,
    stickyPagerIndicatorItems: Boolean = false,
    absoluteItemCount: Int = count,
) {
    // Returning early with zero pages also keeps the `% pageCount` below from dividing by zero.
    if (count == 0 || pageCount == 0) {
        return
    }

    val pagerIndicatorState = rememberLazyListState()
    // The viewport length is count dots plus count gaps, so the defaults give 4 × 6.dp + 4 × 6.dp
    // = 48.dp and the list clips anything beyond that.
    val indicatorWidth = remember(count, dotSize, spacing) {
        spacing * count + dotSize * count
    }
    // The dot size is converted to pixels because animateScrollToItem takes its offset in pixels.
    val widthInPx = with(LocalDensity.current) {
        dotSize.toPx()
    }
    // The page and the last scroll direction are read fresh on every recomposition and feed only
    // the sticky selection rules.
    val initialPage = pagerState.currentPage
    val wentRight = pagerState.lastScrolledForward
    // The current page is wrapped into 0 until pageCount, so page 7 of 5 maps to dot 2.
    // derivedStateOf only notifies readers when that index actually changes.
    val currentItem by remember {
        derivedStateOf { pagerState.currentPage % pageCount }
    }

    // Keeps the selected dot centred in the indicator viewport
    LaunchedEffect(currentItem) {
        // viewportSize is in pixels and is read inside the effect, so it reflects the list's
        // latest layout.
        val itemSize = pagerIndicatorState.layoutInfo.viewportSize

        if (orientation == IndicatorOrientation.Horizontal) {
            // The offset is dot/2 − viewport/2, which is negative. For example, a 6 px dot in a 48
            // px viewport gives 3 − 24 = −21, so the dot starts 21 px in and its centre lands at
            // 24 px, the middle.
            pagerIndicatorState.animateScrollToItem(
                currentItem,
                scrollOffset = (widthInPx / 2 - itemSize.width / 2).toInt(),
            )
        } else {
            // Same centring as the row case, but measured against the viewport height.
            pagerIndicatorState.animateScrollToItem(
                currentItem,
                scrollOffset = (widthInPx / 2 - itemSize.height / 2).toInt(),
            )
        }
    }

    // The fixed indicatorWidth limits only the scrolling axis, which is width for a row and height
    // for a column.
    if (orientation == IndicatorOrientation.Horizontal) {
        LazyRow(
            modifier = modifier.width(indicatorWidth),
            state = pagerIndicatorState,
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
            content = {
                indicatorItems(
                    itemCount = pageCount,
                    currentItem = currentItem,
                    indicatorShape = shape,
                    activeColor = activeColor,
                    inActiveColor = inactiveColor,
                    borderActiveColor = borderActiveColor,
                    borderInActiveColor = borderInactiveColor,
                    indicatorSize = dotSize,
                    onClick = onClick,
                    scalePagerIndicatorItems = scalePagerIndicatorItems,
                    stickyPagerIndicatorItems = stickyPagerIndicatorItems,
                    currentAbsoluteItem = initialPage,
                    wentRight = wentRight,
                    absoluteItemCount = absoluteItemCount,
                )
            },
        )
    } else {
        // The column also gets horizontal padding of `spacing` on each side.
        LazyColumn(
            modifier = modifier.height(indicatorWidth),
            state = pagerIndicatorState,
            contentPadding = PaddingValues(horizontal = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            userScrollEnabled = false,
            content = {
                indicatorItems(
                    itemCount = pageCount,
                    currentItem = currentItem,
                    indicatorShape = shape,
                    activeColor = activeColor,
                    inActiveColor = inactiveColor,
                    borderActiveColor = borderActiveColor,
                    borderInActiveColor = borderInactiveColor,
                    indicatorSize = dotSize,
                    onClick = onClick,
                    scalePagerIndicatorItems = scalePagerIndicatorItems,
                    stickyPagerIndicatorItems = stickyPagerIndicatorItems,
                    currentAbsoluteItem = initialPage,
                    wentRight = wentRight,
                    absoluteItemCount = absoluteItemCount,
                )
            },
        )
    }
}

/**
 * Emits itemCount dots. Each dot decides whether it is selected, picks a scale, and animates its
 * size and colour towards those targets.
 */
private fun LazyListScope.indicatorItems(
    itemCount: Int,
    currentItem: Int,
    indicatorShape: Shape,
    activeColor: Color,
    inActiveColor: Color,
    borderActiveColor: Color,
    borderInActiveColor: Color,
    indicatorSize: Dp,
    onClick: ((Int) -> Unit)?,
    scalePagerIndicatorItems: Boolean,
    stickyPagerIndicatorItems: Boolean,
    currentAbsoluteItem: Int,
    wentRight: Boolean,
    absoluteItemCount: Int,
) = items(count = itemCount) { index ->
    // In sticky mode the selected dot depends on the absolute position and the scroll direction
    val isSelected =
        if (!stickyPagerIndicatorItems) {
            // In the default mode exactly one dot, the one at currentItem, is selected.
            index == currentItem
        } else {
            // Absolute pages 0 and 1 select dots 0 and 1. The last two absolute pages select the
            // last two dots. Pages in between select dot itemCount−2 after a forward scroll and
            // dot 1 after a backward one. For example, with 4 dots, 10 pages and a forward scroll
            // onto page 5, dot 2 is selected.
            when (currentAbsoluteItem) {
                0 -> {
                    index == 0
                }
                1 -> {
                    index == 1
                }
                else -> {
                    // Negating each `index != target` is just `index == target`, so only one dot
                    // matches in each branch.
                    !(
                        if (currentAbsoluteItem == absoluteItemCount - 2) {
                            index != itemCount - 2
                        } else if (currentAbsoluteItem == absoluteItemCount - 1) {
                            index != itemCount - 1
                        } else if (wentRight) {
                            index != itemCount - 2
                        } else {
                            index != 1
                        }
                        )
                }
            }
        }
    // neighbourScale goes to dots three or more positions away, and farNeighbourScale goes to dots
    // exactly two away.
    val neighbourScale = 0.33f
    val farNeighbourScale = 0.75f

    // Scale is always measured from currentItem, even in sticky mode. With currentItem 3 and 6.dp
    // dots, dots 2–4 stay 6.dp, dots 1 and 5 become 4.5.dp and the rest about 2.dp. When scaling
    // is off, takeIf yields null and the elvis falls back to 1.
    val scale =
        when {
            isSelected -> 1f
            index == currentItem + 1 -> 1f
            index == currentItem - 1 -> 1f
            index == currentItem + 2 -> farNeighbourScale
            index == currentItem - 2 -> farNeighbourScale
            else -> neighbourScale
        }.takeIf { scalePagerIndicatorItems } ?: 1f

    // Both size and colour animate, so a page change shrinks and recolours dots smoothly instead
    // of snapping them.
    val indicatorSizeAnimated by animateDpAsState(targetValue = indicatorSize.times(scale), label = "dotSize")

    val indicatorAnimatedColor by animateColorAsState(
        if (isSelected) activeColor else inActiveColor,
        label = "dotColor",
    )

    // The Box is clipped to the shape before sizing, and the background and 1.dp border reuse the
    // same shape, so the fill and the outline match.
    Box(
        modifier =
            Modifier
                .clip(indicatorShape)
                .size(indicatorSizeAnimated)
                .background(
                    indicatorAnimatedColor,
                    indicatorShape,
                ).border(
                    width = 1.dp,
                    color = if (isSelected) borderActiveColor else borderInActiveColor,
                    shape = indicatorShape,
                ).then(
                    if (onClick != null) {
                        // The tapped dot's list index is passed back, not the absolute pager page.
                        Modifier.clickable {
                            onClick.invoke(index)
                        }
                    } else {
                        // Without a handler the dot gets no clickable modifier at all.
                        Modifier
                    },
                ),
    )
}
