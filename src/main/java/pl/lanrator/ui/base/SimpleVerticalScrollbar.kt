/*
 * Draws a vertical scrollbar over a composable's content, with one modifier for a ScrollState and
 * one for a LazyListState. Each modifier checks whether the state can scroll, animates an alpha
 * and remembers a draw lambda passed to drawWithContent. The lambda draws the content, works out
 * the thumb offset and height in pixels, and hands them to drawScrollbar, which paints a track and
 * a thumb inset by the spec's padding. The lazy-list path also keeps the thumb offset and a
 * visible-item count in remembered state across frames.
 */
package pl.lanrator.ui.base

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlin.ranges.coerceIn
import pl.lanrator.ui.base.HurtScrollbarDefaults.Spec

@Composable
fun Modifier.simpleVerticalScrollbar(
    state: ScrollState,
    spec: Spec = HurtScrollbarDefaults.fullSpec(),
): Modifier {
    val direction = LocalLayoutDirection.current
    val canScroll = state.canScrollBackward || state.canScrollForward

    // The target is 1 only while scrolling, or when the spec is always visible, and only if the
    // state can scroll at all. The fade takes 150 ms when a scroll is in progress at recomposition
    // and 500 ms otherwise.
    val alpha = animateFloatAsState(
        targetValue = if ((state.isScrollInProgress || spec.alwaysVisible) && canScroll) 1f else 0f,
        animationSpec = tween(durationMillis = if (state.isScrollInProgress) 150 else 500, delayMillis = 0),
        label = "Alpha animation",
    )
    // Alpha is passed as a State and read at draw time, so animation frames redraw without
    // rebuilding the lambda. The keys rebuild it when the state, spec, scroll capability or layout
    // direction change.
    val drawScrollbar = remember(state, alpha, spec, canScroll, direction) {
        { scope: ContentDrawScope ->
            drawScrollStateScrollbar(
                scope = scope,
                state = state,
                spec = spec,
                visible = canScroll,
                direction = direction,
                alpha = alpha,
            )
        }
    }
    return drawWithContent(onDraw = drawScrollbar)
}

@Composable
fun Modifier.simpleVerticalScrollbar(
    state: LazyListState,
    spec: Spec = HurtScrollbarDefaults.fullSpec(),
): Modifier {
    val direction = LocalLayoutDirection.current
    val canScroll = state.canScrollBackward || state.canScrollForward

    val alpha = animateFloatAsState(
        targetValue = if ((state.isScrollInProgress || spec.alwaysVisible) && canScroll) 1f else 0f,
        animationSpec = tween(durationMillis = if (state.isScrollInProgress) 150 else 500, delayMillis = 0),
        label = "Alpha animation",
    )
    // The drawing pass writes the estimated thumb offset here, and cachedOffset animates toward
    // it, so the thumb slides between item positions instead of jumping.
    val itemOffsetPx = remember { mutableStateOf(0f) }
    // Starting at Int.MAX_VALUE lets the first minOf take the real visible count. After that, the
    // value can only stay the same or shrink.
    val visibleItemsCount = remember { mutableStateOf(Int.MAX_VALUE) }
    val cachedOffset = animateFloatAsState(targetValue = itemOffsetPx.value, label = "")
    val drawScrollbar = remember(state, alpha, spec, canScroll, cachedOffset, direction) {
        { scope: ContentDrawScope ->
            drawLazyListScrollbar(
                scope = scope,
                state = state,
                spec = spec,
                visible = canScroll,
                direction = direction,
                alpha = alpha,
                itemOffsetPx = itemOffsetPx,
                visibleItemsCount = visibleItemsCount,
                cachedOffset = cachedOffset,
            )
        }
    }
    return drawWithContent(onDraw = drawScrollbar)
}

private fun drawScrollStateScrollbar(
    scope: ContentDrawScope,
    state: ScrollState,
    spec: Spec,
    visible: Boolean,
    direction: LayoutDirection,
    alpha: State<Float>,
) {
    // The content is drawn first so the scrollbar lands on top of it.
    scope.drawContent()
    // Checking alpha above zero keeps the bar drawn while it fades out after scrolling stops.
    val showScrollbar = state.isScrollInProgress || alpha.value > 0f || spec.alwaysVisible
    val needsScrollbar = showScrollbar && visible
    val scrollPercent = scope.size.height * 0.05f
    val scrollPercentMax = scope.size.height * 0.80f

    if (needsScrollbar) {
        // Without a fixed barHeight, the thumb is the viewport height divided by 0.5% of maxValue,
        // clamped to 5–80% of the viewport. Example: 1000 px and maxValue 2000 give 1000 / 10 =
        // 100 px, which lies within [50, 800].
        val height = spec.barHeight?.let { with(scope) { it.toPx() } }
            ?: (scope.size.height / (state.maxValue * 0.005f))
                .coerceIn(scrollPercent, scrollPercentMax)
        val availableSpace = scope.size.height - height
        // This is the scrolled fraction from 0 to 1. Example: value 500 of maxValue 2000 gives
        // 0.25, and with 900 px available the thumb sits 225 px down.
        val offset = if (state.value > 0) {
            (state.value.toFloat() / state.maxValue)
        } else {
            0f
        }
        val scrollbarOffsetY = offset * availableSpace

        drawScrollbar(
            scope = scope,
            spec = spec,
            scrollbarOffsetYPx = scrollbarOffsetY,
            scrollbarHeightPx = height,
            alpha = alpha.value,
            direction = direction,
        )
    }
}

