/*
 * Draws a centred row of up to maxDots dots for a pager whose raw page index can run far past
 * pageCount, and maps the wrapped position onto a single dot. PagerState's last scroll direction
 * decides which dot is selected. It also decides which end dot shrinks to 0.7 of its size while
 * more pages lie beyond it. Nothing is drawn for one page or fewer.
 */
package pl.lanrator.ui.screens.contact.components.pager

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.White

/**
 * A slot index at or past numberOfDots matches no dot, so nothing would show as selected;
 * lastPageMarker only stops the first dot shrinking backward when the raw currentPage equals it.
 */
@Composable
fun InfinityPagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    maxDots: Int = 4,
    lastPageMarker: Int = 1200,
    firstIndex: Int = 0,
    secondIndex: Int = 1,
    thirdIndex: Int = 2,
    lastIndex: Int = 3,
    selectColorDot: Color = White,
    unselectColorDot: Color = Transparent,
    selectColorBorder: Color = White,
    unselectColorBorder: Color = Gray75,
    sizeDot: Dp = 8.dp,
    shapeDot: Shape = CircleShape,
) {

    if (pageCount > 1) {
        Row(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            val numberOfDots = min(pageCount, maxDots)
            val currentPage = pagerState.currentPage
            // The raw index is wrapped, so page 13 with six pages is position 1.
            val positionOnPager = currentPage % pageCount
            val lastMarkerIsCurrent = currentPage == lastPageMarker

            // Renderowanie bloków
            (0 until numberOfDots).forEach { index ->
                val goingForward = !pagerState.lastScrolledBackward

                // Indeks aktualnego bloku
                val selectedIndex = if (goingForward) {
                    when {

                        // Forward with six pages and four dots, positions 0, 1 and 2 light their
                        // own dot, 3 and 4 stay on the third, and only 5, the end of the cycle,
                        // reaches the last dot.
                        positionOnPager < 3 -> positionOnPager

                        (currentPage + 1) % pageCount != 0 -> thirdIndex

                        else -> lastIndex // ===0
                    }
                } else {
                    when {

                        // Going backward, page indices that are one past a multiple of pageCount
                        // select the first dot, the rest of the low positions select the second,
                        // and the tail of the cycle uses the third and last dots.
                        // With no more pages than dots, each position maps straight to its dot.
                        pageCount <= numberOfDots -> positionOnPager

                        // Backward with six pages and four dots, position 0 lights the first dot,
                        // 1 to 3 the second, 4 the third and 5 the last; the modulo test here is
                        // true only when currentPage is a multiple of pageCount.
                        positionOnPager < pageCount - 2 -> {
                            if ((currentPage + 1) % pageCount == 1) {
                                firstIndex
                            } else {
                                secondIndex
                            }
                        }

                        (currentPage + 1) % pageCount != 0 -> thirdIndex

                        else -> lastIndex // ===0
                    }
                }

                // Inicjowanie kolorów
                val selectedColor = remember(numberOfDots, currentPage, selectedIndex) {
                    // Both colour states are rebuilt whenever the page, the dot count or the
                    // selected slot changes, and the Box below reads only their values.
                    mutableStateOf(
                        if (selectedIndex != index) unselectColorDot
                        else selectColorDot
                    )
                }
                val selectedBorder = remember(numberOfDots, currentPage, selectedIndex) {
                    mutableStateOf(
                        if (selectedIndex != index) unselectColorBorder
                        else selectColorBorder
                    )
                }

                // Dynamiczny rozmiar o czym decyduje położenie kropki oraz kierunek scrolowania
                //
                // 2 rozmiary kropki
                // sizeDot
                // sizeDot * 0.7

                val sizeChange = if (goingForward) {
                    // Forward with six pages and four dots, the last dot is drawn at 0.7 size
                    // while the position is 0 to 3, and returns to full size at 4 and 5.
                    when {

                        // zmiejsze last
                        (index == lastIndex) && (pageCount - positionOnPager) > 2 && (pageCount > numberOfDots) -> 0.7f
                        else -> 1f
                    }
                } else {
                    // Backward with the same six pages, the first dot shrinks at positions 2 to 5
                    // and is full size at 0 and 1, unless the raw page equals lastPageMarker.
                    when {

                        // zmiejsze first
                        (index == firstIndex) && !lastMarkerIsCurrent && (pageCount - positionOnPager) < pageCount - 1 && pageCount > numberOfDots -> 0.7f
                        else -> 1f
                    }
                }

                // Each dot eases between sizeDot and 0.7 of it, 8dp and 5.6dp by default; the
                // Box's 4dp padding surrounds that size, and CenterVertically keeps shrunk dots on
                // the row's middle despite its Top alignment.
                val dotSize = animateDpAsState(
                    targetValue = sizeDot * sizeChange,
                    label = "dotSize"
                )

                // Renderowanie kropki
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clip(shapeDot)
                        .background(selectedColor.value)
                        .border(width = 1.dp, color = selectedBorder.value, shape = shapeDot)
                        .size(dotSize.value)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }

}
