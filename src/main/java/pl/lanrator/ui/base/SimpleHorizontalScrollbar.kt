/*
 * Draws a horizontal scrollbar for a ScrollState: a full-width rounded track with a fixed 200 dp
 * thumb whose offset follows the scroll fraction. An animated alpha decides how long the bar stays
 * composed once scrolling ends. Its target drops to 0 when scrolling stops, unless the spec is
 * always visible. Nothing is drawn when the content cannot scroll.
 */
package pl.lanrator.ui.base

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SimpleHorizontalScrollbar(
    scrollState: ScrollState,
    spec: HurtScrollbarDefaults.Spec = HurtScrollbarDefaults.fullSpec()
) {
    val canScroll = scrollState.canScrollBackward || scrollState.canScrollForward
    // The duration is picked from the current scroll state, so the value rises to 1 within 150 ms
    // while scrolling and falls to 0 over 500 ms after it stops.
    val animationAlpha by animateFloatAsState(
        targetValue = if ((!scrollState.isScrollInProgress && !spec.alwaysVisible) || !canScroll) 0f else 1f,
        animationSpec = tween(durationMillis = if (scrollState.isScrollInProgress) 150 else 500),
        label = "Alpha animation"
    )

    // Stays composed until the alpha reaches 0, so an idle bar remains for about 500 ms after
    // scrolling ends.
    if ((!scrollState.isScrollInProgress && !(animationAlpha > 0f) && !spec.alwaysVisible) || !canScroll) return

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(spec.barWidth)
            .background(
                spec.backgroundColor,
                RoundedCornerShape(spec.backgroundCornerRadius)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        val scrollBarWidth = 200.dp
        // maxValue is above 0 here, because a state that cannot scroll has already returned, so
        // the division below is defined.
        val scrollTotalDelta = scrollState.maxValue.toFloat()
        val singleDelta = scrollState.value.toFloat()
        // Fraction of scroll travel, 0 at start and 1 at end; with value 150 and maxValue 600 it
        // is 0.25, so the thumb moves a quarter of the free track.
        val offsetPercentage = singleDelta / scrollTotalDelta
        Box(
            modifier = Modifier
                .width(scrollBarWidth)
                .fillMaxHeight()
                .offset(x = (maxWidth - scrollBarWidth) * offsetPercentage)
                .background(
                    spec.barColor,
                    RoundedCornerShape(spec.barCornerRadius)
                )
        )
    }
}