private fun drawLazyListScrollbar(
    scope: ContentDrawScope,
    state: LazyListState,
    spec: Spec,
    visible: Boolean,
    direction: LayoutDirection,
    alpha: State<Float>,
    itemOffsetPx: MutableState<Float>,
    visibleItemsCount: MutableState<Int>,
    cachedOffset: State<Float>,
) {
    scope.drawContent()
    // This is null when no item is visible, which skips drawing the bar.
    val itemIndex =
        state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
    val showScrollbar = state.isScrollInProgress || alpha.value > 0f || spec.alwaysVisible
    val needsScrollbar = showScrollbar && visible && itemIndex != null
    if (needsScrollbar) {
        // Estimates positions assuming every item has the same height.
        val averageSize = scope.size.height / state.layoutInfo.totalItemsCount
        val offsetPx = itemIndex!! * averageSize
        itemOffsetPx.value = offsetPx
        // Keeping the smallest count seen so far stops frames that show more, partly visible items
        // from enlarging the thumb.
        visibleItemsCount.value =
            minOf(
                state.layoutInfo.visibleItemsInfo.size,
                visibleItemsCount.value,
            )
        val height = visibleItemsCount.value * averageSize

        // The thumb uses the animated cachedOffset, not the offsetPx just computed, so it trails
        // toward the new position.
        drawScrollbar(
            scope = scope,
            spec = spec,
            scrollbarOffsetYPx = cachedOffset.value,
            scrollbarHeightPx = height,
            alpha = alpha.value,
            direction = direction,
        )
    }
}

private fun drawScrollbar(
    scope: DrawScope,
    spec: Spec,
    scrollbarOffsetYPx: Float,
    scrollbarHeightPx: Float,
    alpha: Float,
    direction: LayoutDirection,
) = with(scope) {
    // The padding values are resolved to pixels for this draw scope.
    val topPadding = spec.padding.calculateTopPadding().toPx()
    // Top padding is counted twice: once for the top shift and once so the track also leaves room
    // at the bottom; the thumb is scaled to the track.
    val bottomPadding = spec.padding.calculateTopPadding().toPx() + spec.padding.calculateBottomPadding().toPx()
    val endPadding = spec.padding.calculateEndPadding(direction).toPx()
    // The thumb offset and height are scaled into the shortened track. Example: height 1000 with
    // top and bottom padding 8 gives bottomPadding 16 and a scale of 0.984, so a full-height thumb
    // spans 8 to 992 px.
    val trackScale = (size.height - bottomPadding) / size.height

    val barWidth = spec.barWidth.toPx()

    // The track runs from topPadding to size.height minus the bottom padding. Its x position is
    // measured from the right edge, whatever the layout direction, while endPadding is resolved
    // for that direction.
    drawRoundRect(
        color = spec.backgroundColor,
        topLeft = Offset(
            x = size.width - barWidth - endPadding,
            y = topPadding,
        ),
        size = Size(
            width = barWidth,
            height = size.height - bottomPadding,
        ),
        cornerRadius = CornerRadius(
            x = spec.backgroundCornerRadius.toPx(),
            y = spec.backgroundCornerRadius.toPx(),
        ),
        alpha = alpha,
    )

    // The thumb shares the track's x position and width, and its y position is offset from
    // topPadding by the scaled scroll offset.
    drawRoundRect(
        color = spec.barColor,
        topLeft = Offset(
            x = size.width - barWidth - endPadding,
            y = scrollbarOffsetYPx * trackScale + topPadding,
        ),
        size = Size(
            width = spec.barWidth.toPx(),
            height = scrollbarHeightPx * trackScale,
        ),
        cornerRadius = CornerRadius(
            x = spec.barCornerRadius.toPx(),
            y = spec.barCornerRadius.toPx(),
        ),
        alpha = alpha,
    )
}
