/*
 * Shows the debug screen as a padded gray column with a tab header from screen.Tabs over a
 * horizontal pager. Both receive the same PagerState and filtered tab list, so a page index names
 * the same tab in each.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.GrayEF as grayEF

class DebugScreenContent(private val screen: DebugScreen) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(padding)
                .background(grayEF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Remembered without keys, so show() is checked only once; kept entries keep their
            // declaration order, e.g. four tabs with the second hidden give pages 0 to 2.
            val items = remember { DebugScreen.Tabs.entries.filter { it.show() } }

            val pagerState = rememberPagerState(pageCount = {
                items.size
            })
            screen.Tabs(pagerState, items)
            Spacer(modifier = Modifier.height(10.dp))
            // page indexes items directly, and stays in range because pageCount is items.size.
            HorizontalPager(state = pagerState) { page ->
                items[page].content()
            }
        }
    }
}
