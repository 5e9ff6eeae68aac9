/*
 * Draws a thin vertical scrollbar over a composable whose vertical scrolling is driven by a
 * ScrollState. The modifier reads the scroll state, animates an opacity, and on each draw works
 * out the thumb's length and offset in full-height pixels. fenixDrawScrollbar then scales those
 * values into the padded track and paints the track and thumb at the end edge for the current
 * layout direction. Nothing is drawn when the content cannot scroll in either direction.
 */
package com.fendedex.fenix.v2.presentation.components.dropdown

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun Modifier.fenixSimpleVerticalScrollbar(
    state: ScrollState,
    spec: FenixScrollbarDefaults.Spec = FenixScrollbarDefaults.fullSpec(),
): Modifier {
    val direction = LocalLayoutDirection.current
    // False when the content fits, which hides the bar even if spec.alwaysVisible is set.
    val isScrollingAllowed = state.canScrollBackward || state.canScrollForward

    // Fades in within 150 ms while a scroll is in progress and fades out over 500 ms once it
    // stops.
    val alpha by animateFloatAsState(
        targetValue =
            if ((state.isScrollInProgress || spec.alwaysVisible) && isScrollingAllowed) {
                1f
            } else {
                0f
            },
        animationSpec = tween(
            durationMillis = if (state.isScrollInProgress) 150 else 500,
        ),
        label = "Alpha animation",
    )

    return drawWithContent {
        drawContent()

        // alpha > 0 keeps drawing during the fade-out after scrolling has ended.
        val isVisible = (state.isScrollInProgress || alpha > 0 || spec.alwaysVisible) && isScrollingAllowed
        val minHeight = size.height * 0.05f
        val maxHeight = size.height * 0.8f

        if (isVisible) {
            // Without a fixed barHeight, the thumb shrinks as content grows, clamped to 5–80% of
            // the height: height 1000 and maxValue 2000 give 1000 / 10 = 100 px, inside 50..800.
            val barHeightPx = spec.barHeight?.toPx()
                ?: ((size.height / (state.maxValue * 0.005f)).coerceIn(minimumValue = minHeight, maximumValue = maxHeight))

            // The thumb moves over the height it leaves free, in proportion to the scroll
            // fraction: value 1000 of maxValue 2000 with a 100 px thumb gives (1000 - 100) * 0.5 =
            // 450.
            val scrollY = (size.height - barHeightPx) * (
                state.value.takeIf { it > 0 }?.let { it.toFloat() / state.maxValue } ?: 0f
            )

            fenixDrawScrollbar(
                spec = spec,
                scrollbarOffsetYPx = scrollY,
                scrollbarHeightPx = barHeightPx,
                alpha = alpha,
                direction = direction,
            )
        }
    }
}

/**
 * Takes the offset and height in full-height pixels and maps them into the track left after the
 * top and bottom padding.
 */
private fun DrawScope.fenixDrawScrollbar(
    spec: FenixScrollbarDefaults.Spec,
    scrollbarOffsetYPx: Float,
    scrollbarHeightPx: Float,
    alpha: Float,
    direction: LayoutDirection,
) {
    val paddingTop = spec.padding.calculateTopPadding().toPx()
    val paddingTopPx = spec.padding.calculateTopPadding().toPx()
    val paddingTotal = paddingTopPx + spec.padding.calculateBottomPadding().toPx()
    // End padding depends on direction, so in RTL layouts the bar sits at the start side of the
    // canvas width.
    val paddingEnd = spec.padding.calculateEndPadding(direction).toPx()
    // Ratio of the padded track to the full height: height 1000 with 50 px of total padding gives
    // 0.95, so the 450 px offset lands at 427.5 px plus the top padding.
    val trackScale = (size.height - paddingTotal) / size.height

    // Рисуем трек
    drawRoundRect(
        color = spec.backgroundColor,
        topLeft = Offset(
            x = size.width - spec.barWidth.toPx() - paddingEnd,
            y = paddingTop,
        ),
        size = Size(
            width = spec.barWidth.toPx(),
            height = size.height - paddingTotal,
        ),
        cornerRadius = CornerRadius(
            x = spec.backgroundCornerRadius.toPx(),
            y = spec.backgroundCornerRadius.toPx(),
        ),
        alpha = alpha,
    )

    // Рисуем скроллбар
    drawRoundRect(
        color = spec.barColor,
        topLeft = Offset(
            x = size.width - spec.barWidth.toPx() - paddingEnd,
            y = scrollbarOffsetYPx * trackScale + paddingTopPx,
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
