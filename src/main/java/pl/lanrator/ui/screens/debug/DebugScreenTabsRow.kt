/*
 * Draws one clickable row per debug tab, an icon plus a label, tinted red for the pager's current
 * page and light gray otherwise. Reading pagerState.currentPage during composition makes the tint
 * follow swipes as well as clicks. The rows go straight into the caller's layout, which decides
 * how they are arranged.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DebugScreenTabsRow(private val items: List<DebugScreen.Tabs>, private val pagerState: PagerState, private val scope: CoroutineScope) {

    @Composable
    operator fun invoke() {
        // index doubles as the pager page, so items must be in the pager's page order.
        items.forEachIndexed { index, info ->
            val color = if (pagerState.currentPage == index)
                Color.Red
            else
                Color.LightGray

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .clickable {
                        // animateScrollToPage suspends, so the click starts it in the supplied
                        // scope rather than running it inline.
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null description is used because the text beside the icon already names the
                // tab.
                Icon(imageVector = info.image(), contentDescription = null, tint = color)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = info.display, color = color)
            }
        }
    }
}
