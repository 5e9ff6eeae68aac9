/*
 * Draws the basket header error carousel as an overlay whenever overlay data is present, and draws
 * nothing while it is null. The carousel is shifted down to the vertical position stored in that
 * data, and the pager gets one page per error.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderErrorCarousel
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay

class SummaryScreenErrorOverlay(
    private val onGloballyPositioned: State<DataToRecreateAsOverlay?>,
) {
    @Composable
    operator fun invoke() {
        onGloballyPositioned.value?.let { overlay ->
            // One pager page per error shown in the carousel
            val pagerState =
                rememberPagerState(pageCount = remember(overlay) { { overlay.errors.size } })
            // positionY is treated as pixels and turned into dp with the current density: 300 px
            // at density 2 gives 150 dp.
            val offset = with(LocalDensity.current) { overlay.positionY.toDp() }

            // x stays 0, so only the vertical position moves the carousel.
            Box(
                modifier = Modifier.offset(
                    x = 0.dp,
                    y = offset
                ),
                contentAlignment = Alignment.TopStart
            ) {
                BasketHeaderErrorCarousel(errorsList = overlay.errors, pagerState = pagerState)
            }
        }
    }
}
